/*
 * Runs inside the opponent sprite's action sequence to summon the first opponent creo. It records
 * that creo's ID with the save manager and makes its sprite and info panel the scene's opponent
 * ones. It then starts the summon and info animations and shows hold text. The timeline resumes
 * only when the summon animation's listener reports finish.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;

class OpponentSummonRunnable implements Runnable {
    final OpponentPartyDetachItem parentItem;

    OpponentSummonRunnable(OpponentPartyDetachItem opponentPartyDetachItem) {
        this.parentItem = opponentPartyDetachItem;
    }

    @Override
    public void run() {
        BattleIntroSequence.getContext(this.parentItem.sequence).mSaveManager.addCreoData(BattleIntroSequence.getOpponentCreoSprites(this.parentItem.sequence)[0].getCreo().getID(), false);
        BattleIntroSequence.getScene(this.parentItem.sequence).setOpponentCreoSprite(BattleIntroSequence.getOpponentCreoSprites(this.parentItem.sequence)[0]);
        BattleIntroSequence.getScene(this.parentItem.sequence).setOpponentInfoSprite((CreoOpponentInfoPanel) BattleIntroSequence.getOpponentInfoPanels(this.parentItem.sequence).get(BattleIntroSequence.getOpponentCreoSprites(this.parentItem.sequence)[0].getCreo()));
        // Plays the summon at the fixed opponent position on the battle scene's midground, which
        // is reached through the scene manager, with the scene background passed in.
        SummonAnimation.IntroSummon(BattleIntroSequence.getContext(this.parentItem.sequence), BattleIntroSequence.getContext(this.parentItem.sequence).mSceneManager.mBattleScene.mMidground, BattleIntroSequence.getOpponentCreoSprites(this.parentItem.sequence)[0], BattleScene.OPPONENT_POSITION, BattleIntroSequence.getScene(this.parentItem.sequence).mBattleBackground, new OpponentSummonAnimationListener(this));
        // No listener is passed here, so the info animation does not hold the timeline.
        SummonAnimation.IntroCreoInfo(BattleIntroSequence.getContext(this.parentItem.sequence), (CreoBaseInfoPanel) BattleIntroSequence.getOpponentInfoPanels(this.parentItem.sequence).get(BattleIntroSequence.getOpponentCreoSprites(this.parentItem.sequence)[0].getCreo()), false);
        // The hold text is the NPC name, the localized "summoned" string, the name of the
        // summoned opponent creo, and "!".
        BattleIntroSequence.getScene(this.parentItem.sequence).showBaseHoldText(BattleIntroSequence.getNpc(this.parentItem.sequence).getName() + BattleIntroSequence.getContext(this.parentItem.sequence).mLanguageManager.getString("summoned") + BattleIntroSequence.getOpponentCreoSprites(this.parentItem.sequence)[0].getCreo().getName() + "!");
    }
}
