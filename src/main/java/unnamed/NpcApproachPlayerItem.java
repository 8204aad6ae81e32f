/*
 * Moves the NPC beside the player in a proximity battle cutscene. It scans the free tiles next to
 * the player's location tile and picks the one nearest the player's pixel position, skipping the
 * tile held by the trailing sprite. It then turns the player toward that tile and sends the NPC
 * there on an A* path, and the path's finish listener resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class NpcApproachPlayerItem extends TimeLineItem {
    final ProximityBattleCutscene cutscene;
    private final NPC npc;

    public NpcApproachPlayerItem(ProximityBattleCutscene proximityBattleCutscene, NPC npc) {
        this.cutscene = proximityBattleCutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        // Starting at Integer.MAX_VALUE lets the first tile that isn't skipped win.
        int closestDistance = Integer.MAX_VALUE;
        TiledMapTileLayer.Cell closestTile = null;
        for (TiledMapTileLayer.Cell tile : TileLocationUtil.getAllAvailableAdjacentTile(ProximityBattleCutscene.getPlayerSprite(this.cutscene).getLocationTiles()[2], ProximityBattleCutscene.getTMXMapLoader(this.cutscene), ProximityBattleCutscene.getContext(this.cutscene))) {
            Vector2 vector2 = ProximityBattleCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(tile);
            // Cell coordinates are scaled by 32 on x and 20 on y before the rounded Euclidean
            // distance is taken; a cell at (3,2) against a player at (96,46) maps to (96,40) and
            // gives 6.
            int distance = (int)Math.round(Math.sqrt(Math.pow(vector2.x * 32.0f - ProximityBattleCutscene.getPlayerSprite(this.cutscene).getX(), 2.0) + Math.pow(vector2.y * 20.0f - ProximityBattleCutscene.getPlayerSprite(this.cutscene).getY(), 2.0)));
            // Only a strictly smaller distance replaces the current pick, so ties keep the earlier
            // tile.
            if (distance >= closestDistance || ProximityBattleCutscene.getPlayerSprite(this.cutscene).getTrailingSprite().getLocationTiles()[0].equals(tile)) continue;
            closestTile = tile;
            closestDistance = distance;
        }
        ProximityBattleCutscene.getPlayerSprite(this.cutscene).setDirection(EDirections.getDirectionToNextTile(ProximityBattleCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(closestTile), ProximityBattleCutscene.getPlayerSprite(this.cutscene)));
        ((NPCWorldSprite)ProximityBattleCutscene.getWorldScene(this.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID())).getPathHandler().registerAStarPathSimple(closestTile, new NpcApproachFinishListener(this, this.npc));
    }
}
