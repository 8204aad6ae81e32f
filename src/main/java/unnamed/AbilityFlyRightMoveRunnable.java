/*
 * Runnable that moves the sprite 120 right and 200 up over one second. The x axis eases with
 * pow2Out and the y axis with pow2In, so the climb is gentle at first and steep at the end. When
 * both moves finish, AbilityFlyRightEndRunnable runs.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class AbilityFlyRightMoveRunnable implements Runnable {
    final AbilityFlyRightStartItem item;
    private final TMXMapLoader mapLoader;

    AbilityFlyRightMoveRunnable(AbilityFlyRightStartItem item, TMXMapLoader tmxMapLoader) {
        this.item = item;
        this.mapLoader = tmxMapLoader;
    }

    @Override
    public void run() {
        AbilityFlySequence.getSprite(this.item.sequence).addAction(Actions.sequence(Actions.parallel(Actions.moveBy(120.0f, 0.0f, 1.0f, Interpolation.pow2Out), Actions.moveBy(0.0f, 200.0f, 1.0f, Interpolation.pow2In)), Actions.run(new AbilityFlyRightEndRunnable(this, this.mapLoader))));
    }
}
