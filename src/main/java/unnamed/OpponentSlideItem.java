/*
 * Slides the opponent battle sprite sideways over 1.5 seconds while keeping its current y. An
 * action queued after the move resumes the phase timeline.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.Phase3;

public class OpponentSlideItem extends TimeLineItem {

    final Phase3 phase;

    public OpponentSlideItem(Phase3 phase) {this.phase = phase;}

    @Override
    public void procedure() {
        // The target x is the opponent base position plus a tenth of the sprite's scaled width.
        // For example, a width of 200 at scale 1.5 gives an offset of 30.
        float moveX = BattleScene.OPPONENT_POSITION[0] +
                Phase3.getScene(phase).getOpponentBattleSprite().getWidth() *
                        Phase3.getScene(phase).getOpponentBattleSprite().getScaleX() *
                        0.1f;
        // Actions.sequence runs the callback only after the move action completes.
        Phase3.getScene(phase).getOpponentBattleSprite()
                .addAction(Actions.sequence(Actions.moveTo(moveX,
                                                           Phase3.getScene(phase).getOpponentBattleSprite().getY(),
                                                           1.5f),
                                            Actions.run(new OpponentSlideCallback(this))));
    }
}
