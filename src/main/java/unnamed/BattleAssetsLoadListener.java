/*
 * After battle assets load, creates the battle scene, copies the arena's cutscene type into it and
 * sets an NPC battle type. It then resumes the timeline handler that onSequenceBackgroundProgress
 * passed in.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.scene.BattleScene.EBattleType;

class BattleAssetsLoadListener extends OnStatusUpdateListener {
    final BattleSceneLoadSequence sequence;
    private final TimeLineHandler handler;

    BattleAssetsLoadListener(BattleSceneLoadSequence sequence, TimeLineHandler timeLineHandler) {
        super();
        this.sequence = sequence;
        this.handler = timeLineHandler;
    }

    @Override
    public void onFinish() {
        // The scene is created before its cutscene and battle types are set.
        ArenaBattle.getMainGame(this.sequence.item.battle).mSceneManager.mBattleScene.create();
        ArenaBattle.getMainGame(this.sequence.item.battle).mSceneManager.mBattleScene.setCutsceneType(ArenaBattle.getCutsceneType(this.sequence.item.battle));
        ArenaBattle.getMainGame(this.sequence.item.battle).mSceneManager.mBattleScene.setBattleType(EBattleType.NPC);
        // This resumes the load sequence's handler, not the arena battle timeline.
        this.handler.unpauseTimeline();
    }
}
