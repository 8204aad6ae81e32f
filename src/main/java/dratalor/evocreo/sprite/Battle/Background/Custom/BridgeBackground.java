/*
 * Battle background with a bridge image, a static parallax star band and a skyline image, built on
 * the single-foreground base with the half transition turned off and a sky offset of 0.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.SingleForegroundBackground;

public class BridgeBackground extends SingleForegroundBackground {

    private ParallaxBackground mBridgeParallax;
    private Image mBridgeImage;

    public BridgeBackground(TextureRegion background, TextureRegion stars, TextureRegion bridge, TextureRegion skyline, TextureRegion[] foreground, MyScene scene, EvoCreoMain context) {
        super(background, bridge, foreground, false, 0, scene, context);
        mBridgeImage = new VariableImage(bridge);
        // Top-aligned to y=160, so a bridge 60 units tall sits at y=100.
        mBridgeImage.setPosition(0, 160 - mBridgeImage.getHeight());
        ParallaxLayer starGroup = new ParallaxLayer(stars, 160,0, context);
        // The star band sits 5 units below the top edge at y=160.
        starGroup.setY(160f - stars.getRegionHeight() - 5);
        starGroup.setStatic(true);
        mBridgeParallax = new ParallaxBackground(starGroup, EvoCreoMain.mMainCamera);

        addActor(mBridgeImage);
        addActor(mBridgeParallax);
        // The stars go just above the base backdrop. toBack then puts the bridge beneath every
        // child, and the skyline, added last at (0,0), draws over everything.
        mBridgeParallax.setZIndex(mBackground.getZIndex()+1);
        mBridgeImage.toBack();
        addActor(new Image(skyline));
    }
}
