/*
 * Switches from the world to the main menu. The background-progress hook prepares the title creo,
 * refreshes the main-menu textures and adds the title screen to the menu stage. It then autosaves
 * with the elapsed game time and unloads world assets. When optimization is PERFORM it also
 * unloads battle assets. Finally it deletes and disposes the world scene, loads the title screen
 * in limited form, and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EOptimization;

class MainMenuLoadSequence extends SceneSwitchLoadSequence {

    final TextBoxCloseListener closeListener;

    MainMenuLoadSequence(TextBoxCloseListener textBoxCloseListener, MyScene myScene, EvoCreoMain evoCreoMain, boolean isMenu, boolean mustBeCreated, boolean useCursorSprite, boolean canBeUnloaded) {
        super(myScene, evoCreoMain, isMenu, mustBeCreated, useCursorSprite, canBeUnloaded);
        closeListener = textBoxCloseListener;
    }

    public void onSequenceStarted() {
    }

    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        WorldScene.getContext(closeListener.touchListener.scene).mSceneManager.getTitleCreo();
        WorldScene.getContext(closeListener.touchListener.scene).mSceneManager.mMainMenuScene.updateTextures();
        // Textures are updated before the title screen is added, so the menu stage gets its actor
        // after the refresh.
        WorldScene.getContext(closeListener.touchListener.scene).mSceneManager.mMainMenuScene.getStage().addActor(WorldScene.getContext(closeListener.touchListener.scene).mSceneManager.getTitleScreen());
        // The autosave runs before any unloading and before the world scene is deleted, while the
        // world state and assets are still in place.
        WorldScene.getContext(closeListener.touchListener.scene).mSaveManager.AutoSave(WorldScene.getContext(closeListener.touchListener.scene).mGameElapsedTime);
        WorldScene.getContext(closeListener.touchListener.scene).mAssetManager.mWorldAssets.unloadAssets();
        if (WorldScene.getContext(closeListener.touchListener.scene).mSaveManager.OPTIMIZATION.equals(EOptimization.PERFORM)) {
            // The loaded flag is cleared before the battle assets are released. BattleAssetsLoader
            // sets it again only after loading. Outside PERFORM, both the flag and the battle
            // assets are left as they are.
            WorldScene.getContext(closeListener.touchListener.scene).mAssetManager.mBattleAssets.mBattleAssetsLoaded = false;
            WorldScene.getContext(closeListener.touchListener.scene).mAssetManager.mBattleAssets.unloadAssets();
        }
        // The world scene that started this chain is deleted first and then disposed.
        closeListener.touchListener.scene.delete();
        closeListener.touchListener.scene.dispose();
        WorldScene.getContext(closeListener.touchListener.scene).mSceneManager.getTitleScreen().loadLimited();
        if (timeLineHandler != null) {
            timeLineHandler.unpauseTimeline();
        }
    }

    public void onSequenceFinished() {
    }

}
