/*
 * Runs the BattlePhase5 faint step for one sprite. When the phase's skip-animation flag is false,
 * it runs the creo item for the sprite's creo at once. When the flag is true, it plays the return
 * animation against the scene's battle background and leaves FaintAnimationListener to play the
 * sound and finish the step.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase5;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Time line item in the procedure for a creo fainting.
 * Either runs the creo item directly, or first removes the creo from the screen
 * with {@link SummonAnimation#ReturnAnimation}.
 *
 */
public class FaintAnimationItem extends TimeLineItem {
    final BattlePhase5 phase;
    private final CreoBattleSprite sprite;
    /**
     * Only handed on to the listener, which removes this panel once the animation ends.
     */
    private final CreoBaseInfoPanel panel;
    
    public FaintAnimationItem(final BattlePhase5 battlePhase5, final CreoBattleSprite sprite, final CreoBaseInfoPanel panel) {
        this.phase = battlePhase5;
        this.sprite = sprite;
        this.panel = panel;
    }
    
    @Override
    public void procedure() {
        if (!BattlePhase5.isSkipAnimation(phase)) {
            BattlePhase5.getCreoItem(phase, sprite.getCreo()).procedure();
        }
        else {
            SummonAnimation.ReturnAnimation(BattlePhase5.getContext(phase), sprite, BattlePhase5.getScene(phase).mBattleBackground, new FaintAnimationListener(this, sprite, panel));
        }
    }
}
