/*
 * Runs when battle assets finish loading. It creates the battle scene, then tags it with this
 * cutscene and the NPC battle type. It then resumes the load sequence's handler, not the cutscene;
 * the cutscene is resumed later by BattleIntroFinishListener.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.scene.BattleScene;

class BattleLoadFinishListener extends OnStatusUpdateListener{

    final BattleLoadSequence2 owner;
    private final TimeLineHandler handler;


    BattleLoadFinishListener(BattleLoadSequence2 owner, TimeLineHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onFinish() { // loading finished
        // The scene is created before the cutscene and battle type are set on it.
        FinalShadowHiveCutscene.getContext(this.owner.owner.cutscene).mSceneManager.mBattleScene.create();
        FinalShadowHiveCutscene.getContext(owner.owner.cutscene).mSceneManager.mBattleScene.setCutsceneType(FinalShadowHiveCutscene.getCutscene(owner.owner.cutscene));
        FinalShadowHiveCutscene.getContext(owner.owner.cutscene).mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
        this.handler.unpauseTimeline();
    }
}
