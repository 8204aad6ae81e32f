/*
 * Plays a beam effect from the attacking creo's sprite. The beam is built in the constructor,
 * either from the move's element or from a supplied image pool. playBeam places the beam's image
 * beside the attacker's sprite, starts the element's beam sound and runs the beam for repeatCount
 * cycles. Completion is handed to a BeamAnimationFinishListener, which receives this animation,
 * the image and the caller's listener; the static getBeam gives it the private beam.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Beam;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import unnamed.BeamAnimationFinishListener;

public class BeamAnimation extends BattleAnimationBase {
    protected static final String TAG = "ExplodingShotAnimation";
    private Beam beam;
    private int repeatCount;

    public static Beam getBeam(BeamAnimation animation) {
        return animation.beam;
    }

    public BeamAnimation(CreoBattleSprite creoBattleSprite, CreoBattleSprite creoBattleSprite2, MoveData moveData, int i, int i2, EvoCreoMain evoCreoMain) {
        super(creoBattleSprite, creoBattleSprite2, moveData, evoCreoMain);
        this.beam = new Beam(moveData.getElement(), i2, this.mIsPlayer, evoCreoMain);
        this.repeatCount = i;
        // The beam is already built when this check runs, so a count of zero or less throws only
        // after that. One or more is required.
        if (this.repeatCount <= 0) {
            throw new IllegalArgumentException("These parameters must be greater that 0!");
        }
    }

    public BeamAnimation(CreoBattleSprite creoBattleSprite, CreoBattleSprite creoBattleSprite2, MoveData moveData, Pool<AnimatedImage> pool, int i, int i2, EvoCreoMain evoCreoMain) {
        super(creoBattleSprite, creoBattleSprite2, moveData, evoCreoMain);
        // Pool variant: the beam draws its images from the given pool instead of creating them
        // from the element.
        this.beam = new Beam(pool, i2, this.mIsPlayer, evoCreoMain);
        this.repeatCount = i;
        if (this.repeatCount <= 0) {
            throw new IllegalArgumentException("These parameters must be greater that 0!");
        }
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void delete() {
        super.delete();
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void playerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playBeam(onStatusUpdateListener);
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void nonPlayerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playBeam(onStatusUpdateListener);
    }

    private void playBeam(OnStatusUpdateListener onStatusUpdateListener) {
        if (onStatusUpdateListener != null) {
            onStatusUpdateListener.onStart();
        }
        if (this.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            this.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(this.mMoveData.getElement());
        }
        AnimatedImage animatedImage = this.beam.getAnimatedImage();
        GroupAnimatedImage battleSprite = this.mAttackingBattleSprite.getBattleSprite();
        // The image may still be attached from an earlier play, so it is added to the midground
        // only once.
        if (!animatedImage.hasParent()) {
            this.mScene.mMidground.addActor(animatedImage);
        }
        // On the player's side the attacker is raised above the beam afterwards, so the sprite is
        // drawn over it. The opponent's beam stays on top.
        if (this.mIsPlayer) {
            animatedImage.toFront();
            this.mAttackingBattleSprite.toFront();
        } else {
            animatedImage.toFront();
        }
        // Hidden while it is moved, then shown again once it is in place.
        animatedImage.setVisible(false);
        // battleSprite coordinates are added to the attacker's position below, so they act as
        // offsets within it. The player's beam starts from the sprite's right edge and the
        // opponent's from its left edge.
        int x = (int) (this.mIsPlayer ? battleSprite.getX() + battleSprite.getWidth() : battleSprite.getX());
        if (this.mIsPlayer) {
            int center = ((int) (battleSprite.getX() + (battleSprite.getWidth() * 0.5f))) + 10;
            // Takes whichever is further left, the right edge or 10 past the middle. Example: x
            // 100 and width 60 give an edge of 160 and a middle of 140, so 140 wins and the image
            // sits at attacker x + 135, at the sprite's scaled top.
            int x2 = x <= center ? x : center;
            animatedImage.setPosition((int) ((x2 + this.mAttackingBattleSprite.getX()) - 5.0f), (int) (this.mAttackingBattleSprite.getY() + (battleSprite.getScaleY() * battleSprite.getHeight())));
        } else {
            int center = ((int) (battleSprite.getX() + (battleSprite.getWidth() * 0.5f))) - 10;
            // Mirror rule: takes whichever is further right, the left edge or 10 before the
            // middle. With x 100 and width 60 that gives 120, so the image's right side ends at
            // attacker x + 125, 20 below the scaled top.
            int x3 = x < center ? center : x;
            animatedImage.setPosition((int) (((this.mAttackingBattleSprite.getX() + x3) - animatedImage.getWidth()) + 5.0f), (int) ((this.mAttackingBattleSprite.getY() + (battleSprite.getScaleY() * battleSprite.getHeight())) - 20.0f));
        }
        // Lowers the image by half its scaled height so the computed point lands at its vertical
        // middle.
        animatedImage.setY(animatedImage.getY() - ((animatedImage.getScaleY() * animatedImage.getHeight()) * 0.5f));
        animatedImage.setVisible(true);
        // The sound is started before the beam so that both begin together.
        this.mContext.mSoundManager.playSound(getRepeatSound(), true);
        this.beam.play(this.repeatCount, new BeamAnimationFinishListener(this, animatedImage, onStatusUpdateListener));
    }
}
