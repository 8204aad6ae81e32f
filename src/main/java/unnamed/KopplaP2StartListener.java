/*
 * Prepares the world scene for the second Koppla cutscene when its timeline starts, and lets the
 * timeline run on when it finishes. onStart first stores the world scene's TMX map loader on the
 * cutscene, because the trailing-creo call reads it back. It then disables control and touch and
 * sets the scene's target cell and the player's next tile to the tile the player stands on.
 * onFinish unpauses the timeline passed to the constructor.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.KopplaCutsceneP2;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;

public class KopplaP2StartListener extends OnStatusUpdateListener {
    private final TimeLineHandler timeline;
    final KopplaCutsceneP2 cutscene;

    public KopplaP2StartListener(KopplaCutsceneP2 cutscene, TimeLineHandler timeline) {
        this.cutscene = cutscene;
        this.timeline = timeline;
    }

    @Override
    public void onStart() {
        KopplaCutsceneP2.setTMXMapLoader(cutscene, KopplaCutsceneP2.getContext(cutscene).mSceneManager.mWorldScene.getTMXMapLoader());
        KopplaCutsceneP2.getContext(cutscene).mSceneManager.mWorldScene.disableControl();
        KopplaCutsceneP2.getContext(cutscene).mSceneManager.mWorldScene.disableTouch();
        KopplaCutsceneP2.getContext(cutscene).mSceneManager.mWorldScene.setTargetCell(KopplaCutsceneP2.getPlayerSprite(cutscene).getLocationTiles()[0]);
        KopplaCutsceneP2.getPlayerSprite(cutscene).setNextTile(KopplaCutsceneP2.getPlayerSprite(cutscene).getLocationTiles()[0]);
        // The player faces down here, while the trailing creo below is still attached with UP. In
        // part one both use UP.
        KopplaCutsceneP2.getPlayerSprite(cutscene).setDirection(EDirections.DOWN);

        cutsceneUtil.attachTrailingCreo(KopplaCutsceneP2.getPlayerSprite(cutscene), EDirections.UP, KopplaCutsceneP2.getTMXMapLoader(cutscene), KopplaCutsceneP2.getContext(cutscene));
    }

    @Override
    public void onFinish() {
        timeline.unpauseTimeline();
    }
}
