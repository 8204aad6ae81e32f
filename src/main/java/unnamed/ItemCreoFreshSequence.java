/*
 * Creates the creo scene and sets it up for the given item during a scene switch, then unpauses
 * the timeline. The start and finish hooks are empty.
 */
package unnamed;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class ItemCreoFreshSequence extends SceneSwitchLoadSequence {
    final ItemUseButton2 owner;
    private final EItem_ID itemId;

    ItemCreoFreshSequence(ItemUseButton2 owner, MyScene pScene, EvoCreoMain pMainContext, boolean showDependencyLoadingScreen, boolean pShowTransitionInOnReady, boolean pShowLoadingScreenVisual, boolean pShowTransitionOutOnReady, EItem_ID itemId) {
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
        // The setup flag is always false here, whatever the parent scene type is, unlike the
        // variants that test for BATTLE.
        ItemScene.getMainContext(this.owner.itemScene).mSceneManager.mCreoScene.setItemCreoScene(itemId, false);
        // pTimeLine is dereferenced directly, so a non-null timeline is required.
        pTimeLine.unpauseTimeline();
    }

    @Override
    public void onSequenceFinished() {
    }
}
