/*
 * Draws a battle creature as a scene2d group: a shadow with the animated creature image on top,
 * and a flash overlay nested inside that image. The constructor sizes and centres these parts from
 * a 90x90 base times a camera-derived scale, then starts the idle loop. The flash methods pause
 * the animation and fade the overlay's alpha. act keeps the overlay's drawable matched to the
 * current animation frame. DEFAULT_SCALE is static and shared by every instance.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.actor.shape.ShadowActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.util.IVariableScale;
import dratalor.evocreo.util.Nearest;

import unnamed.IdleLoopCallback;
import unnamed.FlashRunnable;
import unnamed.FlashLoopEndRunnable;

public class BattleSprite extends Group implements IVariableScale {

    protected static final String TAG = "BattleSprite";
    protected EvoCreoMain mContext;
    protected boolean mIsPlayer;

    protected static final float BATTLE_SPRITE_HEIGHT = 90f;
    protected static final float BATTLE_SPRITE_WIDTH = 90f;

    /**
     * Recomputed by the constructor and by updateScale, so the latest computation applies to all
     * instances.
     */
    public static float DEFAULT_SCALE = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);

    public GroupAnimatedImage mBattleSprite;
    public FlashSprite mBrightSprite;

    public BattleSprite(AnimTextureRegionDrawable[] textureRegions, boolean playerCreature, EvoCreoMain context){
        DEFAULT_SCALE = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);
        // For example, a scale of 1.3 gives a 117x117 group.
        super.setSize(BATTLE_SPRITE_WIDTH * DEFAULT_SCALE, BATTLE_SPRITE_HEIGHT * DEFAULT_SCALE);
        super.setOriginX((int)(super.getWidth() / 2));
        mIsPlayer = playerCreature;
        mContext = context;
        mBattleSprite = new GroupAnimatedImage(textureRegions, context);
        mBattleSprite.setOriginX((int)((mBattleSprite.getWidth() * mBattleSprite.getScaleX()) / 2));
        super.setOriginX((int)((super.getWidth() * super.getScaleX()) / 2));
        // The x position is half the group width minus the image origin, truncated to an int,
        // which centres the image horizontally.
        mBattleSprite.setPosition((int)(super.getWidth() / 2 - mBattleSprite.getOriginX()), 0.f);
        // The overlay starts with the first frame's region; act replaces its drawable once it
        // becomes visible.
        mBrightSprite = new FlashSprite(0f, 0f, textureRegions[0].getRegion());
        mBrightSprite.setOrigin(0, 0);
        mBrightSprite.setColor(GameConstants.COLOR_INVISIBLE);
        mBrightSprite.setVisible(false);

        // The shadow is as wide as the scaled image and 30% as tall, so a width of 100 gives a
        // height of 30. It is centred horizontally, and its middle sits 2 units above the image's
        // base.
        float width = mBattleSprite.getWidth() * DEFAULT_SCALE;
        ShadowActor shadow = new ShadowActor(0, 0, width, width * .30f, context);
        shadow.setPosition((getWidth() / 2) - (shadow.getWidth() / 2), mBattleSprite.getY() - (shadow.getHeight() / 2) + 2);
        shadow.setColor(GameConstants.COLOR_BLACK_SHADOW);

        // The shadow is added first so that it draws behind the creature.
        addActor(shadow);
        addActor(mBattleSprite);

        // Because the overlay is a child of the image group, it moves and scales with the
        // creature.
        mBattleSprite.addActor(mBrightSprite);

        animateIdle();
        setScale(Nearest.Scale(DEFAULT_SCALE, EvoCreoMain.mMainCamera));
    }

    public GroupAnimatedImage getBattleSprite(){
        return mBattleSprite;
    }

    /**
     * Start playing the idle animation
     */
    public void animateIdle(){
        mBattleSprite.mImage.play(10, -1, new IdleLoopCallback(this));
    }

    public void onIdleLoopFinish(){}

    public void animateSummon(){
    }

    public void animateDefeat(){
    }

    @Override
    public void updateScale(){
        // Only the image is rescaled; the group size and the shadow keep their constructor values.
        DEFAULT_SCALE = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);
        mBattleSprite.setScale(DEFAULT_SCALE);
    }

    public void resetToDefaultScale(){
        setScale(DEFAULT_SCALE);
    }

    @Override
    public void setScale(float value){
        mBattleSprite.setScale(value);
    }

    @Override
    public void setPosition(float x, float y){
        super.setPosition(x, y);
    }

    public void resetSprite(){
        // Recentres the image using its scaled width and clears the flash colour.
        mBattleSprite.setPosition(getWidth() / 2 - (mBattleSprite.getWidth() * mBattleSprite.getScaleX()) / 2, 0);
        flashReset();
    }

    public void flash(FlashSprite.EFlash_Color color, float duration, boolean loop){
        // The flash is posted to run on the next frame. If posting throws, the animation resumes
        // and the overlay is hidden.
        try {
            Gdx.app.postRunnable(new FlashRunnable(this, color, loop, duration));
        }
        catch(Exception ex){
            continueAnim();
            mBrightSprite.setVisible(false);
        }
    }

    public void flash(FlashSprite.EFlash_Color color, boolean loop){
        flash(color, 0.5f, loop);
    }

    public void flash(FlashSprite.EFlash_Color color){
        flash(color, true);
    }

    /**
     * Passes a null colour, which flashLoop treats as keeping the overlay's current colour.
     */
    public void flash(boolean loop){
        flash(null, loop);
    }

    /**
     * The alpha drops to 0 at once and then fades to 1 over 0.1s. It stays lit, with the animation
     * paused, until something resets it.
     */
    public void flashHold(FlashSprite.EFlash_Color color){
        mBrightSprite.updateColor(color);
        mBrightSprite.addAction(Actions.alpha(0));
        mBrightSprite.setVisible(true);
        holdAnim();
        mBrightSprite.addAction(Actions.alpha(1, .1f, Interpolation.fade));
    }

    public void flashLoop(FlashSprite.EFlash_Color color, float duration){
        if (color != null){
            mBrightSprite.updateColor(color);
        }
        holdAnim();
        mBrightSprite.setVisible(true);
        // Three phases of duration each, so a duration of 0.5 runs for 1.5s, followed by
        // FlashLoopEndRunnable.
        mBrightSprite.addAction(Actions.sequence(
                Actions.alpha(0, duration, Interpolation.pow3In),
                Actions.alpha(1, duration, Interpolation.pow3Out),
                Actions.alpha(0, duration, Interpolation.pow3Out),
                Actions.run(new FlashLoopEndRunnable(this))));
    }

    public void flashReset(){
        // Changes only the colour; the overlay's visibility and any queued actions are left as
        // they are.
        mBrightSprite.setColor(GameConstants.COLOR_INVISIBLE);
    }

    @Override
    public void act(float delta) {
        // When the overlay is visible and the frame has changed, it copies the frame and resizes
        // to it, so the flash silhouette follows the animation.
        if (mBrightSprite.isVisible() && !mBrightSprite.getDrawable().equals(mBattleSprite.mImage.getDrawable())){
            mBrightSprite.setDrawable(mBattleSprite.mImage.getDrawable());
            mBrightSprite.setSize(mBrightSprite.getPrefWidth(), mBrightSprite.getPrefHeight());
        }
        super.act(delta);
    }

    public void holdAnim(){
        mBattleSprite.mImage.pause();
    }

    public void continueAnim(){
        mBattleSprite.mImage.continueAnimation();
    }
}
