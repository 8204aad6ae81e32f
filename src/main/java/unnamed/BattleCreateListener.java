/*
 * Callback for the end of battle asset loading. It creates the battle scene, sets the scene's
 * cutscene type from the owning cutscene and its battle type to NPC, and only then unpauses the
 * loading handler.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.scene.BattleScene;

class BattleCreateListener extends OnStatusUpdateListener {
    final BattleLoadSequence3 owner;
    private final TimeLineHandler  handler;

    BattleCreateListener(BattleLoadSequence3 owner, TimeLineHandler handler) {

        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public
    void onFinish() {
        ShadowHiveIslandCutscene.getContext(this.owner.owner.cutscene).mSceneManager.mBattleScene.create();
        ShadowHiveIslandCutscene.getContext(this.owner.owner.cutscene).mSceneManager.mBattleScene.setCutsceneType(ShadowHiveIslandCutscene.getCutscene(this.owner.owner.cutscene));
        ShadowHiveIslandCutscene.getContext(this.owner.owner.cutscene).mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
        // This unpauses the handler from onSequenceBackgroundProgress, not the cutscene.
        this.handler.unpauseTimeline();
    }
}
