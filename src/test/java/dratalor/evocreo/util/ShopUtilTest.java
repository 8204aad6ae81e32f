/*
 * Runs ShopUtil.updatePurchases twice over a mocked SaveManager whose public collections are real,
 * and checks what each kind of purchase gives: stones added to the general items, a cube as a key
 * item, an avatar and a cutscene. It also checks that the redeemed counts end equal to the
 * purchased ones.
 */
package dratalor.evocreo.util;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import org.junit.Test;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreoFree.main.desktop.DesktopFacade;

/** J34/J35: what was bought and not yet redeemed is granted once, in its own kind, on each update of the purchases. */
public class ShopUtilTest {

    @Test
    public void updatePurchasesGrantsOnlyWhatIsNotYetRedeemed() {
        EvoCreoMain main = new EvoCreoMain(new DesktopFacade());
        // Only the save is mocked. Its fields are set to real maps and lists below, so
        // updatePurchases reads and writes plain collections, while calls to the save's methods do
        // nothing and can still be verified.
        SaveManager save = main.mSaveManager = mock(SaveManager.class);
        save.GENERAL_ITEMS = new TreeMap<EItem_ID, Integer>();
        save.KEY_ITEMS = new TreeMap<EItem_ID, Integer>();
        save.AVATAR_AVAILABLE = new ArrayList<ENPC_Type>();
        save.CUTSCENE = new ArrayList<ECutscene>();
        save.PURCHASED_ITEMS = new HashMap<EShopItems, Integer>();
        save.PURCHASED_ITEMS_REDEEMED = new HashMap<EShopItems, Integer>();
        // Five stones are held and three packs are bought, with one already redeemed, so 5 + 2 ×
        // 10 gives the 25 checked below.
        save.GENERAL_ITEMS.put(EItem_ID.ASCENSIO_STONE, 5);
        save.PURCHASED_ITEMS.put(EShopItems.ASCENSIO_STONES, 3);
        save.PURCHASED_ITEMS_REDEEMED.put(EShopItems.ASCENSIO_STONES, 1);
        // Two cubes are bought and none redeemed, yet only one may end up held, so a key item is
        // given no more than once.
        save.PURCHASED_ITEMS.put(EShopItems.SUPPORT_CUBE, 2);
        save.PURCHASED_ITEMS.put(EShopItems.FARMER, 1);
        save.PURCHASED_ITEMS.put(EShopItems.ASSAULT_SH_BASE, 1);

        ShopUtil.updatePurchases(main);
        // The second call must add nothing. After the first call the redeemed counts already match
        // the purchases, so a second grant would show up as 45 stones or a doubled avatar or
        // cutscene.
        ShopUtil.updatePurchases(main);

        // ten stones a purchase, for the two not yet redeemed
        assertEquals(Integer.valueOf(25), save.GENERAL_ITEMS.get(EItem_ID.ASCENSIO_STONE));
        assertEquals("a cube is held once", Integer.valueOf(1), save.KEY_ITEMS.get(EItem_ID.SUPPORT_CUBE));
        // The list must hold the farmer exactly once, which rules out a duplicate from the second
        // update.
        assertEquals(java.util.Arrays.asList(ENPC_Type.FARMER), save.AVATAR_AVAILABLE);
        assertEquals(java.util.Arrays.asList(ECutscene.ASSAULT_SH_BASE_ENABLED), save.CUTSCENE);
        // The redeemed map must now equal the purchased one, including the cube's count of 2 even
        // though only one cube is held.
        assertEquals(save.PURCHASED_ITEMS, save.PURCHASED_ITEMS_REDEEMED);
        // not signed in: nothing goes to the multiplayer save
        verify(save, never()).multiplayerSave(null);
    }
}
