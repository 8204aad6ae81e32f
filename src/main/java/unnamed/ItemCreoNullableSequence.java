/*
 * Creates the creo scene and sets it up for the given item while switching scenes. It passes true
 * as the setup flag only when the item scene's parent is a battle. Unlike the switch variant, it
 * accepts a null timeline, and its start and finish hooks are empty.
 */
package unnamed;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

/**
 * Keeps the owning button so it can reach that button's item scene and main context.
 */
class ItemCreoNullableSequence extends SceneSwitchLoadSequence {
    final ItemUseButton2 owner;
    private final EItem_ID itemId;

    ItemCreoNullableSequence(ItemUseButton2 owner, MyScene pScene, EvoCreoMain pMainContext, boolean showDependencyLoadingScreen, boolean pShowTransitionInOnReady, boolean pShowLoadingScreenVisual, boolean pShowTransitionOutOnReady, EItem_ID itemId) {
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
        ItemScene.getMainContext(this.owner.itemScene).mSceneManager.mCreoScene.setItemCreoScene(itemId, ItemScene.getParentSceneType(this.owner.itemScene).equals(EScene_Type.BATTLE));
        // With a null timeline the setup still runs in full, and only the unpause is skipped.
        if(pTimeLine != null)
            pTimeLine.unpauseTimeline();
    }

    @Override
    public void onSequenceFinished() {
    }
}
