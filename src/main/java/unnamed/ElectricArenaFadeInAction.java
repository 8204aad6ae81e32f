/*
 * Fired as the first energy arc starts fading back in: the second arc fades out over the same 1.5 s, so
 * the two arcs cross-fade.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.sprite.Battle.Background.Custom.ElectricArenaBackground;

public class ElectricArenaFadeInAction implements Runnable {
    final ElectricArenaBackground background;
    private final Image secondEnergyArc;
    private final Interpolation fadeAnimation;

    public ElectricArenaFadeInAction(ElectricArenaBackground background, Image secondEnergyArc, Interpolation fadeAnimation) {
        this.background = background;
        this.secondEnergyArc = secondEnergyArc;
        this.fadeAnimation = fadeAnimation;
    }

    @Override
    public void run() {
        this.secondEnergyArc.addAction(Actions.alpha(0, 1.5f, this.fadeAnimation));
    }
}
