/*
 * Listener for the map switch started by AbilityFlyExitMapItem. onStart runs on the new map: it
 * centres the camera on that map's sky exit tile, records the map and tile as the player's
 * location, then plays the special map-entry cutscene with AbilityFlyPositionListener. onFinish
 * resumes the fly timeline and slides in the map's name as a notification.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager.ENotificationSide;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.util.Strings.WordUtil;

class AbilityFlyEnterMapListener extends OnStatusUpdateListener {
    /**
     * Destination map, used both for the saved location and for the notification text.
     */
    private final EMap_ID exitMap;
    /**
     * Loader captured before the switch, not the new one fetched in onStart.
     */
    private final TMXMapLoader mapLoader;
    final AbilityFlyExitMapItem exitItem;

    AbilityFlyEnterMapListener(AbilityFlyExitMapItem exitItem, EMap_ID exitMap, TMXMapLoader mapLoader) {
        this.exitItem = exitItem;
        this.exitMap = exitMap;
        this.mapLoader = mapLoader;
    }

    @Override
    public void onFinish() {
        // The timeline resumes before the notification, so the timeline never depends on the
        // notification. Any exception from the name lookup or the slide-in is swallowed.
        AbilityFlySequence.getTimeLine(this.exitItem.sequence).unpauseTimeline();
        try {
            AbilityFlySequence.getMain(this.exitItem.sequence).mNotificationManager.slideNotificationOn(WordUtil.IDMap(this.exitMap.toString()), ENotificationSide.LEFT);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        TMXMapLoader tmxMapLoader = AbilityFlySequence.getMain(this.exitItem.sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        // Uses the first key of the sky-exit map, so with several sky exits the choice follows
        // that map's key order. An empty map throws NoSuchElementException.
        Cell cell = tmxMapLoader.getSkyExitMap().keySet().iterator().next();
        Vector2 exitTile = tmxMapLoader.mCellLocation.get(cell);
        // Centre the camera on the sky exit tile of the new map
        EvoCreoMain.mWorldCamera.position.set((exitTile.x + 0.5f) * 32.0f, (exitTile.y + 0.5f) * 20.0f, 0.0f);
        PlayerMethods.saveEvoCoLocation(this.exitMap, tmxMapLoader, AbilityFlySequence.getMain(this.exitItem.sequence));
        PlayerMethods.saveLocalRes(cell, tmxMapLoader, AbilityFlySequence.getMain(this.exitItem.sequence));
        // The cutscene gets the captured mapLoader, while the location saves above use the loader
        // fetched fresh from the world scene.
        cutsceneUtil.enterMapSpecial(AbilityFlySequence.getSprite(this.exitItem.sequence), this.mapLoader, AbilityFlySequence.getMain(this.exitItem.sequence), new AbilityFlyPositionListener(this));
    }
}
