/*
 * Starts the first battle phase with the player's action carrying the given item as its caught
 * item, then tears down the item scene. The background step builds the user action and pairs it
 * with an NPC or wild opponent action. The finish step refreshes the item list for the current
 * type, clears the stage and deletes the scene.
 */
package unnamed;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class BattleStartSequence extends SceneSwitchLoadSequence {
    final ItemUseButton2 owner;
    private final EItem_ID itemId;

    BattleStartSequence(ItemUseButton2 owner, MyScene pScene, EvoCreoMain pMainContext, EItem_ID itemId) {
        super(pScene, pMainContext);
        this.owner = owner;
        this.itemId = itemId;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLine) {
        BattleScene mBattleScene = ItemScene.getMainContext(this.owner.itemScene).mSceneManager.mBattleScene;
        // The opponent action is NPCAction when the battle scene reports an NPC battle, and
        // WildCreoAction otherwise; both wrap the opponent sprite's creo and the main context.
        new Phase1(new UserAction(mBattleScene.getPlayerCreoSprite().getCreo()).setCaughtItem(this.itemId), ItemScene.getMainContext(this.owner.itemScene).mSceneManager.mBattleScene.isNPCBattle() ? new NPCAction(mBattleScene.getOpponentCreoSprite().getCreo(), ItemScene.getMainContext(this.owner.itemScene)) : new WildCreoAction(mBattleScene.getOpponentCreoSprite().getCreo(), ItemScene.getMainContext(this.owner.itemScene)), true, ItemScene.getMainContext(this.owner.itemScene));
        // A null timeline is tolerated here; only the unpause is skipped.
        if(pTimeLine != null)
            pTimeLine.unpauseTimeline();
    }

    @Override
    public void onSequenceFinished() {
        ItemScene.refreshItemType(this.owner.itemScene, ItemScene.getItemType(this.owner.itemScene));
        this.owner.itemScene.mSceneMainStage.clear();
        this.owner.itemScene.delete();
    }
}
