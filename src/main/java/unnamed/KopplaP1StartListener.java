/*
 * Prepares the world scene for the first Koppla cutscene when its timeline starts, and lets the
 * timeline run on when it finishes. onStart first stores the world scene's TMX map loader on the
 * cutscene. It then disables player control and touch and points both the scene's target cell and
 * the player's next tile at the tile the player already occupies. Finally it turns the player up
 * and attaches the trailing creo upward. onFinish unpauses the timeline given at construction.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.KopplaCutsceneP1;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;

public class KopplaP1StartListener extends OnStatusUpdateListener {
    private final TimeLineHandler timeline;
    final KopplaCutsceneP1 cutscene;

    public KopplaP1StartListener(KopplaCutsceneP1 cutscene, TimeLineHandler timeline) {
        this.cutscene = cutscene;
        this.timeline = timeline;
    }

    @Override
    public void onStart() {
        // This must run first, because attachTrailingCreo below reads the loader back through
        // getTMXMapLoader.
        KopplaCutsceneP1.setTMXMapLoader(cutscene, KopplaCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.getTMXMapLoader());
        KopplaCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.disableControl();
        KopplaCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.disableTouch();
        KopplaCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.setTargetCell(KopplaCutsceneP1.getPlayerSprite(cutscene).getLocationTiles()[0]);
        KopplaCutsceneP1.getPlayerSprite(cutscene).setNextTile(KopplaCutsceneP1.getPlayerSprite(cutscene).getLocationTiles()[0]);
        KopplaCutsceneP1.getPlayerSprite(cutscene).setDirection(EDirections.UP);
        cutsceneUtil.attachTrailingCreo(KopplaCutsceneP1.getPlayerSprite(cutscene), EDirections.UP, KopplaCutsceneP1.getTMXMapLoader(cutscene), KopplaCutsceneP1.getContext(cutscene));
    }

    @Override
    public void onFinish() {
        // The handler comes from the constructor, not from the cutscene, so the caller decides
        // which timeline resumes.
        timeline.unpauseTimeline();
    }
}
