/*
 * Loads the creo scene for an item during a scene switch. In the background step it creates the
 * creo scene, sets it up for the given item, and then unpauses the timeline; the start and finish
 * hooks do nothing.
 */
package unnamed;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class ItemCreoSwitchSequence extends SceneSwitchLoadSequence {
    final ItemUseButton2 owner;
    private final EItem_ID itemId;

    ItemCreoSwitchSequence(ItemUseButton2 owner, MyScene pScene, EvoCreoMain pMainContext, boolean showDependencyLoadingScreen, boolean pShowTransitionInOnReady, boolean pShowLoadingScreenVisual, boolean pShowTransitionOutOnReady, EItem_ID itemId) {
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
        // The second argument is true only when the item scene's parent scene type is BATTLE.
        ItemScene.getMainContext(this.owner.itemScene).mSceneManager.mCreoScene.setItemCreoScene(itemId,ItemScene.getParentSceneType(this.owner.itemScene).equals(EScene_Type.BATTLE));
        // pTimeLine is used without a null check, so it must be non-null. The unpause comes only
        // after the creo scene has been created and set up.
        pTimeLine.unpauseTimeline();
    }

    @Override
    public void onSequenceFinished() {
    }
}
