/*
 * Runs partway through the opponent slide action to bring in element 0 of the array from
 * MultiplayerBattleIntroSequence.g. It makes that element the opponent battle sprite, looks up its
 * info panel through i's get using its Creo, starts the summon animation at OPPONENT_POSITION,
 * plays the info panel intro, and shows held text announcing the summon. The same lookup result is
 * cast to CreoOpponentInfoPanel for the setter and to CreoBaseInfoPanel for the intro.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;

class SummonRunnable implements Runnable {
    final OpponentPartyBarDetachItem owner;

    SummonRunnable(final OpponentPartyBarDetachItem item) {
        this.owner = item;
    }

    @Override
    public void run() {
        MultiplayerBattleIntroSequence.b(this.owner.sequence).setOpponentCreoSprite(MultiplayerBattleIntroSequence.g(this.owner.sequence)[0]);
        MultiplayerBattleIntroSequence.b(this.owner.sequence).setOpponentInfoSprite((CreoOpponentInfoPanel) MultiplayerBattleIntroSequence.i(this.owner.sequence).get(MultiplayerBattleIntroSequence.g(this.owner.sequence)[0].getCreo()));
        // Only the summon animation gets a listener, SummonAnimationListener2, which resumes the
        // intro timeline; the info panel intro is passed false.
        SummonAnimation.IntroSummon(MultiplayerBattleIntroSequence.a(this.owner.sequence), MultiplayerBattleIntroSequence.a(this.owner.sequence).mSceneManager.mBattleScene.mMidground, MultiplayerBattleIntroSequence.g(this.owner.sequence)[0], BattleScene.OPPONENT_POSITION, MultiplayerBattleIntroSequence.b(this.owner.sequence).mBattleBackground, new SummonAnimationListener2(this));
        SummonAnimation.IntroCreoInfo(MultiplayerBattleIntroSequence.a(this.owner.sequence), (CreoBaseInfoPanel) MultiplayerBattleIntroSequence.i(this.owner.sequence).get(MultiplayerBattleIntroSequence.g(this.owner.sequence)[0].getCreo()), false);
        // The text is the name from e, the localized "summoned" string, the name of element 0 of
        // j, and "!".
        MultiplayerBattleIntroSequence.b(this.owner.sequence).showBaseHoldText(MultiplayerBattleIntroSequence.e(this.owner.sequence).getName() + MultiplayerBattleIntroSequence.a(this.owner.sequence).mLanguageManager.getString("summoned") + MultiplayerBattleIntroSequence.j(this.owner.sequence)[0].getName() + "!");
    }
}
