/*
 * Battle background with a forest image that sways in width and pulses in opacity forever, built
 * on the base with a sky offset of 0. The two looping actions run side by side with different
 * periods. The preview layout splits the two foreground images to the sides, with the forest
 * behind them.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class ForestBackground extends BattleBackground {

    private VariableImage mForestImage;

    public ForestBackground(TextureRegion background, TextureRegion forest, TextureRegion[] foreground, MyScene scene, EvoCreoMain context) {
        super(background, forest, foreground, 0,scene,context);

        mForestImage = new VariableImage(forest);
        // Centred on x=90 and nearly top-aligned: a 120 by 100 image gives x=30 and
        // y=(int)67.5=67, so it rises 7 units past y=160.
        mForestImage.setPosition((int)(90-mForestImage.getWidth()*0.5f), (int)(160f-mForestImage.getHeight()*0.925f));

        addActor(mForestImage);
        mForestImage.addAction(Actions.forever(createScaleAction()));
        // The scale loop lasts 7.5 s and the fade loop 5.5 s, so the two effects drift out of step
        // instead of peaking together.
        mForestImage.addAction(Actions.forever(createFadeAction()));
    }

    @Override
    public void enablePreview() {
        super.enablePreview();
        mForeground[0].setPosition(-mForeground[0].getWidth()*0.65f,0);
        mForeground[1].setPosition(getWidth()-mForeground[1].getWidth()*0.35f,0);

        // The forest comes to the front first and then both foregrounds, so the foreground pieces
        // end up drawn over it.
        mForestImage.toFront();
        mForeground[0].toFront();
        mForeground[1].toFront();
    }


    private SequenceAction createScaleAction() {
        float originX = mForestImage.getWidth() * 0.8f;
        float originY = mForestImage.getHeight() * 1f;
        // The pivot is 80% across the top edge. The width shrinks to 85% and recovers with sine
        // easing, while the height stays at 1.
        mForestImage.setOrigin(originX, originY);
        return Actions.sequence(Actions.scaleTo(0.85f, 1f, 3.75f, Interpolation.sine), Actions.scaleTo(1f, 1f, 3.75f, Interpolation.sine));
    }


    private SequenceAction createFadeAction() {
        // No interpolation is given, so alpha changes linearly between 0.5 and 1 over 2.75 s each
        // way.
        return Actions.sequence(Actions.alpha(0.5f, 2.75f), Actions.alpha(1f, 2.75f));
    }
}
