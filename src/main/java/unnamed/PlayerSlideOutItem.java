/*
 * Timeline step that detaches the player's party bar and slides the actor from
 * MultiplayerBattleIntroSequence.d off the left edge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

public class PlayerSlideOutItem extends TimeLineItem {
    final MultiplayerBattleIntroSequence sequence;

    public PlayerSlideOutItem(final MultiplayerBattleIntroSequence introSequence) {
        this.sequence = introSequence;
    }

    @Override
    public void procedure() {
        // The target x is minus the scaled width minus 15, so width 64 at scale 2 gives -143 and
        // the actor's right edge ends at -15.
        final float n = -(MultiplayerBattleIntroSequence.d(this.sequence).getWidth() * MultiplayerBattleIntroSequence.d(this.sequence).getScaleX()) - 15.0f;
        MultiplayerBattleIntroSequence.b(this.sequence).getPlayerPartyCreoHolderSprite().detachPartyBar();
        // After a 0.2 delay, a PlayerSlideOutRunnable runs first, and then the 1.25 eased move
        // begins, keeping the current y.
        MultiplayerBattleIntroSequence.d(this.sequence).addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new PlayerSlideOutRunnable(this)), Actions.moveTo(n, MultiplayerBattleIntroSequence.d(this.sequence).getY(), 1.25f, this.sequence.mCharacterEase)));
    }
}
