/*
 * Runs when the battle intro timeline ends. It shows the base battle menu, records that the
 * current opponent creo has met the player's creo, and then deletes the intro timeline. The
 * match-up map links each opponent creo to a list of player creos. If the list lookup fails, the
 * catch block logs the scene state, reports the exception, and then creates the list before adding
 * the pair.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

import java.util.ArrayList;

public class BattleIntroEndHandler extends TimeLineHandler {
    final BattleIntroSequence sequence;

    public BattleIntroEndHandler(BattleIntroSequence sequence, String str, boolean z, EvoCreoMain evoCreoMain) {
        super(str, z, evoCreoMain);
        this.sequence = sequence;
    }

    @Override
    public void onFinish() {
        // The menu is shown before the match-up bookkeeping, so it appears even if that
        // bookkeeping throws.
        BattleIntroSequence.getScene(this.sequence).showBattleBaseMenu();
        try {
            // The pair is added only when absent, so each player creo is listed once per opponent.
            // If the lookup yields null, calling contains throws and control moves to the catch
            // block.
            if (!BattleIntroSequence.getScene(this.sequence).mCreoMatchUps.get(BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite().getCreo()).contains(BattleIntroSequence.getScene(this.sequence).getPlayerCreoInfoSprite().getCreo())) {
                BattleIntroSequence.getScene(this.sequence).addCreoMatchUps(BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite().getCreo(), BattleIntroSequence.getScene(this.sequence).getPlayerCreoInfoSprite().getCreo());
            }
        } catch (Exception e) {
            // This is diagnostic output. The exception report below null-checks each sprite before
            // reading its creo, so building the message does not throw again.
            BattleIntroSequence.getContext(this.sequence).mFacade.logMessage("TimeLineHandler", "NPC: " + BattleIntroSequence.getScene(this.sequence).isNPCBattle());
            BattleIntroSequence.getContext(this.sequence).mFacade.logMessage("TimeLineHandler", "Multi: " + BattleIntroSequence.getScene(this.sequence).isNPCBattle());
            BattleIntroSequence.getContext(this.sequence).mFacade.logMessage("TimeLineHandler", "# of timelines: " + BattleIntroSequence.getTimeLine(this.sequence).size());
            BattleIntroSequence.getContext(this.sequence).mFacade.sendExceptionMessage("TimeLineHandler", "mScene.getOpponentCreoSprite(): " + BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite() + " Opp Creo: " + (BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite() != null ? BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite().getCreo() : "null") + " mScene.getPlayerCreoSprite(): " + BattleIntroSequence.getScene(this.sequence).getPlayerCreoSprite() + " Player Creo: " + (BattleIntroSequence.getScene(this.sequence).getPlayerCreoSprite() != null ? BattleIntroSequence.getScene(this.sequence).getPlayerCreoSprite().getCreo() : "null") + " Player Creo from info: " + (BattleIntroSequence.getScene(this.sequence).getPlayerCreoInfoSprite() != null ? BattleIntroSequence.getScene(this.sequence).getPlayerCreoInfoSprite().getCreo() : "null") + " Match up " + (BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite() != null ? BattleIntroSequence.getScene(this.sequence).mCreoMatchUps.get(BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite().getCreo()) : "null"), e);
            // Recovery path: when the opponent has no list, an empty one is stored and the pair is
            // added. Here the player creo is read from the player sprite, not from the info panel
            // used above.
            if (BattleIntroSequence.getScene(this.sequence).mCreoMatchUps.get(BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite().getCreo()) == null) {
                BattleIntroSequence.getScene(this.sequence).mCreoMatchUps.put(BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite().getCreo(), new ArrayList<>());
                BattleIntroSequence.getScene(this.sequence).addCreoMatchUps(BattleIntroSequence.getScene(this.sequence).getOpponentCreoSprite().getCreo(), BattleIntroSequence.getScene(this.sequence).getPlayerCreoSprite().getCreo());
            }
        }
        // This runs after either path, so the intro timeline is deleted even when the match-up
        // update failed.
        BattleIntroSequence.getTimeLine(this.sequence).deleteTimeline();
    }
}
