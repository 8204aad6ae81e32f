/*
 * Timeline step that turns the player-side sprite and the NPC to face each other, then resumes the
 * timeline at once without waiting for input.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class FacePlayerItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    private final OverWorldSprite overSprite;
    private final NPCWorldSprite npcSprite;
    
    public FacePlayerItem(final NPCInteractSequence sequence, final OverWorldSprite overSprite, final NPCWorldSprite npcSprite) {
        this.sequence = sequence;
        this.overSprite = overSprite;
        this.npcSprite = npcSprite;
    }
    
    @Override
    public void procedure() {
        // The first location tile of overSprite is mapped to a map location through mCellLocation,
        // and a direction is computed from that location and the NPC sprite. If it returns d, the
        // NPC stops and faces d while overSprite faces d.opposite().
        final TiledMapTileLayer.Cell cell = this.overSprite.getLocationTiles()[0];
        final EDirections directionToNextTile = EDirections.getDirectionToNextTile(NPCInteractSequence.getMapLoader(this.sequence).mCellLocation.get(cell), this.npcSprite);
        // Each sprite's actions are cleared before its animation is stopped, so no queued action
        // keeps running on it once it is turned.
        this.overSprite.clearActions();
        this.overSprite.stopAnimation(directionToNextTile.opposite());
        this.npcSprite.clearActions();
        this.npcSprite.stopAnimation(directionToNextTile);
        this.npcSprite.setDirection(directionToNextTile);
        this.overSprite.setDirection(directionToNextTile.opposite());
        NPCInteractSequence.getTimeLine(this.sequence).unpauseTimeline();
    }
}
