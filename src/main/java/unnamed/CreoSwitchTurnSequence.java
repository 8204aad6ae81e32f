/*
 * Turns a Creo switch into the player's move for the turn. When the sequence starts it stores a
 * UserAction that swaps the chosen party slot with the Creo on the field, and both later hooks
 * read that stored action. Offline battles resolve it at once through Phase1 against an opponent
 * action. Multiplayer battles instead serialise it, hand it to the facade and start the turn
 * timer. The owning scene is deleted in every case.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.util.JSONObjectStringConverter;

class CreoSwitchTurnSequence extends SceneSwitchLoadSequence
{
    final SummonCreoTextButton outer;
    private final BattleScene battleScene;
    private final CreoSceneSprite creoSprite;
    private final int switchIndex;

    CreoSwitchTurnSequence(final SummonCreoTextButton outer, final MyScene from, final EvoCreoMain main, final BattleScene battleScene, final CreoSceneSprite creoSprite, final int switchIndex) {
        super(from, main);
        this.outer = outer;
        this.battleScene = battleScene;
        this.creoSprite = creoSprite;
        this.switchIndex = switchIndex;
    }

    @Override
    public void onSequenceStarted() {
        // The UserAction is built for the selected sprite's Creo, and the player's current field
        // Creo is passed as the one being replaced.
        this.battleScene.mPlayerAction = new UserAction(this.creoSprite.getCreo()).setCreoSwitch(this.switchIndex, this.battleScene.getPlayerCreoSprite().getCreo());
    }

    @Override
    public void onSequenceBackgroundProgress(final TimeLineHandler mTimeLineHandler) {
        if (!this.battleScene.isMultiplayer()) {
            // Phase1 is created only for its constructor's effect and the reference is dropped;
            // NPC battles get an NPCAction and any other offline battle a WildCreoAction.
            new Phase1(this.battleScene.mPlayerAction, this.battleScene.isNPCBattle() ? new NPCAction(this.battleScene.getOpponentCreoSprite().getCreo(), CreoScene.getContext(this.outer.scene)) : new WildCreoAction(this.battleScene.getOpponentCreoSprite().getCreo(), CreoScene.getContext(this.outer.scene)), true, CreoScene.getContext(this.outer.scene));
        }
        if (mTimeLineHandler != null) {
            mTimeLineHandler.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
        if (this.battleScene.isMultiplayer()) {
            CreoScene.getContext(this.outer.scene).mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(this.battleScene.mPlayerAction));
            this.battleScene.startTurnTimer();
        }
        this.outer.scene.delete();
    }
}
