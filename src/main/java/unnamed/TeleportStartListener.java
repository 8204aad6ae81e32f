/*
 * Prepares a teleport arrival and then resumes the timeline. onStart places the player on an
 * available tile next to the NPC and stores that pixel position in the save manager. It points the
 * world's target tile and the sprite's next tile at it, faces the player up, attaches the trailing
 * creo and sends the camera there. onFinish unpauses the handler's timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.TeleportCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class TeleportStartListener extends OnStatusUpdateListener {
    final TeleportCutscene cutscene;
    private final TimeLineHandler handler;

    public TeleportStartListener(TeleportCutscene teleportCutscene, TimeLineHandler timeLineHandler) {
        cutscene = teleportCutscene;
        handler = timeLineHandler;
    }

    @Override
    public void onStart() {
        // The loader is refreshed from the world scene first because every tile lookup below goes
        // through it.
        TeleportCutscene.setTmxMapLoader(cutscene,TeleportCutscene.getContext(cutscene).mSceneManager.mWorldScene.getTMXMapLoader());
        // Index 0 of the NPC's getLocationTiles() is the tile whose neighbours are searched for an
        // available spot.
        final TiledMapTileLayer.Cell outCell = TileLocationUtil.getAvailableAdjacentTile(TeleportCutscene.getNpcSprite(cutscene).getLocationTiles()[0],
                TeleportCutscene.getTmxMapLoader(cutscene), TeleportCutscene.getContext(cutscene));
        final Vector2 loc = TeleportCutscene.getTmxMapLoader(cutscene).mCellLocation.get(outCell);
        // Tile coordinates become pixels by scaling 32 across and 20 up; e.g. tile (3, 5) becomes
        // (96, 100).
        TeleportCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[0] = loc.x * 32.0F;
        TeleportCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[1] = loc.y * 20.0F;
        TeleportCutscene.getPlayerSprite(cutscene).setPosition(TeleportCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[0],
                TeleportCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[1]);
        // Read after setPosition, so index 0 of getLocationTiles() here refers to the tile at the
        // new position.
        TeleportCutscene.getContext(cutscene).mSceneManager.mWorldScene.setTargetCell(TeleportCutscene.getPlayerSprite(cutscene).getLocationTiles()[0]);
        TeleportCutscene.getPlayerSprite(cutscene).setNextTile(TeleportCutscene.getPlayerSprite(cutscene).getLocationTiles()[0]);
        TeleportCutscene.getPlayerSprite(cutscene).setDirection(EDirections.UP);
        // The trailing creo is attached with the same UP direction the player was just given.
        cutsceneUtil.attachTrailingCreo(TeleportCutscene.getPlayerSprite(cutscene),EDirections.UP,TeleportCutscene.getTmxMapLoader(cutscene),TeleportCutscene.getContext(cutscene));
        // The camera gets the same pixel point that was stored as the player position.
        EvoCreoMain.mWorldCamera.manualChase(loc.x * 32.0F, loc.y * 20.0F);
    }

    @Override
    public void onFinish() {
        handler.unpauseTimeline();
    }
}
