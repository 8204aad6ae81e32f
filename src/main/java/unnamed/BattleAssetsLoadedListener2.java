/*
 * Runs after the battle assets finish loading. It builds the battle scene, marks it as an NPC
 * battle, and then resumes the load sequence's own timeline handler rather than the cutscene's.
 */
package unnamed;

import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.scene.BattleScene;

class BattleAssetsLoadedListener2 extends OnStatusUpdateListener {
    final BattleSceneLoadSequence2 sequence;
    private final TimeLineHandler handler;

    BattleAssetsLoadedListener2(BattleSceneLoadSequence2 battleSceneLoadSequence2, TimeLineHandler timeLineHandler) {
        this.sequence = battleSceneLoadSequence2;
        this.handler = timeLineHandler;
    }

    @Override
    public void onFinish() {
        ProximityBattleCutscene.getContext(this.sequence.loadItem.cutscene).mSceneManager.mBattleScene.create();
        ProximityBattleCutscene.getContext(this.sequence.loadItem.cutscene).mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
        // Unpausing comes last, so the sequence moves on only after the scene is created and its
        // type is set.
        this.handler.unpauseTimeline();
    }
}
