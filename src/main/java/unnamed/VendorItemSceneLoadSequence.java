/*
 * Scene-switch sequence that builds the item scene while the switch is in progress and then
 * resumes the timeline. Its only link to the game context is through the vendor scene held by the
 * button that created it. The start and finish callbacks do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.VendorScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class VendorItemSceneLoadSequence extends SceneSwitchLoadSequence {
    /**
     * The button that opened this switch. Its scene field is the way to the game context.
     */
    final VendorOpenItemSceneButton parent;

    VendorItemSceneLoadSequence(VendorOpenItemSceneButton parent, MyScene loadScene, EvoCreoMain context, boolean showLoadProgress, boolean fadeEntryAnimation, boolean fadeExitAnimation, boolean skipExitAnimation) {
        super(loadScene, context, showLoadProgress, fadeEntryAnimation, fadeExitAnimation, skipExitAnimation);
        this.parent = parent;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        // The item scene is built here, during the background step of the switch, and not when the
        // button is pressed.
        VendorScene.getContext(parent.scene).mSceneManager.mItemScene.create();
        // The timeline can be null, so it is only resumed when present. This happens after create,
        // so it does not start again before the scene is built.
        if (timeLine != null) {
            timeLine.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {

    }
}
