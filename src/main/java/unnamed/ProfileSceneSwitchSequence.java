/*
 * A scene-switch load sequence that prepares the Creo portal scene for multiplayer use while the
 * switch runs in the background. During background progress it sets the portal's previous scene to
 * the main menu scene. It then switches the portal to multiplayer with a ProfileUpdateListener,
 * builds it, and resumes the timeline. The start and finish hooks do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;

public class ProfileSceneSwitchSequence extends SceneSwitchLoadSequence {
    final MPProfileMenuSprite profileSprite;

    public ProfileSceneSwitchSequence(MPProfileMenuSprite sprite, MyScene scene, EvoCreoMain context, boolean showLoadScreen, boolean combine, boolean dispose, boolean loadWhiteScreen) {
        super(scene, context, showLoadScreen, combine, dispose, loadWhiteScreen);
        profileSprite = sprite;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        // The previous scene and the multiplayer mode are both set before create() is called on
        // the portal.
        MPProfileMenuSprite.getContext(this.profileSprite).mSceneManager.mCreoPortal.setPreviousScene(MPProfileMenuSprite.getContext(this.profileSprite).mSceneManager.mMainMenuScene);
        MPProfileMenuSprite.getContext(this.profileSprite).mSceneManager.mCreoPortal.setMultiplayer(true, new ProfileUpdateListener(this));
        MPProfileMenuSprite.getContext(this.profileSprite).mSceneManager.mCreoPortal.create();
        // The timeline is resumed only after create() returns. A null timeline is tolerated, and
        // the portal is still created.
        if (timeLine != null) {
            timeLine.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() { }
}
