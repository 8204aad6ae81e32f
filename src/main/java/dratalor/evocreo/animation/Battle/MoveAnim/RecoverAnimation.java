/*
 * Plays a healing effect over the attacking creo. Running it fires the start callback and attaches
 * the elite background for ELITE moves. It flashes the attacker white unless the secondary motion
 * is FLASH_RED, plays the heal sound and schedules a RecoverFrameTask on main thread slot 4. It
 * then starts any secondary motion. A HEALING explosion is always built; an element explosion
 * exists only for elements other than NORMAL and NONE, so it may be null. placeExplosion puts a
 * given explosion over the attacker, scattered with random jitter or centred, and plays it with a
 * RecoverExplosionListener. The static accessors give those helpers the private state.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.audioManager.SoundManager.EBattleSound;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite.EFlash_Color;

import unnamed.RecoverExplosionListener;
import unnamed.RecoverFrameTask;

public class RecoverAnimation extends BattleAnimationBase
{
    protected static final String TAG = "ExplosionAnimation";
    /**
     * Fractions of the attacker's scaled width and height, indexed by i in placeExplosion, so i
     * must be 0 to 4.
     */
    private static final float[][] positions = {
            new float[]{.25f, .0625f},
            new float[]{.75f, .1875f},
            new float[]{.5625f, .5f},
            new float[]{.875f, .1875f},
            new float[]{.375f, .0625f}
    };
    private IBattleAnimationBase.ECreo_Animation primaryAnim;
    private IBattleAnimationBase.ECreo_Animation secondaryAnim;
    private Explosion healingExplosion;
    /**
     * Null when the move's element is NORMAL or NONE, and after delete.
     */
    private Explosion elementExplosion;
    private int count;
    private float interval;
    private boolean centered;
    /**
     * Set through setElementBlast and read in this file only through isElementBlast.
     */
    private boolean elementBlast;

    // Accessors used by the frame task and explosion listener of this animation.
    public static float[][] getPositions()
    {
        return positions;
    }

    public static Explosion getElementExplosion(RecoverAnimation animation)
    {
        return animation.elementExplosion;
    }

    public static int getCount(RecoverAnimation animation)
    {
        return animation.count;
    }

    public static Explosion getHealingExplosion(RecoverAnimation animation)
    {
        return animation.healingExplosion;
    }

    public static boolean isElementBlast(RecoverAnimation animation)
    {
        return animation.elementBlast;
    }

    public static IBattleAnimationBase.ECreo_Animation getSecondaryAnim(RecoverAnimation animation)
    {
        return animation.secondaryAnim;
    }

    public RecoverAnimation(CreoBattleSprite pattakingBattleSprite, CreoBattleSprite pVictimBattleSprite, MoveData data, int count, float interval, int frames, EvoCreoMain context)
    {
        super(pattakingBattleSprite, pVictimBattleSprite, data, context);
        healingExplosion = new Explosion(context.mAssetManager.mBattleAssets.mBattleTiledPool.get("HEALING"), frames, context);
        // NORMAL and NONE moves get no element-coloured burst, only the healing one.
        if (data.getElement() != EElements.NORMAL && data.getElement() != EElements.NONE)
        {
            elementExplosion = new Explosion(data.getElement(), frames, context);
        }
        this.count = count;
        this.interval = interval;
        // Validation runs after the explosions are built, so bad arguments still throw, but only
        // once that work is done.
        if (this.count <= 0 || this.interval <= 0)
        {
            throw new IllegalArgumentException("These parameters must be greater that 0!");
        }
        // With a single burst, the repeat period is replaced by 0.01 whatever was passed; for
        // example, count 1 with interval 2 becomes 0.01.
        if (this.count <= 1)
        {
            this.interval = .01f;
        }
    }

    public RecoverAnimation(CreoBattleSprite pattakingBattleSprite, CreoBattleSprite pVictimBattleSprite, MoveData data, int count, float interval, EvoCreoMain context)
    {
        // Uses a default of 20 frames per explosion.
        this(pattakingBattleSprite, pVictimBattleSprite, data, count, interval, 20, context);
    }

    @Override
    public void delete()
    {
        super.delete();
        // Once these are cleared, getElementExplosion and getHealingExplosion return null.
        elementExplosion = null;
        healingExplosion = null;
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pStatusUpdate)
    {
        runAnimation4(pStatusUpdate);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pStatusUpdate)
    {
        runAnimation4(pStatusUpdate);
    }

    public void setCentered(boolean centered)
    {
        this.centered = centered;
    }

    public void setElementBlast(boolean elementBlast)
    {
        this.elementBlast = elementBlast;
    }

    public void setCreoAnim(IBattleAnimationBase.ECreo_Animation anim, boolean primary)
    {
        if (primary)
        {
            primaryAnim = anim;
        }
        else
        {
            secondaryAnim = anim;
        }
    }

    private void runAnimation4(OnStatusUpdateListener pStatusUpdate)
    {
        if (pStatusUpdate != null)
        {
            pStatusUpdate.onStart();
        }

        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE))
        {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        // With FLASH_RED the white hold is skipped, so the red flash started below is the only
        // flash on the attacker.
        if (!(secondaryAnim != null && secondaryAnim.equals(IBattleAnimationBase.ECreo_Animation.FLASH_RED))) mAttackingBattleSprite.flashHold(EFlash_Color.WHITE);
        mContext.mSoundManager.playSound(mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.HEAL.ordinal()]);
        // Repeats every interval starting at once; the status listener goes to the task, since
        // this method never reports completion itself.
        mContext.mMainThread[4].scheduleTask(new RecoverFrameTask(this, pStatusUpdate), 0f, interval);

        // The secondary motion starts alongside the repeating task, each with a null listener, so
        // none of them reports back. Enum values not handled in the switch do nothing.
        if (secondaryAnim != null)
        {
            switch (secondaryAnim)
            {
                case SHAKE:
                    CreoAnim.shakeHorizontal(3, mAttackingBattleSprite, null);
                    break;
                case CREO_SPLIT:
                    CreoAnim.splitCreo(mAttackingBattleSprite, null);
                    break;
                case PUSH_IN:
                    CreoAnim.push(true, false, 1f, mAttackingBattleSprite, null);
                    break;
                case PUSH_IN_TILT:
                    CreoAnim.push(true, true, 1f, mAttackingBattleSprite, null);
                    break;
                case PUSH_SCREEN_IN:
                    CreoAnim.pushScreen(true, .8f, mAttackingBattleSprite, null);
                    break;
                case PUSH_SCREEN_OUT:
                    CreoAnim.pushScreen(false, .8f, mAttackingBattleSprite, null);
                    break;
                case TILT_REPEAT:
                    CreoAnim.RotationTwiceAnimation(2, mAttackingBattleSprite, null);
                    break;
                case SQUEEZE:
                    CreoAnim.squeeze(1, .8f, mAttackingBattleSprite, null);
                    break;
                case FLASH_RED:
                    CreoAnim.flashCreo(EFlash_Color.RED, mAttackingBattleSprite, null);
                    break;
            }
        }
    }

    /**
     * Static bridge so the frame task and listener can call the private placeExplosion.
     */
    public static void placeExplosion(RecoverAnimation animation, Explosion explosion, int i)
    {
        animation.placeExplosion(explosion, i);
    }

    private void placeExplosion(Explosion explosion, int i)
    {
        AnimatedImage img = explosion.getAnimatedImage();
        img.toFront();
        // The scale is set before the position maths so that the centring below uses the
        // 0.4-scaled size.
        img.setScale(.4f);
        img.setVisible(false);
        // The image is attached to the defending sprite's parent only if it is not already
        // attached, yet it is positioned with the attacking sprite's coordinates.
        if (!img.hasParent())
        {
            mDefendingBattleSprite.getParent().addActor(img);
        }
        if (!centered)
        {
            // Jitter is 0 to 9, negated half the time, giving -9 to 9. For example, 7 negated
            // becomes -7, and the y shift is -7/2 = -3 because integer division truncates toward
            // zero.
            int offset = EvoCreoMain.mRandom.nextInt(10);
            if (!EvoCreoMain.mRandom.nextBoolean())
            {
                offset = -offset;
            }
            // The image is centred on the anchor by subtracting half its scaled size, then the
            // jitter moves x by offset and y by half of it.
            int[] pos = {(int) (mAttackingBattleSprite.getX() + mAttackingBattleSprite.getWidth() * mAttackingBattleSprite.getScaleX() * positions[i][0] - img.getWidth() * img.getScaleX() * .5f + offset), offset / 2 + (int) (mAttackingBattleSprite.getY() + mAttackingBattleSprite.getHeight() * mAttackingBattleSprite.getScaleY() * positions[i][1] - img.getHeight() * img.getScaleY() * .5f)};
            img.setPosition(pos[0], pos[1]);
        }
        else
        {
            img.setPosition(
                    mAttackingBattleSprite.getX() + mAttackingBattleSprite.getWidth() * mAttackingBattleSprite.getScaleX() * .5f - img.getWidth() * img.getScaleX() * .5f,
                    mAttackingBattleSprite.getY() + mAttackingBattleSprite.getHeight() * mAttackingBattleSprite.getScaleY() * .5f - img.getHeight() * img.getScaleY() * .5f
            );
        }
        img.setVisible(true);
        // Starts playback of the explosion; the listener receives this animation, the image and
        // the explosion.
        explosion.play(0, new RecoverExplosionListener(this, img, explosion));
    }
}
