/*
 * A scene-switch load sequence for the cutscene battle. Its background step asks the battle scene
 * to load assets and hands the timeline handler to BattleAssetsLoadedListener, which unpauses it
 * once setup is done. Its finish step starts the battle intro against the stored NPC, and
 * BattleIntroFinishListener2 resumes the cutscene timeline afterwards.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class BattleLoadSequence extends SceneSwitchLoadSequence {
    final BattleIntroItem battleItem;

    BattleLoadSequence(BattleIntroItem battleItem, MyScene pLoadingScene, EvoCreoMain pContext, boolean pShowProgressBar, boolean pFadeOut, boolean pFadeIn, boolean pStopWorldSounds) {
        super(pLoadingScene, pContext, pShowProgressBar, pFadeOut, pFadeIn, pStopWorldSounds);
        this.battleItem = battleItem;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceFinished() {
        // The world scene's current location goes to the intro together with the NPC taken from
        // BattleIntroItem's npcSprite.
        ELocation_Type location = AlphiteCutscene.getContext(battleItem.cutscene).mSceneManager.mWorldScene.getLocation();

        AlphiteCutscene.getContext(battleItem.cutscene).mSceneManager.mBattleScene.introBattleScene(battleItem.npcSprite.getNPC(), location, new BattleIntroFinishListener2(this));
    }


    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        AlphiteCutscene.getContext(battleItem.cutscene).mSceneManager.mBattleScene.loadAssets(new BattleAssetsLoadedListener(this, timeLineHandler));
    }

}
