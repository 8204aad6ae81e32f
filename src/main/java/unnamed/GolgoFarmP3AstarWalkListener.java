/*
 * Arrival callback for GolgoFarmP3AstarWalk: onFinish clears the static IS_NPC_WALKING flag set
 * when the walk began and turns the walked sprite toward the player's first location tile.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP3;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

class GolgoFarmP3AstarWalkListener extends OnStatusUpdateListener {
    final GolgoFarmP3AstarWalk owner;
    private final CreoWorldSprite sprite;

    GolgoFarmP3AstarWalkListener(GolgoFarmP3AstarWalk owner, CreoWorldSprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        // Unlike the P1 finish listener, this one never resumes the timeline, because the walk
        // step already did that before walking.
        AstarPathMap.IS_NPC_WALKING = false;
        this.sprite.setDirection(EDirections.getDirectionToNextTile(GolgoFarmIntroCutsceneP3.getTMXMapLoader(owner.cutscene).mCellLocation.get(GolgoFarmIntroCutsceneP3.getPlayerSprite(owner.cutscene)
                .getLocationTiles()[0]), this.sprite));
    }
}
