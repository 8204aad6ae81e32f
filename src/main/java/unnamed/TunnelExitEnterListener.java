/*
 * Handles the switch into the exit map. onStart centres the camera on the exit cell, saves the
 * player's map and tile, then plays the special map entry that TunnelExitCutsceneListener
 * finishes. onFinish resumes the tunnel timeline and slides in the map's name.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.util.Strings.WordUtil;

/*package-private*/ class TunnelExitEnterListener extends  OnStatusUpdateListener {

    final TunnelExitMapSwitchItem exitItem;
    private final EMap_ID exitMapId;
    private final TMXMapLoader mapLoader;

    TunnelExitEnterListener(TunnelExitMapSwitchItem cll1, EMap_ID exitMapId, TMXMapLoader tiledMapLoader) {
        exitItem = cll1;
        this.exitMapId = exitMapId;
        mapLoader = tiledMapLoader;
    }

    @Override
    public void onFinish() {
        // The timeline is unpaused first, so an exception in the name notification, which is
        // caught and dropped, never leaves the timeline waiting.
        AbilityTunnelSequence.getTimeLine(exitItem.tunnelSequence).unpauseTimeline();

        try {
            AbilityTunnelSequence.getContext(exitItem.tunnelSequence).mNotificationManager.slideNotificationOn(WordUtil.IDMap(exitMapId.toString()), NotificationManager.ENotificationSide.LEFT);
        } catch (Exception ignored) {};
    }

    @Override
    public void onStart() {
        TMXMapLoader tiledMapLoader = AbilityTunnelSequence.getContext(exitItem.tunnelSequence).mSceneManager.mWorldScene.getTMXMapLoader();
        // The exit cell is whichever key the exit map's key set iterates first; an empty map makes
        // next() throw NoSuchElementException.
        TiledMapTileLayer.Cell exitCell = tiledMapLoader.getTunnelExitMap().keySet().iterator().next();
        Vector2 exitTile = tiledMapLoader.mCellLocation.get(exitCell);

        // Adding 0.5 targets the middle of the tile: tile (3, 4) puts the camera at (3.5 × 32, 4.5
        // × 20) = (112, 90).
        EvoCreoMain.mWorldCamera.position.set((exitTile.x + 0.5f) * 32, (exitTile.y + 0.5f) * 20, 0);//centre camera on the exit tile

        PlayerMethods.saveEvoCoLocation(exitMapId,tiledMapLoader, AbilityTunnelSequence.getContext(exitItem.tunnelSequence));
        PlayerMethods.saveLocalRes(exitCell,tiledMapLoader, AbilityTunnelSequence.getContext(exitItem.tunnelSequence));
        cutsceneUtil.enterMapSpecial(AbilityTunnelSequence.getOverWorldSprite(exitItem.tunnelSequence), mapLoader, AbilityTunnelSequence.getContext(exitItem.tunnelSequence), new TunnelExitCutsceneListener(this));
    }
}
