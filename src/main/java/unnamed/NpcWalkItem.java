/*
 * Timeline step that walks one NPC to a cell offset from its current cell, using the sprite's A*
 * path handler on layer 0. With unpauseEarly set, the timeline resumes as soon as the walk is
 * registered. Without it, WalkFinishListener resumes it when the walk ends. The same flag goes to
 * both places, so the timeline is resumed once either way. The stored sprite lets the listener
 * stop its animation in the final direction.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public
class NpcWalkItem extends TimeLineItem {
    private final EDirections direction;
    private final boolean             unpauseEarly;
    private final int    offsetX;
    private final int    offsetY;
    final ShadowHiveIslandCutscene cutscene;
    private final ENPC_ID npcId;
    /**
     * Set by procedure and read by WalkFinishListener; null before the step runs.
     */
    OverWorldSprite overWorldSprite;

    public
    NpcWalkItem(
            ShadowHiveIslandCutscene shadowHiveIslandCutscene,
            ENPC_ID npcId,
            boolean unpauseEarly,
            int offsetX,
            int offsetY,
            EDirections direction
               ) {
        this.cutscene = shadowHiveIslandCutscene;
        this.npcId = npcId;
        this.unpauseEarly = unpauseEarly;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.direction = direction;
    }

    @Override
    public
    void procedure() {
        this.overWorldSprite = ShadowHiveIslandCutscene.getSpriteFor(this.cutscene, this.npcId);
        // With unpauseEarly the timeline goes on while the sprite is still walking
        if (this.unpauseEarly) {
            this.cutscene.unpauseTimeline();
        }
        // The current cell comes from mCellLocation, keyed by the third entry of
        // getLocationTiles(). For example, a sprite at (10, 4) with offsets (-2, 1) targets cell
        // (8, 5).
        final Vector2 tileLocation = ShadowHiveIslandCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(this.overWorldSprite.getLocationTiles()[2]);
        // The offsets are added before the cast to int, so fractional coordinates are truncated
        // toward zero only once.
        final TiledMapTileLayer.Cell target = ShadowHiveIslandCutscene.getTMXMapLoader(this.cutscene)
                                                                       .getTMXMapLayer(0)
                                                                       .getCell(
                                                                               (int) (tileLocation.x + this.offsetX),
                                                                               (int) (tileLocation.y + this.offsetY)
                                                                               );
        // An A* path map is attached only when the handler has none yet, so a sprite that already
        // has one keeps it.
        if (this.overWorldSprite.getPathHandler().getAstarPathMap() == null) {
            this.overWorldSprite.enableAStarPath(
                    ShadowHiveIslandCutscene.getContext(this.cutscene).mSceneManager.mWorldScene.getAStarPathMap(),
                    ShadowHiveIslandCutscene.getTMXMapLoader(this.cutscene),
                    12
                                                );
        }
        // The listener receives direction and unpauseEarly directly rather than reading them from
        // this item.
        this.overWorldSprite.getPathHandler().registerAStarPathSimple(
                target,
                0.45f,
                new WalkFinishListener(this, this.direction, this.unpauseEarly)
                                                                      );
    }
}
