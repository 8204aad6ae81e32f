/*
 * Runnable that moves the sprite by dx and dy over one second. The x axis eases with pow2In (slow
 * start) and the y axis with pow2Out (slow end), which curves the path. AbilityFlyLeftEndRunnable
 * runs only after both moves finish.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class AbilityFlyLeftMoveRunnable implements Runnable {
    private final int dx;
    private final int dy;
    final AbilityFlyLeftStartItem item;
    private final TMXMapLoader mapLoader;

    AbilityFlyLeftMoveRunnable(AbilityFlyLeftStartItem item, int dx, int dy, TMXMapLoader tmxMapLoader) {
        this.item = item;
        this.dx = dx;
        this.dy = dy;
        this.mapLoader = tmxMapLoader;
    }

    @Override
    public void run() {
        AbilityFlySequence.getSprite(this.item.sequence).addAction(Actions.sequence(Actions.parallel(Actions.moveBy(this.dx, 0.0f, 1.0f, Interpolation.pow2In), Actions.moveBy(0.0f, this.dy, 1.0f, Interpolation.pow2Out)), Actions.run(new AbilityFlyLeftEndRunnable(this, this.mapLoader))));
    }
}
