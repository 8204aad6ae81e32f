/*
 * Base for battle move animations. It stores the attacking and defending sprites, the move, the
 * game context and the battle scene, and it decides once, at construction, whether the attack
 * comes from the player's side. runAnimation dispatches to the player or non-player method using
 * that flag. Here both of those methods just report finish, so subclasses override them to play an
 * effect and drive the listener themselves. The two sound getters map the move's element to an
 * entry of the battle sound array, for subclasses to use while their effect plays.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.audio.Sound;

import dratalor.evocreo.audioManager.SoundManager.EBattleSound;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class BattleAnimationBase implements IBattleAnimationBase {
    protected static final String TAG = "BattleAnimationBase";
    public CreoBattleSprite mAttackingBattleSprite;
    public CreoBattleSprite mDefendingBattleSprite;
    public EvoCreoMain mContext;
    public boolean mIsPlayer;
    public MoveData mMoveData;
    public BattleScene mScene;

    public BattleAnimationBase(CreoBattleSprite creoBattleSprite, CreoBattleSprite creoBattleSprite2, MoveData moveData, EvoCreoMain evoCreoMain) {
        this.mAttackingBattleSprite = creoBattleSprite;
        this.mDefendingBattleSprite = creoBattleSprite2;
        this.mContext = evoCreoMain;
        // With no attacking sprite the animation is treated as the player's, so runAnimation
        // always takes the player branch in that case.
        this.mIsPlayer = creoBattleSprite != null ? creoBattleSprite.getCreo().mIsPlayer : true;
        this.mMoveData = moveData;
        // The scene is read from the scene manager now, so the manager's battle scene must already
        // exist when the animation is built.
        this.mScene = this.mContext.mSceneManager.mBattleScene;
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase
    public void runAnimation(OnStatusUpdateListener onStatusUpdateListener) {
        // The branch depends only on mIsPlayer as set at construction. Subclasses that show one
        // effect for both sides route both methods to the same private method.
        if (this.mIsPlayer) {
            playerAnimaiton(onStatusUpdateListener);
        } else {
            nonPlayerAnimaiton(onStatusUpdateListener);
        }
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase
    public void delete() {
        // Only the context is cleared. The sound getters and the subclass play methods dereference
        // mContext, so they must not run after delete.
        this.mContext = null;
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase
    public void playerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        // Default with no effect to show: the listener is told at once that the animation is done.
        // A null listener is accepted.
        if (onStatusUpdateListener != null) {
            onStatusUpdateListener.onFinish();
        }
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase
    public void nonPlayerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        if (onStatusUpdateListener != null) {
            onStatusUpdateListener.onFinish();
        }
    }

    public Sound getImpulseSound() {
        // Picks the hit sound by the move's element, and elements without their own case use
        // GENERAL_HIT. The index is the enum's ordinal, so mSoundBattle must be laid out in
        // EBattleSound order.
        switch (this.mMoveData.getElement()) {
            case FIRE:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.FIRE_HIT.ordinal()];
            case WATER:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.WATER_HIT.ordinal()];
            case ELECTRIC:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.ELECTRIC_HIT.ordinal()];
            case NATURE:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.NATURE_HIT.ordinal()];
            case AIR:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.AIR_HIT.ordinal()];
            case EARTH:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.EARTH_HIT.ordinal()];
            case LIGHT:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.LIGHT_HIT.ordinal()];
            case DARK:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.DARK_HIT.ordinal()];
            default:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.GENERAL_HIT.ordinal()];
        }
    }

    public Sound getRepeatSound() {
        // Uses the same element mapping as getImpulseSound but with the beam entries, and is
        // played by BeamAnimation while its beam runs. The default case reuses the general hit
        // sound.
        switch (this.mMoveData.getElement()) {
            case FIRE:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.FIRE_BEAM.ordinal()];
            case WATER:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.WATER_BEAM.ordinal()];
            case ELECTRIC:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.ELECTRIC_BEAM.ordinal()];
            case NATURE:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.NATURE_BEAM.ordinal()];
            case AIR:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.AIR_BEAM.ordinal()];
            case EARTH:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.EARTH_BEAM.ordinal()];
            case LIGHT:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.LIGHT_BEAM.ordinal()];
            case DARK:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.DARK_BEAM.ordinal()];
            default:
                return this.mContext.mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.GENERAL_HIT.ordinal()];
        }
    }
}
