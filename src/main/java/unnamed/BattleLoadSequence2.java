/*
 * A scene switch load sequence for StartBattleItem. During its background progress it loads battle
 * assets and hands its own timeline handler to BattleLoadFinishListener, which resumes that
 * handler once loading ends. When the sequence finishes, it plays the battle intro against the
 * item's NPC, using the world scene's current location type.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class BattleLoadSequence2 extends SceneSwitchLoadSequence {

    final StartBattleItem owner;

    BattleLoadSequence2(StartBattleItem owner,MyScene changeToScene, EvoCreoMain context, boolean showLoadingBar, boolean disposeCurrent, boolean disposeNextAsset, boolean disposeCurrentAsset) {
        super(changeToScene, context, showLoadingBar, disposeCurrent, disposeNextAsset, disposeCurrentAsset);
        this.owner = owner;
    }

    @Override
    public void onSequenceStarted() { }

    @Override
    public void onSequenceFinished() {
        ELocation_Type eLocation_type = FinalShadowHiveCutscene.getContext(owner.cutscene).mSceneManager.mWorldScene.getLocation();
        // The intro listener resumes the cutscene timeline, so the cutscene moves on only after
        // the intro completes.
        FinalShadowHiveCutscene.getContext(owner.cutscene).mSceneManager.mBattleScene.introBattleScene(owner.npcSprite.getNPC(), eLocation_type, new BattleIntroFinishListener5(this));
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        // The handler is passed on so the listener, not this method, resumes the sequence when
        // loading ends.
        FinalShadowHiveCutscene.getContext(owner.cutscene).mSceneManager.mBattleScene.loadAssets(new BattleLoadFinishListener(this, timeLineHandler));
    }
}
