package dratalor.evocreo.scene;

import static dratalor.evocreo.test.EconomyHelper.*;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.test.WorldStart;

/**
 * J33: the Creo Portal on SILICON_VALLEY moves creo between the party and storage: no Withdraw while the five
 * party slots are full, Release asks first, Switch swaps a party creo with the selected stored one, Deposit
 * closes the gap it leaves, Withdraw fills the first free slot, Info shows the creo, Back returns to the world.
 */
public class CreoPortalTest {
    private EvoCreoMain main;

    @Test
    public void depositWithdrawSwitchReleaseAndInfo() {
        main = WorldStart.newGame("Ash", "May");
        Creo deor = creo(ECreo_ID.DEOR), rebas = creo(ECreo_ID.REBAS), armaja = creo(ECreo_ID.ARMAJA),
                monkopod = creo(ECreo_ID.MONKOPOD), naja = creo(ECreo_ID.NAJA), furen = creo(ECreo_ID.FUREN),
                fyroey = creo(ECreo_ID.FYROEY);
        Creo[] party = main.mSaveManager.PLAYER_CREO_PARTY;
        run(() -> {
            System.arraycopy(new Creo[]{deor, rebas, armaja, monkopod, naja}, 0, party, 0, 5);
            main.mSaveManager.PLAYER_CREO_STORAGE.addAll(Arrays.asList(furen, fyroey));
        });
        walkAlongRow(10, 17);
        WorldStart.face(EDirections.UP);
        WorldStart.pressAction();
        CreoPortal portal = main.mSceneManager.mCreoPortal;
        waitFor("the portal", () -> main.getCurrentScene() == portal, 30000);
        Group root = portal.mSceneMainStage.getRoot();

        // the first page lists the normal creo; the next one the fire creo
        pressDrawn(call(() -> main.mAssetManager.mCreoPortalAssets.mTiledTexture.get("creoportal_right_button")[0]));
        press(furen, GroupListItem.class);
        WorldStart.waitForActor("the options", a -> string("InfoLabel").equals(WorldStart.text(a)));
        assertNull("no Withdraw into a full party", findByText(root, string("WithdrawLabel")));
        WorldStart.tapText(string("ReleaseLabel"));
        WorldStart.tapText(string("NoLabel"));

        // the stored creo is still picked: a party creo now offers the switch
        press(naja, ToggleButton.class);
        // the party's slots, the arrows, Back, Sort, the prompt and the option column lie whole and apart
        WorldStart.waitForActor("the switch", a -> string("SwitchLabel").equals(WorldStart.text(a)));
        WorldStart.assertLaidOut(root);
        WorldStart.tapText(string("SwitchLabel"));
        waitFor("the switch", () -> party[4] == furen && portal.mStorageSelectedCreo == null);
        assertEquals(Arrays.asList(fyroey, naja), main.mSaveManager.PLAYER_CREO_STORAGE);

        press(rebas, ToggleButton.class);
        WorldStart.tapText(string("DepositLabel"));
        waitFor("the deposit", () -> main.mSaveManager.PLAYER_CREO_STORAGE.contains(rebas));
        assertArrayEquals(new Creo[]{deor, armaja, monkopod, furen, null}, call(() -> party.clone()));

        press(fyroey, GroupListItem.class);
        WorldStart.tapText(string("WithdrawLabel"));
        waitFor("the withdrawal", () -> party[4] == fyroey);

        // rebas is on the water page, the next one
        pressDrawn(call(() -> main.mAssetManager.mCreoPortalAssets.mTiledTexture.get("creoportal_right_button")[0]));
        press(rebas, GroupListItem.class);
        WorldStart.tapText(string("ReleaseLabel"));
        WorldStart.tapText(string("YesLabel"));
        waitFor("the release", () -> !main.mSaveManager.PLAYER_CREO_STORAGE.contains(rebas));
        assertEquals(Arrays.asList(naja), main.mSaveManager.PLAYER_CREO_STORAGE);

        press(deor, ToggleButton.class);
        WorldStart.tapText(string("InfoLabel"));
        waitFor("the creo's info", () -> main.getCurrentScene() == main.mSceneManager.mCreoInfoScene, 30000);
        pressDrawn(call(() -> main.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button")[0]));
        waitFor("the portal again", () -> main.getCurrentScene() == portal, 30000);

        pressDrawn(call(() -> main.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[0]));
        waitFor("the control back", WorldStart::hasControl, 30000);
    }

    private Creo creo(ECreo_ID id) {
        return call(() -> new Creo(id, 5, true, main));
    }

    /** Presses the party button or storage row that shows the creo. */
    private void press(Creo creo, Class<? extends Actor> type) {
        WorldStart.pressWhenFree(creo.getID() + " in a " + type.getSimpleName(), a -> type.isInstance(a)
                && main.mSceneManager.mCreoPortal.mCreoSpriteMap.get(creo) != null
                && main.mSceneManager.mCreoPortal.mCreoSpriteMap.get(creo).isDescendantOf(a));
    }
}
