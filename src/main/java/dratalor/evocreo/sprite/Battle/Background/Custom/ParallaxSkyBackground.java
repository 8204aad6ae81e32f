/*
 * Battle background whose skyline texture is shown as a static parallax layer. The layer is placed
 * at the inherited sky position and sent behind the group's other children. The preview layout
 * splits the two foreground images to the sides of the screen.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class ParallaxSkyBackground extends BattleBackground{

    private ParallaxBackground mSkyParallax;

    public ParallaxSkyBackground(TextureRegion backgroundTexture, TextureRegion skylineTexture, TextureRegion[] foreground, int skyOffset,
                                 MyScene scene, EvoCreoMain context) {
        super(backgroundTexture, skylineTexture, foreground, skyOffset,scene,context);
        ParallaxLayer skyBackgroundLayer = new ParallaxLayer(skylineTexture,50,0, context);
        skyBackgroundLayer.setStatic(true);

        mSkyParallax = new ParallaxBackground(skyBackgroundLayer, EvoCreoMain.mMainCamera);
        // Here the y is set on the parallax background itself rather than on its layer.
        mSkyParallax.setY(mSkyPosition);
        addActor(mSkyParallax);
        mSkyParallax.toBack();
    }
    /**
     * Configures the background forEach Background Preview scene
     */
    @Override
    public void enablePreview() {
        super.enablePreview();
        // Checks the array and its first entry before placing anything. The first piece hides 65%
        // of its width past the left edge, and the second starts 0.35 of its width before the
        // group's right edge.
        if (mForeground!=null && mForeground[0]!=null) {
            mForeground[0].setPosition(-mForeground[0].getWidth()*0.65f,0);
            mForeground[1].setPosition(getWidth()-mForeground[1].getWidth()*0.35f,0);
            mForeground[0].toFront();
            mForeground[1].toFront();
        }
    }
}
