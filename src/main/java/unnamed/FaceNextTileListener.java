/*
 * Once a status step finishes, turns the battle NPC toward the player's tile and then resumes the
 * arena battle timeline that was paused for it.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class FaceNextTileListener extends OnStatusUpdateListener {
    final ArenaBattleIntroItem item;

    FaceNextTileListener(ArenaBattleIntroItem item) {
        super();
        this.item = item;
    }

    @Override
    public void onFinish() {
        // The player's tile comes from the third entry of its location tiles, looked up in the
        // world map's cell-location table, and the NPC's direction is worked out toward that cell.
        ArenaBattle.getNpcSprite(item.battle).setDirection(EDirections.getDirectionToNextTile(ArenaBattle.getWorldMap(item.battle).mCellLocation.get(ArenaBattle.getPlayerSprite(item.battle).getLocationTiles()[2]), ArenaBattle.getNpcSprite(item.battle)));
        item.battle.unpauseTimeline();
    }
}
