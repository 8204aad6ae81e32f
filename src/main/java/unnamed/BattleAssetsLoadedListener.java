/*
 * Runs after the battle assets load: it builds the battle scene, marks it as an NPC battle for
 * this cutscene, then unpauses the load sequence's timeline handler.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.scene.BattleScene;

class BattleAssetsLoadedListener extends OnStatusUpdateListener {
    final BattleLoadSequence loadSequence;
    private final TimeLineHandler timelineHandler;

    BattleAssetsLoadedListener(BattleLoadSequence loadSequence, TimeLineHandler pTimelineHandler) {
        this.loadSequence = loadSequence;
        this.timelineHandler = pTimelineHandler;
    }

    @Override
    public void onFinish() {
        AlphiteCutscene.getContext(loadSequence.battleItem.cutscene).mSceneManager.mBattleScene.create();
        AlphiteCutscene.getContext(loadSequence.battleItem.cutscene).mSceneManager.mBattleScene.setCutsceneType(AlphiteCutscene.getCutscene(loadSequence.battleItem.cutscene));
        AlphiteCutscene.getContext(loadSequence.battleItem.cutscene).mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
        // The unpause comes last so the battle scene is created and typed before the handler
        // resumes.
        timelineHandler.unpauseTimeline();
    }
}
