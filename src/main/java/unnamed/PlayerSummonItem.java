/*
 * Timeline item that starts the player's summon. It logs a message, and in NPC battles it detaches
 * the player party bar. It then queues a delay, the summon runnable and an eased move of the
 * player sprite off the left edge.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

public class PlayerSummonItem extends TimeLineItem {
    final BattleIntroSequence sequence;
    private final boolean isNpc;

    public PlayerSummonItem(BattleIntroSequence sequence, boolean z) {
        this.sequence = sequence;
        this.isNpc = z;
    }

    @Override
    public void procedure() {
        BattleIntroSequence.getContext(this.sequence).mFacade.logMessage("BattleIntroSequence", "Summoned Player!");
        // The target x puts the sprite's right edge 15 units left of x 0. For example, width 40 at
        // scale 2 gives -(80) - 15 = -95.
        float width = -(BattleIntroSequence.getPlayerSprite(this.sequence).getWidth() * BattleIntroSequence.getPlayerSprite(this.sequence).getScaleX()) - 15.0f;
        if (this.isNpc) {
            BattleIntroSequence.getScene(this.sequence).getPlayerPartyCreoHolderSprite().detachPartyBar();
        }
        // After 0.2 seconds the summon runnable runs, then the 1.25 second move starts. The y
        // value is read when the action is built.
        BattleIntroSequence.getPlayerSprite(this.sequence).addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new PlayerSummonRunnable(this, this.isNpc)), Actions.moveTo(width, BattleIntroSequence.getPlayerSprite(this.sequence).getY(), 1.25f, this.sequence.mCharacterEase)));
    }
}
