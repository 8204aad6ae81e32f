package dratalor.evocreo.scene;

import static dratalor.evocreo.test.EconomyHelper.*;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.WorldStart;

/**
 * J32: the vendor on SILICON_VALLEY opens the vendor scene with its stock; the up arrow raises the quantity
 * only while the money covers it, Buy takes the money and adds the items, a row the money does not cover is
 * refused, and selling in the item scene's vendor mode pays three quarters of the price; on both screens the
 * quantity buttons, Back and Return lie on the screen and cover no text.
 */
public class VendorSceneTest {

    @Test
    public void buyWhatTheMoneyCoversAndSellForThreeQuarters() {
        EvoCreoMain main = WorldStart.newGame("Ash", "May");
        run(() -> main.mSaveManager.PLAYER_MONEY = 300);
        walkAlongRow(10, 15);
        WorldStart.face(EDirections.UP);
        WorldStart.pressAction();
        Group root = call(() -> main.mSceneManager.mVendorScene.mWindowMainStage.getRoot());
        awaitShown(root, "$200");
        awaitShown(root, "$100");

        // $100 a drop: 3 are affordable, a fourth press of the arrow is not
        pressRow(GroupListItem.class, "SHEFFA DROP");
        for (int i = 0; i < 3; i++) {
            WorldStart.pressWhenFree("the up arrow", a -> a.getClass().getName().equals(VendorScene.class.getName() + "$2"));
        }
        awaitShown(root, "x3");
        // the quantity arrows leave SELL/BUY free, Back the description
        WorldStart.assertLaidOut(root);
        WorldStart.tapText("BUY");
        waitFor("the purchase", () -> main.mSaveManager.PLAYER_MONEY == 0);
        assertEquals(Integer.valueOf(3), call(() -> main.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_DROP)));

        pressRow(GroupListItem.class, "LINK");
        awaitShown(root, string("VendorScenePurchaseError"));
        WorldStart.tapText("BUY");
        assertFalse("nothing bought", call(() -> main.mSaveManager.CAUGHT_ITEMS.containsKey(EItem_ID.LINK)));

        WorldStart.tapText("SELL");
        waitFor("the item scene", () -> main.getCurrentScene() == main.mSceneManager.mItemScene, 30000);
        pressRow(GroupListItem.class, "SHEFFA DROP");
        // the sell box's Return and arrows leave the question and Yes/No free
        WorldStart.assertLaidOut(main.mSceneManager.mItemScene.mSceneMainStage.getRoot());
        WorldStart.tapText(string("YesLabel"));
        waitFor("the sale", () -> main.mSaveManager.PLAYER_MONEY == 75);
        assertEquals(Integer.valueOf(2), call(() -> main.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_DROP)));

        pressDrawn(call(() -> main.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Cancel Back")[0]));
        waitFor("the vendor again", () -> main.getCurrentScene() == main.mSceneManager.mWorldScene, 30000);
        awaitShown(root, "$75");
        pressDrawn(call(() -> main.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[0]));
        waitFor("the control back", WorldStart::hasControl);
    }
}
