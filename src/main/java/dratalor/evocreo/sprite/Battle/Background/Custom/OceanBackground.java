/*
 * Battle background with an ocean image and a static parallax wave band, built on the
 * single-foreground base with the half transition turned off and a sky offset of 0.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.SingleForegroundBackground;

public class OceanBackground extends SingleForegroundBackground{

    private ParallaxBackground mWaveParallax;
    private VariableImage mOceanImage;

    public OceanBackground(TextureRegion background, TextureRegion ocean, TextureRegion[] foreground, TextureRegion waves, MyScene scene, EvoCreoMain context) {
        super(background, ocean, foreground, false, 0, scene, context);
        mOceanImage = new VariableImage(ocean);
        // Top-aligned to y=160, so an ocean 50 units tall sits at y=110; the wave band sits 5
        // units below that top edge.
        mOceanImage.setPosition(0, 160 - mOceanImage.getHeight());
        ParallaxLayer starGroup = new ParallaxLayer(waves, 160,0, context);
        starGroup.setY(160f - waves.getRegionHeight() - 5);
        starGroup.setStatic(true);
        mWaveParallax = new ParallaxBackground(starGroup, EvoCreoMain.mMainCamera);

        addActor(mOceanImage);
        addActor(mWaveParallax);
        // The waves go directly above the base backdrop, then toBack moves the ocean under every
        // other child, including the backdrop.
        mWaveParallax.setZIndex(mBackground.getZIndex()+1);
        mOceanImage.toBack();
    }
}
