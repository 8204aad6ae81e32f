/*
 * Completion callback for the walk that GolgoFarmP1WalkToPlayer registers. When onAltProcedure
 * fires, it resumes the cutscene timeline and turns the walked sprite toward the player.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

class GolgoFarmP1WalkFinishListener extends OnStatusUpdateListener {
    final GolgoFarmP1WalkToPlayer owner;
    private final CreoWorldSprite sprite;

    GolgoFarmP1WalkFinishListener(GolgoFarmP1WalkToPlayer owner, CreoWorldSprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void onAltProcedure() {
        owner.cutscene.unpauseTimeline();
        // The facing comes from the player's first location tile, turned into a position through
        // mCellLocation and taken relative to where the sprite stopped.
        this.sprite.setDirection(
                EDirections.getDirectionToNextTile(
                        GolgoFarmIntroCutsceneP1.getTMXMapLoader(owner.cutscene).mCellLocation.get(
                                GolgoFarmIntroCutsceneP1.getPlayerSprite(owner.cutscene).getLocationTiles()[0]), this.sprite));
    }
}
