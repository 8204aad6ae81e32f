/*
 * Timeline item for getting off the traversal creo: it takes the ridden creo from the player's
 * trailing sprite, stops its bobbing and returns it, then jumps the player to the interaction cell
 * at height 1.
 */
package unnamed;

import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class TraverseDismountItem extends TimeLineItem {
    final TraverseInteractSequence sequence;

    public TraverseDismountItem(TraverseInteractSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The cast sits outside the try block, so a trailing sprite that is not a CreoWorldSprite
        // throws here instead of being reported.
        this.sequence.mTraversalCreoSprite = (CreoWorldSprite) TraverseInteractSequence.getPlayerSprite(this.sequence).getTrailingSprite();
        try {
            this.sequence.mTraversalCreoSprite.unregisterBob();
            this.sequence.mTraversalCreoSprite.returnSummon();
        } catch (Exception e) {
            e.printStackTrace();
            String errorLog = "Creo cannot be null when dismounting! Map: " +
                    TraverseInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() +
                    " traversing Creo: " + TraverseInteractSequence.getInteractCreo(this.sequence).getID() +
                    " Location: " + TraverseInteractSequence.getLocationType(this.sequence) +
                    " first Creo: " + TraverseInteractSequence.getLeadCreo(this.sequence).getID() +
                    " traversal test " + this.sequence.mTraversalCreoSpriteTest;
            TraverseInteractSequence.getContext(this.sequence).mFacade.sendExceptionMessage("TraverseInteractSequence", errorLog, e);
        }
        // The location type is read from the tile under the player before the jump. It is passed
        // to the listener, which applies it after landing.
        ELocation_Type locationType = TraverseInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader().getLocationType(
                TraverseInteractSequence.getPlayerSprite(this.sequence).getLocationTiles()[0]);
        TraverseInteractSequence.getPlayerSprite(this.sequence).jump(TraverseInteractSequence.getCell(this.sequence), 1,
                new TraverseDismountListener(this, locationType));
    }
}
