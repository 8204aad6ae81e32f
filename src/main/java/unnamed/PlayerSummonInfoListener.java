/*
 * Runs when the player's intro info animation ends. It hides the active player creo's info panel
 * and then the current opponent's panel. Both are looked up in panel maps keyed by creo and cast
 * to the matching panel type.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

class PlayerSummonInfoListener implements IBattleAnimationListener {
    final PlayerSummonRunnable parentRunnable;
    private final boolean isNpc;

    PlayerSummonInfoListener(PlayerSummonRunnable playerSummonRunnable, boolean z) {
        this.parentRunnable = playerSummonRunnable;
        this.isNpc = z;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationFinish() {
        ((CreoPlayerInfoPanel) BattleIntroSequence.getPlayerInfoPanels(this.parentRunnable.parentItem.sequence).get(BattleIntroSequence.getActivePlayerCreo(this.parentRunnable.parentItem.sequence))).hidePanel();
        // In NPC battles the opponent creo comes from the first opponent creo sprite. Otherwise it
        // comes from the first wild sprite, matching where each setup step took it from.
        if (this.isNpc) {
            ((CreoOpponentInfoPanel) BattleIntroSequence.getOpponentInfoPanels(this.parentRunnable.parentItem.sequence).get(BattleIntroSequence.getOpponentCreoSprites(this.parentRunnable.parentItem.sequence)[0].getCreo())).hidePanel();
        } else {
            ((CreoOpponentInfoPanel) BattleIntroSequence.getOpponentInfoPanels(this.parentRunnable.parentItem.sequence).get(BattleIntroSequence.getWildSprites(this.parentRunnable.parentItem.sequence)[0].getCreo())).hidePanel();
        }
    }
}
