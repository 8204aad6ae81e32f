/*
 * Brackets a map switch. onStart records where the player was and reattaches the trailing Creo.
 * onFinish tears down the battle scene and its timeline and gives the world scene back to the
 * player.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager.ENotificationSide;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;
import dratalor.evocreo.util.Strings.WordUtil;

class MapSwitchStatusListener extends OnStatusUpdateListener {
    final MapSwitchLoadSequence outer;
    private final EvoCreoMain main;
    private final TimeLineHandler handler;
    private final EMap_ID mapId;

    MapSwitchStatusListener(MapSwitchLoadSequence mapSwitchLoadSequence, EvoCreoMain mainclass, TimeLineHandler mHandler, EMap_ID mid) {
        this.outer = mapSwitchLoadSequence;
        main = mainclass;
        handler = mHandler;
        mapId = mid;
    }

    @Override
    public void onFinish() {
        // Clearing the battle type, allowing encounters again and deleting the battle scene all
        // happen before touch and control are re-enabled.
        main.mSceneManager.mBattleScene.setBattleType(null);
        main.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        main.mSceneManager.mBattleScene.delete();
        // The handler may be null, in which case there is no timeline to delete.
        if(handler!=null){
            handler.deleteTimeline();
        }
        main.mSceneManager.mWorldScene.enableTouch();
        main.mSceneManager.mWorldScene.enableControl();
        // Shows the map's name from WordUtil.IDMap on a left-side notification; any exception is
        // caught and ignored, after the rest of the teardown has already run.
        try {
            main.mNotificationManager.slideNotificationOn(WordUtil.IDMap(mapId.toString()), ENotificationSide.LEFT);
        } catch (Exception ex){

        }
    }

    @Override
    public void onStart() {
        main.mSceneManager.mWorldScene.getPlayerSprite().getAnimatedImage().setY(1);
        WorldScene worldScene = main.mSceneManager.mWorldScene;
        TMXMapLoader oldTMXMapLoader = worldScene.getTMXMapLoader();
        // Saves the player's first location tile together with the world scene's current map
        // loader.
        PlayerMethods.saveLocalRes(worldScene.getPlayerSprite().getLocationTiles()[0], oldTMXMapLoader, main);
        DefeatedSequenceItem.attachTrailingCreo(main);
    }
}
