/*
 * Arena background that layers two energy-arc images, top-aligned to y=160, over the parallax-sky
 * single-foreground base, which receives null for its second texture. The first arc fades out and
 * back in forever, while the second starts transparent and is handed to the run actions.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

import unnamed.ElectricArenaFadeOutAction;
import unnamed.ElectricArenaFadeInAction;

public class ElectricArenaBackground extends ParallaxSkySingleForegroundBackground {

    public ElectricArenaBackground(TextureRegion middle, TextureRegion[] foreground, TextureRegion firstEnergy, TextureRegion secondEnergy, MyScene scene, EvoCreoMain context) {
        super(middle, null, foreground, scene, context);
        Image firstEnergyArc = new Image(firstEnergy);
        Image secondEnergyArc = new Image(secondEnergy);
        firstEnergyArc.setY(160 - firstEnergyArc.getHeight());
        secondEnergyArc.setY(160 - secondEnergyArc.getHeight());
        // A zero-duration alpha action, so the second arc is transparent from its first frame.
        secondEnergyArc.addAction(Actions.alpha(0));

        addActor(firstEnergyArc);
        addActor(secondEnergyArc);

        Interpolation fadeAnimation = Interpolation.linear;
        ElectricArenaFadeOutAction electricArenaFadeOutAction = new ElectricArenaFadeOutAction(this, secondEnergyArc, fadeAnimation);
        ElectricArenaFadeInAction electricArenaFadeInAction = new ElectricArenaFadeInAction(this, secondEnergyArc, fadeAnimation);
        // repeat(-1) loops forever. Each 3 s cycle fades the first arc to 0 over 1.5 s, then back
        // to 1 over 1.5 s. Because each run action sits in a parallel with a fade, the fade-out
        // action fires as the fade to 0 starts, and the fade-in action fires as the fade to 1
        // starts.
        firstEnergyArc.addAction(Actions.repeat(-1, Actions.sequence(Actions.parallel(Actions.alpha(0, 1.5f,fadeAnimation),  Actions.run(electricArenaFadeOutAction)), Actions.parallel(Actions.alpha(1, 1.5f, fadeAnimation), Actions.run(electricArenaFadeInAction)))));

    }
}
