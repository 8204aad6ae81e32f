/*
 * Shows a creature in battle as two layers: the base sprite built by the superclass and a hidden
 * animated image built from the creature's attack frames. Both come from the same getBattleTexture
 * call, with the second flag set to true for the base and false for the frame array. An attack
 * call hides the base image, shows the animated one and plays it. getBattleSprite reports
 * whichever layer is showing at the time.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager.EAltColor;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Nearest;

import unnamed.CreoBattleAnim;
import unnamed.CreoBattleAnimListener;

public class CreoBattleSprite extends BattleSprite
{
    public static final int IDLE_FPS = 10;
    /**
     * Frame rate passed to play in animateAttackPhy; IDLE_FPS is not read in this class.
     */
    public static final int ATTACK_FPS = 12;
    private Creo mCreo;
    private GroupAnimatedImage mAnimImage;
    private AnimatedImageListener mAnimListener;

    public static GroupAnimatedImage getAnimImage(CreoBattleSprite sprite)
    {
        return sprite.mAnimImage;
    }

    public CreoBattleSprite(Creo creo, EvoCreoMain context)
    {
        this(creo, creo.mIsPlayer, context);
    }

    public CreoBattleSprite(Creo creo, EAltColor altColor, EvoCreoMain context)
    {
        this(creo, creo.mIsPlayer, altColor, context);
    }

    public CreoBattleSprite(Creo creo, boolean isPlayer, EvoCreoMain context)
    {
        this(creo, isPlayer, creo.mAltColor, context);
    }

    public CreoBattleSprite(Creo creo, boolean isPlayer, EAltColor altColor, EvoCreoMain context)
    {
        // The first flag passed is the inverse of isPlayer, so the player's and the opponent's
        // creatures get opposite variants of the same texture.
        super(creo.getID().getBattleTexture(!isPlayer, true, altColor, context), isPlayer, context);

        mBattleSprite.setColor(Color.WHITE);
        mCreo = creo;

        AnimTextureRegionDrawable[] tempAnim = creo.getID().getBattleTexture(!isPlayer, false, altColor, context);
        if (tempAnim == null)
        {
            // A missing frame array stops construction here, so mAnimImage is never left unset.
            throw new Error("Texture cannot be null!");
        }

        mAnimImage = new CreoBattleAnim(this, tempAnim, context);
        mAnimImage.setOriginX((int) (mAnimImage.getWidth() * mAnimImage.getScaleX() / 2));
        mAnimImage.setPosition((int) (this.getWidth() / 2 - mAnimImage.getOriginX()), 0);
        // Stays hidden until animateAttackPhy shows it.
        mAnimImage.setVisible(false);
        addActor(mAnimImage);
        mAnimListener = new CreoBattleAnimListener(this);
        // Touches reach only the children, not this group itself.
        this.setTouchable(Touchable.childrenOnly);
        mAnimImage.setScale(Nearest.Scale(DEFAULT_SCALE, EvoCreoMain.mMainCamera));
    }

    public Creo getCreo()
    {
        return mCreo;
    }

    @Override
    public void setScale(float scale)
    {
        super.setScale(scale);
    }

    @Override
    public void onIdleLoopFinish()
    {
        super.onIdleLoopFinish();
    }

    @Override
    public GroupAnimatedImage getBattleSprite()
    {
        // Returns the animated image while an attack animation has it visible, and the base sprite
        // otherwise.
        return mAnimImage.isVisible() ? mAnimImage : mBattleSprite;
    }

    public void animateAttackPhy()
    {
        // Hides the base image first so the two layers are never drawn together.
        mBattleSprite.mImage.setVisible(false);
        mAnimImage.setVisible(true);
        mAnimImage.mImage.play(ATTACK_FPS, 0, mAnimListener);
    }

    public void animateAttackSpc()
    {

    }

    public void animateAttackHeal()
    {

    }

    public void animateAttackDef()
    {

    }
}
