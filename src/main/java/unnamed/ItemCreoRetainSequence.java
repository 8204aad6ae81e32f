/*
 * Builds the creo scene for the given item inside a scene-switch sequence, then lets the timeline
 * continue; nothing happens at start or finish.
 */
package unnamed;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class ItemCreoRetainSequence extends SceneSwitchLoadSequence {
    final ItemUseButton2 owner;
    private final EItem_ID itemId;

    ItemCreoRetainSequence(ItemUseButton2 owner, MyScene pScene, EvoCreoMain pMainContext, boolean showDependencyLoadingScreen, boolean pShowTransitionInOnReady, boolean pShowLoadingScreenVisual, boolean pShowTransitionOutOnReady, EItem_ID itemId) {
        super(pScene, pMainContext, showDependencyLoadingScreen, pShowTransitionInOnReady, pShowLoadingScreenVisual, pShowTransitionOutOnReady);
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLine) {
        ItemScene.getMainContext(this.owner.itemScene).mSceneManager.mCreoScene.create();
        // The flag passed to setItemCreoScene is fixed at false and never depends on the parent
        // scene type.
        ItemScene.getMainContext(this.owner.itemScene).mSceneManager.mCreoScene.setItemCreoScene(itemId, false);
        // No null check is made here, so the timeline handed in must not be null.
        pTimeLine.unpauseTimeline();
    }

    @Override
    public void onSequenceFinished() {
    }
}
