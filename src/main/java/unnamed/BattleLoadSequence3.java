/*
 * Scene-switch sequence that drives battle setup for BattlePrepItem. In its background step it
 * loads the battle assets, and BattleCreateListener then builds the battle and unpauses the
 * handler it was given. When the sequence finishes, it starts the battle intro against the stored
 * NPC at the world's current location, and BattleIntroFinishListener3 resumes the cutscene.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class BattleLoadSequence3 extends SceneSwitchLoadSequence {
    final BattlePrepItem owner;

    BattleLoadSequence3(
            BattlePrepItem owner,
            MyScene scene,
            EvoCreoMain context,
            boolean isTransition,
            boolean isSkipTransition,
            boolean unloadCurrent,
            boolean IS_DELETE_MAP
                       ) {
        super(scene, context, isTransition, isSkipTransition, unloadCurrent, IS_DELETE_MAP);

        this.owner = owner;
    }

    @Override
    public
    void onSequenceStarted() {
    }

    @Override
    public
    void onSequenceFinished() {
        // The location type is read from the world scene when the sequence finishes, not when it
        // is created.
        ELocation_Type locationType = ShadowHiveIslandCutscene.getContext(this.owner.cutscene).mSceneManager.mWorldScene.getLocation();
        ShadowHiveIslandCutscene.getContext(this.owner.cutscene).mSceneManager.mBattleScene.introBattleScene(
                this.owner.npcSprite.getNPC(),
                locationType,
                new BattleIntroFinishListener3(this)
                                                                                                           );
    }

    @Override
    public
    void onSequenceBackgroundProgress(TimeLineHandler handler) {
        // BattleCreateListener unpauses this handler after loading, not the cutscene timeline.
        ShadowHiveIslandCutscene.getContext(this.owner.cutscene).mSceneManager.mBattleScene.loadAssets(new BattleCreateListener(
                this,
                handler
        ));
    }
}
