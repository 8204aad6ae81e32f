package dratalor.evocreo.util;

import static dratalor.evocreo.test.EconomyHelper.*;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.WorldStart;
import dratalor.evocreo.util.multiplayer.IStorePurchase;
import dratalor.evocreoFree.main.desktop.DesktopFacade;

/**
 * J34: the Prime Gemma shop shows its tabs and prices; a gem purchase goes through the facade's storePurchase.
 * The store stand-in answers unpaid: the code's failure query shows, nothing is granted and the gems stay, and
 * a gem pack is refused with the game's message. With a store that this test sets to paid, the item is granted
 * once and leaves the list. J36: the free gems go to the facade's offerwall.
 */
public class ShopTest {

    @Test
    public void aGemPurchaseFailsUnpaidAndGrantsTheItemOncePaid() {
        EvoCreoMain main = WorldStart.toMainMenu();
        Group root = call(() -> main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot());
        // the shop as the news and the world's shop check open it
        run(() -> main.mSceneManager.mNotificationScene.showShop());
        for (String tab : new String[]{"CURRENCY", "SUMMON", "AVATAR", "STORY"}) {
            WorldStart.waitForActor(tab, a -> tab.equals(WorldStart.text(a)));
        }
        WorldStart.tapText("ITEM");
        awaitShown(root, "SONIC WARD");
        awaitShown(root, "x" + EShopItems.SONIC_WARD.getCost());
        awaitShown(root, "$19.99");

        int gems = call(main::getTapjoyPoints);
        buySonicWard(root);
        awaitShown(root, string("PurchaseErrorRedirect"));
        assertFalse(call(() -> main.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.SONIC_WARD)));
        assertFalse(call(() -> main.mSaveManager.PURCHASED_ITEMS.containsKey(EShopItems.SONIC_WARD)));
        WorldStart.tapText(string("NoLabel"));
        // a gem pack, refused by the unpaid store with the game's message; the shop goes on
        WorldStart.tapText(string("CancelLabel"));
        WorldStart.tapText("CURRENCY");
        pressRow(GroupListItem.class, "$0.99");
        tapDialogue(root);
        awaitShown(root, string("PurchaseError"));
        tapDialogue(root);
        assertEquals(gems, (int) call(main::getTapjoyPoints));
        WorldStart.tapText(string("CancelLabel"));
        WorldStart.tapText("ITEM");

        List<String> bought = new ArrayList<String>();
        run(() -> main.mFacade = new DesktopFacade() {
            @Override
            public void storePurchase(int points, IStorePurchase storePurchase) {
                storePurchase.purchaseSuccess();
            }

            @Override
            public void currencyPurchase(String productCode, IStorePurchase storePurchase) {
                bought.add(productCode);
                super.currencyPurchase(productCode, storePurchase);
            }
        });
        buySonicWard(root);
        awaitShown(root, string("PurchaseComplete"));
        assertEquals(Integer.valueOf(1), call(() -> main.mSaveManager.KEY_ITEMS.get(EItem_ID.SONIC_WARD)));
        assertEquals(Integer.valueOf(1), call(() -> main.mSaveManager.PURCHASED_ITEMS_REDEEMED.get(EShopItems.SONIC_WARD)));
        assertNull("bought once, it leaves the list", findByText(root, "SONIC WARD"));

        // J36: the free gems are the offerwall, asked of the facade by their product code
        tapDialogue(root);
        WorldStart.tapText(string("CancelLabel"));
        WorldStart.tapText("CURRENCY");
        pressRow(GroupListItem.class, string("FreeLabel") + "!");
        tapDialogue(root);
        waitFor("the offerwall asked for", () -> bought.contains("free_gemma"));
    }

    private static void buySonicWard(Group root) {
        pressRow(GroupListItem.class, "SONIC WARD");
        tapDialogue(root);
        WorldStart.tapText(string("YesLabel"));
    }
}
