/*
 * Battle background with two static parallax strips: a skyline band in this group at the sky
 * position, and a grid strip in the foreground scene. Each strip is sent behind its own group's
 * other children. An optional backdrop can be swapped in behind everything. The preview layout
 * splits the two foreground images to the sides of the screen.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class DualParallaxBackground extends BattleBackground {

    private Actor mBackdrop;
    private ParallaxBackground mSkyParallax;
    private ParallaxBackground mForegroundParallax;

    public DualParallaxBackground(TextureRegion backgroundTexture, TextureRegion skylineTexture, TextureRegion gridTexture, TextureRegion[] foreground,
            MyScene scene, EvoCreoMain context) {
        super(backgroundTexture, skylineTexture, foreground, 1, scene, context);

        ParallaxLayer skylineParallaxLayer = new ParallaxLayer(skylineTexture, 160,0, context);
        // Only the skyline layer is placed at mSkyPosition; the grid layer keeps its default y.
        skylineParallaxLayer.setY(mSkyPosition);
        skylineParallaxLayer.setStatic(true);
        mSkyParallax = new ParallaxBackground(skylineParallaxLayer, EvoCreoMain.mMainCamera);

        ParallaxLayer gridParallaxLayer = new ParallaxLayer(gridTexture, 24,0, context);
        gridParallaxLayer.setStatic(true);
        mForegroundParallax = new ParallaxBackground(gridParallaxLayer, EvoCreoMain.mMainCamera);

        addActor(mSkyParallax);
        mForegroundScene.addActor(mForegroundParallax);

        mForegroundParallax.toBack();
        mSkyParallax.toBack();
    }
    public void setBackdrop(Actor backdrop) {
        // Any earlier backdrop is removed first, so repeated calls leave only one. The new
        // backdrop is then sent behind the sky parallax and all other children.
        if (mBackdrop!=null) {
            mBackdrop.remove();
        }
        mBackdrop = backdrop;
        addActor(backdrop);
        backdrop.toBack();
    }


    /**
     * Configures the background forEach Background Preview scene
     */
    @Override
    public void enablePreview() {
        super.enablePreview();
        // The left piece shows only its right 35% by sitting at x=-0.65 of its width, and the
        // right piece starts 0.35 of its width before the group's right edge.
        mForeground[0].setPosition(-mForeground[0].getWidth()*0.65f,0);
        mForeground[1].setPosition(getWidth()-mForeground[1].getWidth()*0.35f,0);
        mForeground[0].toFront();
        mForeground[1].toFront();
    }
}
