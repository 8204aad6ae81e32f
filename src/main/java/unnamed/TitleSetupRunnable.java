/*
 * Builds the title screen on the render thread once IntroLoadTask has seen the intro assets
 * loaded. It first marks the title as posted, which lets the polling task cancel itself. It then
 * forces the icon and battle sprite assets to load, including those for DEOR and for the given
 * creo. Finally it prepares the title and adds it to the main menu stage.
 */
package unnamed;

import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.sequences.GameIntroSequence;

class TitleSetupRunnable implements Runnable {
    final IntroLoadTask loadTask;
    private final CreoBase creo;

    TitleSetupRunnable(IntroLoadTask loadTask, CreoBase creo)
    {
        this.loadTask = loadTask;
        this.creo = creo;
    }

    @Override
    public void run()
    {
        // Set first, so the next IntroLoadTask run sees it and stops posting this runnable.
        loadTask.titlePosted = true;
        // FORCING ASSETS TO LOAD
        GameIntroSequence.getContext(loadTask.owner.sequence).mAssetManager.mIconAssets.getAssets();
        GameIntroSequence.getContext(loadTask.owner.sequence).mAssetManager.mBattleSpriteAssets.getAssets();
        GameIntroSequence.getContext(loadTask.owner.sequence).mAssetManager.mBattleSpriteAssets.getCreoAssets(ECreo_ID.DEOR);
        GameIntroSequence.getContext(loadTask.owner.sequence).mAssetManager.mBattleSpriteAssets.getCreoAssets(creo.getID());
        // PREPARE SCENE
        GameIntroSequence.getContext(loadTask.owner.sequence).mSceneManager.prepareTitle();
        // Requires the title to have been built by prepareTitle on the line above.
        GameIntroSequence.getContext(loadTask.owner.sequence).mSceneManager.mMainMenuScene.getStage().addActor(GameIntroSequence.getContext(loadTask.owner.sequence).mSceneManager.getTitleScreen());
    }
}
