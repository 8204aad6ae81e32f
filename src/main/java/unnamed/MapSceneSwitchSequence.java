/*
 * Scene-switch load sequence tied to a MapScene. While loading in the background, it resumes a
 * paused timeline if one is given. When it finishes, it restores world control after a teleport
 * and deletes the map scene.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MapScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class MapSceneSwitchSequence extends SceneSwitchLoadSequence {
    final MapScene mapScene;

    public MapSceneSwitchSequence(MapScene mapScene, MyScene currentScene, EvoCreoMain context, boolean isSynchronous) {
        super(currentScene, context, isSynchronous);
        this.mapScene = mapScene;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler pauseTimelineHandler) {
        // Null means no timeline was paused, so there is nothing to resume.
        if (pauseTimelineHandler != null) {
            pauseTimelineHandler.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
        // After a teleport, the world scene gets control, touch and encounter eligibility back
        // before the map scene goes away.
        if (MapScene.isTeleport(this.mapScene)) {
            ((MapScene)this.mapScene).mContext.mSceneManager.mWorldScene.enableControl();
            ((MapScene)this.mapScene).mContext.mSceneManager.mWorldScene.enableTouch();
            ((MapScene)this.mapScene).mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        }
        // Deletion comes last because the teleport branch still reads mContext through mapScene.
        this.mapScene.delete();
    }
}
