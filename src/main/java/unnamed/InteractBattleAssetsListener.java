/*
 * Runs when the battle assets have loaded. It creates the battle scene and tags it with the
 * current cutscene and the NPC battle type, then resumes the loading sequence's timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.scene.BattleScene;

class InteractBattleAssetsListener extends OnStatusUpdateListener {

    final InteractBattleLoadSequence sequence;
    private final TimeLineHandler timeline;

    InteractBattleAssetsListener(InteractBattleLoadSequence sequence, TimeLineHandler timeline){

        this.sequence = sequence;
        this.timeline = timeline;
    }

    @Override
    public void onFinish() {
        // The scene is created before its cutscene and battle types are set, and the timeline
        // resumes only after all three steps.
        GeneralInteractCutscene.getContext(this.sequence.item.cutscene).mSceneManager.mBattleScene.create();
        GeneralInteractCutscene.getContext(this.sequence.item.cutscene).mSceneManager.mBattleScene.setCutsceneType(GeneralInteractCutscene.getCutscene(this.sequence.item.cutscene));
        GeneralInteractCutscene.getContext(this.sequence.item.cutscene).mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
        this.timeline.unpauseTimeline();
    }
}
