/*
 * Handles the player's pick from the battle move menu. Selections 0 to 4 index the creo's attached
 * moves, 5 goes back to the base battle menu, and any other value is ignored. A ready move becomes
 * the player's attack action. In multiplayer it is serialized and sent with the turn timer
 * started, and failures there are reported and end in the battle error path. In single-player
 * battles it runs at once in a Phase1 against an NPC or wild action.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.util.JSONObjectStringConverter;

class MoveSelectListener extends OnTouchListener {
    final BattleMoveButton moveButton;

    MoveSelectListener(BattleMoveButton moveButton) {
        this.moveButton = moveButton;
    }

    @Override
    public void onTouchReleased(int selection) {
        try {
            // Both info panels are hidden at once with zero duration. A failure here is only
            // printed, so the selection is still handled.
            this.moveButton.battleScene.mPlayerInfo.hidePanel(0.0f);
            this.moveButton.battleScene.mOpponentInfo.hidePanel(0.0f);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        switch (selection) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // The chosen slot is used only if its recharge is zero. For example, selection 2
                // with a recharge of 1 goes to the recharge text branch instead.
                if (CreoMethodsMove.getMovesRecharge(BattleScene.getPlayerSprite(this.moveButton.battleScene).getCreo(), BattleScene.getPlayerSprite(this.moveButton.battleScene).getCreo().mAttachedMoves[selection], this.moveButton.mMainContext) == 0) {
                    this.moveButton.battleScene.mPlayerAction = new UserAction(this.moveButton.battleScene.getPlayerCreoSprite().getCreo()).setAttack(BattleScene.getPlayerSprite(this.moveButton.battleScene).getCreo().mAttachedMoves[selection], BattleScene.getPlayerSprite(this.moveButton.battleScene).getCreo(), this.moveButton.mMainContext);
                    if (this.moveButton.battleScene.isMultiplayer()) {
                        BattleScene.getContext(this.moveButton.battleScene).mFacade.logMessage("MenuButton", " mPlayerAction.getActionType(): " + this.moveButton.battleScene.mPlayerAction.getActionType());
                        try {
                            // The action is stored in mPlayerAction before it is serialized, so
                            // the scene still holds it while the timer waits for the other player.
                            this.moveButton.mMainContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(this.moveButton.battleScene.mPlayerAction));
                            this.moveButton.battleScene.startTurnTimer();
                            return;
                        } catch (Exception e2) {
                            // If sending fails, the exception is reported, the scene's timer flag
                            // is set to true, and the multiplayer battle error sequence is
                            // started.
                            BattleScene.getContext(this.moveButton.battleScene).mFacade.sendExceptionMessage("MenuButton", "", e2);
                            BattleScene.setTimerRunning(this.moveButton.battleScene, true);
                            MultiplayerMethods.errorEncounteredBattle(true, BattleScene.getContext(this.moveButton.battleScene));
                            return;
                        }
                    } else {
                        BattleScene.getContext(this.moveButton.battleScene).mFacade.logMessage("MenuButton", " getOpponentCreoSprite() " + this.moveButton.battleScene.getOpponentCreoSprite());
                        new Phase1(this.moveButton.battleScene.mPlayerAction, this.moveButton.battleScene.isNPCBattle() ? new NPCAction(this.moveButton.battleScene.getOpponentCreoSprite().getCreo(), this.moveButton.mMainContext) : new WildCreoAction(this.moveButton.battleScene.getOpponentCreoSprite().getCreo(), this.moveButton.mMainContext), true, this.moveButton.mMainContext);
                        return;
                    }
                } else {
                    // This listener is passed along with the recharge text, so the same selection
                    // handling is used again afterwards.
                    this.moveButton.battleScene.showMoveRechargeText(BattleScene.getPlayerSprite(this.moveButton.battleScene).getCreo().mAttachedMoves[selection], BattleScene.getPlayerSprite(this.moveButton.battleScene).getCreo(), this);
                    return;
                }
            // Choice 5 leads back to the base battle menu; CancelTouchListener forwards this same
            // value.
            case 5:
                this.moveButton.battleScene.showBattleBaseMenu();
                return;
            default:
                return;
        }
    }
}
