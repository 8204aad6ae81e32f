/*
 * Timeline step that opens the vendor screen for an NPC. It sets the NPC's dialogue as vendor text
 * and that NPC's stock as the item list, builds the scene and overlays it on the world scene.
 * Input then moves from the world to the vendor screen, and the timeline is not resumed here.
 */
package unnamed;

import dratalor.evocreo.NPC.Vendor.NPCVendorStock;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class VendorItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    private final NPCWorldSprite sprite;
    
    public VendorItem(final NPCInteractSequence sequence, final NPCWorldSprite sprite) {
        this.sequence = sequence;
        this.sprite = sprite;
    }
    
    @Override
    public void procedure() {
        final ArrayList<String> dialogueString = WordUtil.dialogueString(this.sprite.getNPC().getWorldText(), NPCInteractSequence.getContext(this.sequence));
        // Text and stock are set before create() is called on the vendor scene.
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mVendorScene.setVendorText(dialogueString);
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mVendorScene.setItemList(NPCVendorStock.getVendorStock(this.sprite.getNPC_ID()));
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mVendorScene.create();
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.setOverlayScreen(NPCInteractSequence.getContext(this.sequence).mSceneManager.mVendorScene, false);
        // The world camera is updated after the overlay is set and before the vendor scene is made
        // visible.
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getCamera().update();
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mVendorScene.setVisible(true);
        // World control is disabled and vendor touch enabled, so input goes to the vendor screen
        // instead of the world.
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.disableControl();
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mVendorScene.enableTouch();
    }
}
