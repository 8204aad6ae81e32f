/*
 * Drives the load from the arena world into the battle scene. During background progress it loads
 * battle assets, and BattleAssetsLoadListener then creates and sets up the battle scene and
 * resumes the loader's handler. When the sequence finishes, it starts the battle intro against the
 * NPC at the world scene's current location, and BattleIntroFinishListener records success or
 * failure.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class BattleSceneLoadSequence extends SceneSwitchLoadSequence {
    final SceneSwitchItem item;
    private final NPCWorldSprite sprite;

    BattleSceneLoadSequence(SceneSwitchItem item, MyScene myScene, EvoCreoMain evoCreoMain, boolean showProgressBar, boolean isHorizontalProgress, boolean isBlackBackground, boolean loadOverTransition, NPCWorldSprite sprite) {
        super(myScene, evoCreoMain, showProgressBar, isHorizontalProgress, isBlackBackground, loadOverTransition);
        this.item = item;
        this.sprite = sprite;
    }

    /**
     * There is no start step; all work happens in the background and finish callbacks.
     */
    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceFinished() {
        // The location is read from the world scene, not the battle scene.
        ELocation_Type location = ArenaBattle.getMainGame(this.item.battle).mSceneManager.mWorldScene.getLocation();
        ArenaBattle.getMainGame(this.item.battle).mSceneManager.mBattleScene.introBattleScene(this.sprite.getNPC(), location, new BattleIntroFinishListener(this));
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
        // The handler goes to the listener so loading stays paused until assets are ready.
        ArenaBattle.getMainGame(this.item.battle).mSceneManager.mBattleScene.loadAssets(new BattleAssetsLoadListener(this, handler));
    }
}
