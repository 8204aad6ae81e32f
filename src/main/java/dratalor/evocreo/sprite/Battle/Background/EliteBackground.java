/*
 * Builds an elite battle backdrop from a parallax layer, a static background image, an animated
 * foreground and a fade rectangle. Only the parallax, background and fade are added as children,
 * in that back-to-front order. The foreground is only returned by getForeground, so the caller
 * must place it. Missing textures fall back to the "square" and "Text Arrow" util textures, and
 * delete drops the references that the other methods depend on.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.BattleScene;

public class EliteBackground extends Group {
    protected static final String TAG = "EliteBackground";

    private VariableImage backgroundImage;

    private RectangleActor mFadeRect;
    private ParallaxBackground parallaxBackground;

    protected AnimatedImage mForeground;
    private ParallaxLayer parallaxLayer;
    protected BattleScene mScene;
    protected EvoCreoMain mContext;

    public EliteBackground(final TextureRegion pBackgroundTexture,
                           final TextureRegion pParallaxTexture,
                           final TextureRegion[] pForegroundTexture,
                           int pForegroundFrames,
                           boolean needReset,
                           final EvoCreoMain pContext) {
        super();
        // The scene is read from the scene manager, so the battle scene must exist before this
        // runs.
        mScene = pContext.mSceneManager.mBattleScene;
        mContext = pContext;

        // Set some variables
        if (pParallaxTexture == null)
        {
            TextureRegion pixel = mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square");
            parallaxLayer = new ParallaxLayer(pixel, 0, 0.5f, pContext);
        }else{
            parallaxLayer = new ParallaxLayer(pParallaxTexture, 0, 0.5f, pContext);
        }
        // Setup main layer

        backgroundImage = new VariableImage(pBackgroundTexture);

        // Setup animated layer
        try {
            // Any exception here, such as one from a null or unusable array, swaps in the "Text
            // Arrow" frames. pForegroundFrames is then set to their length so the timing arrays
            // match.
            mForeground = new AnimatedImage(pForegroundTexture);
        } catch (Exception e) {
            e.printStackTrace();
            TextureRegion[] pic = mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow");
            pForegroundFrames = pic.length;
            mForeground = new AnimatedImage(pic);
        }

        // Animate the foreground layer
        final float pFrameDuration[] = new float[pForegroundFrames];
        final int pFrameNumber[] = new int[pForegroundFrames];

        int pAnimationSpeed = 1000; // base ms for one cycle
        for (int i = 0; i < pForegroundFrames; i++) {
            // Divides by the image's full frame count, not by the selected count. Six frames with
            // three selected give 166 each, a cycle of 498.
            pFrameDuration[i] = (int) (pAnimationSpeed / mForeground.getFrameCount());
            pFrameNumber[i] = i;
        }

        // Throw up some errors cause someone made a mistake in setting the foreground frames.
        if (pForegroundTexture != null && pForegroundFrames > pForegroundTexture.length)
            throw new IllegalStateException("The number of selected frames " + pForegroundFrames + " is greater than the number of frames in the texture " + pForegroundTexture.length);

        // A single-frame image is not played, so it stays still.
        if (mForeground.getFrameCount() > 1) {
            mForeground.play(pFrameDuration, pFrameNumber);
        }

        // Initialize fading
        mFadeRect = new RectangleActor(0, 0, 240.0F, 160.0F, pContext);
        mFadeRect.setColor(Color.BLACK);
        // This replaces the black set just above; the fade actions then change only the alpha of
        // this color.
        mFadeRect.setColor(GameConstants.COLOR_INVISIBLE);

        parallaxBackground = new ParallaxBackground(parallaxLayer, EvoCreoMain.mMainCamera);

        addActor(parallaxBackground);
        addActor(backgroundImage);
        addActor(mFadeRect);
    }

    public EliteBackground(final TextureRegion pBackgroundTexture,
                           final TextureRegion pParallaxTexture,
                           final TextureRegion[] pForegroundTexture,
                           final int pForegroundFrames,
                           final EvoCreoMain pContext) {
        // Same as the full constructor with needReset false.
        this(pBackgroundTexture, pParallaxTexture, pForegroundTexture, pForegroundFrames, false, pContext);
    }

    // Accessors
    public AnimatedImage getForeground() {
        return mForeground;
    }

    public void delete() {
        // Children stay attached to the group. Afterwards, reset, enableFade, disableFade and
        // setStaticShader would dereference null fields, so none of them may be called.
        mForeground = null;
        mScene = null;
        mContext = null;
        mFadeRect = null;
        backgroundImage = null;
        parallaxBackground = null;
    }

    public void reset() {
        mForeground.reset();
    }

    public void enableFade() {
        mFadeRect.addAction(Actions.alpha(0.65f, 0.35f));
    }

    public void disableFade() {
        mFadeRect.addAction(Actions.alpha(0.0f, 0.35f));
    }

    public void setStaticShader(boolean isStatic) {
        // Applies one static flag to all three image layers together.
        parallaxLayer.setStatic(isStatic);
        mForeground.setStatic(isStatic);
        backgroundImage.setStatic(isStatic);
    }
}
