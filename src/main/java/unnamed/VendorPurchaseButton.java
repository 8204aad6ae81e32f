/*
 * Completes a vendor purchase for the selected item and quantity. It adds the items to the
 * player's list through ShopUtil and takes quantity × cost from the saved money. Creo items are
 * also added as creatures, one per unit. A message reports where the creature went, or that the
 * purchase was made. The quantity, wallet display and highlight are then reset.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.VendorScene;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

public class VendorPurchaseButton extends MenuTextButton {
    final VendorScene scene;

    public VendorPurchaseButton(VendorScene scene, String text, TextButton.TextButtonStyle textButtonStyle, EvoCreoMain context) {
        super(text, textButtonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        // Holds the result of the last addCreo call only. For non-Creo items it stays false and is
        // never read.
        boolean added = false;
        super.onActivate();
        // With no selected item, for example after the item button's money check failed, the press
        // does nothing beyond the base activation.
        if (VendorScene.getSelectedItem(scene) != null) {
            ShopUtil.addItemToList(VendorScene.getSelectedItem(scene).getItemID(), VendorScene.getQuantity(scene), VendorScene.getContext(scene));
            // Money is taken without a new check here. It depends on the item and plus buttons
            // having kept quantity × cost within the player's money, so 3 × 40 turns 200 into 80.
            VendorScene.getContext(scene).mSaveManager.PLAYER_MONEY -= VendorScene.getQuantity(scene)
                    * VendorScene.getSelectedItem(scene).getCost();
            if (VendorScene.getSelectedItem(scene).getItemType().equals(EItem_Type.CREO)) {
                for (int i = 0; i < VendorScene.getQuantity(scene); i++) {
                    // The Creo ID is found by the item ID's string form. ECreo_ID.valueOf throws
                    // IllegalArgumentException if no constant has that name.
                    added = CreoMethodsEffects.addCreo(
                            new Creo(ECreo_ID.valueOf(VendorScene
                                    .getSelectedItem(scene).getItemID().toString()), 5, 5,
                                    true, VendorScene.getContext(scene)),
                            VendorScene.getContext(scene));
                }
                // Only the last creature added decides the message. With a quantity of 3, the
                // party or storage text reflects the third add.
                if (added) {
                    VendorScene.getBaseText(scene)
                            .setText(
                                    WordUtil.IDNameCaps(VendorScene.getSelectedItem(scene).getItemID()
                                            .toString())
                                            + VendorScene.getContext(scene).mLanguageManager
                                            .getString("CreoAddedToParty"));
                } else {
                    VendorScene.getBaseText(scene)
                            .setText(
                                    WordUtil.IDNameCaps(VendorScene.getSelectedItem(scene).getItemID()
                                            .toString())
                                            + VendorScene.getContext(scene).mLanguageManager
                                            .getString("CreoAddedToStorage"));
                }
            } else {
                VendorScene.getBaseText(scene).setText(
                        VendorScene.getContext(scene).mLanguageManager
                                .getString("VendorScenePurchase"));
            }
            // The reset runs after the money change, so updateWallet shows the new balance and the
            // next purchase starts from a cleared selection.
            VendorScene.resetQuantity(scene);
            scene.updateWallet();
            VendorScene.clearHighlight2(scene);
        }
    }
}
