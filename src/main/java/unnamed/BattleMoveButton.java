/*
 * Battle menu button that opens the move choice for the player's creo. It first checks whether any
 * attached move is ready, meaning its recharge is zero. If one is, it shows the move menu and
 * hands the choice to MoveSelectListener. If none is, it falls back to DESPERATE_STRIKE. In
 * multiplayer that forced action is serialized and sent, and in single-player battles it goes
 * straight into a Phase1 against an AI action.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.util.JSONObjectStringConverter;

public class BattleMoveButton extends MenuButton {
    final BattleScene battleScene;


    public BattleMoveButton(BattleScene scene, ButtonStyle buttonStyle, EvoCreoMain mainContext) {
        super(buttonStyle, mainContext);
        this.battleScene = scene;
    }

    @Override
    public void onActivate() {
        int i;
        super.onActivate();
        // A diagnostic log line that guards each step against null, so it can run before the null
        // check on the player sprite below.
        BattleScene.getContext(this.battleScene).mFacade.logMessage("MenuButton", "NPC: " + this.battleScene.isNPCBattle() + " is multiplayer: " + this.battleScene.isMultiplayer() + " mPlayerCreo: " + BattleScene.getPlayerSprite(this.battleScene) + " mPlayerCreo.getCreo(): " + (BattleScene.getPlayerSprite(this.battleScene) != null ? BattleScene.getPlayerSprite(this.battleScene).getCreo() : "null") + " mPlayerCreo.getCreo().mAttachedMoves: " + ((BattleScene.getPlayerSprite(this.battleScene) == null || BattleScene.getPlayerSprite(this.battleScene).getCreo() == null) ? "null" : BattleScene.getPlayerSprite(this.battleScene).getCreo().mAttachedMoves));
        BattleScene.getContext(this.battleScene).mFacade.logMessage("MenuButton", "Player BattleSprite: " + this.battleScene.getPlayerBattleSprite());
        // With no player sprite, nothing happens beyond the base activation and the logging.
        if (BattleScene.getPlayerSprite(this.battleScene) != null) {
            int length = BattleScene.getPlayerSprite(this.battleScene).getCreo().mAttachedMoves.length;
            // i is used as a flag: 1 means at least one move can be used now.
            i = 0;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                EMove_ID eMove_ID = BattleScene.getPlayerSprite(this.battleScene).getCreo().mAttachedMoves[i2];
                // Null slots are skipped. For example, with moves [null, A with recharge 2, B with
                // recharge 0], the scan stops at index 2 with i = 1, so the menu is shown.
                if (eMove_ID != null && CreoMethodsMove.getMovesRecharge(BattleScene.getPlayerSprite(this.battleScene).getCreo(), eMove_ID, this.mMainContext) == 0) {
                    i = 1;
                    break;
                }
                i2++;
            }
            if (i != 0) {
                this.battleScene.showBattleMoveMenuButtons(BattleScene.getPlayerSprite(this.battleScene).getCreo(), new MoveSelectListener(this));
            } else if (this.battleScene.isMultiplayer()) {
                this.battleScene.mPlayerAction = new UserAction(this.battleScene.getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, BattleScene.getPlayerSprite(this.battleScene).getCreo(), this.mMainContext);
                this.mMainContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(this.battleScene.mPlayerAction));
                this.battleScene.startTurnTimer();
            } else {
                // Single-player: the opponent's action is an NPCAction in NPC battles and a
                // WildCreoAction otherwise. No reference to the Phase1 is kept.
                new Phase1(new UserAction(this.battleScene.getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, BattleScene.getPlayerSprite(this.battleScene).getCreo(), this.mMainContext), this.battleScene.isNPCBattle() ? new NPCAction(this.battleScene.getOpponentCreoSprite().getCreo(), this.mMainContext) : new WildCreoAction(this.battleScene.getOpponentCreoSprite().getCreo(), this.mMainContext), true, this.mMainContext);
            }
        }
    }
}
