/*
 * Animates the creo's own sprite instead of a separate effect. It implements the interface
 * directly and keeps one sprite, an intensity and an animation type. runAnimation branches by
 * side, but both branches end in playAnimation, which hands the repeat count, intensity, sprite
 * and listener to CreoAnim for the chosen type.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.animation.Battle.MoveAnim.Effects.StandardBattleAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CreoAnimation implements IBattleAnimationBase {
    protected static final String TAG = "StandardAnimation";
    private StandardBattleAnimation battleAnimation;
    private Vector2 offset = new Vector2();
    private boolean mIsPlayer;
    private int repeat;
    private float intensity;
    private IBattleAnimationBase.ECreo_Animation animationType;
    private CreoBattleSprite sprite;
    private MoveData mMoveData;
    private EvoCreoMain mContext;

    public CreoAnimation(CreoBattleSprite creoBattleSprite, float f, IBattleAnimationBase.ECreo_Animation animationType, MoveData moveData, EvoCreoMain evoCreoMain) {
        // The sprite is dereferenced here, so unlike the base class this constructor does not
        // accept a null sprite.
        this.mIsPlayer = creoBattleSprite.getCreo().mIsPlayer;
        // Defaults to a single run until setRepeat changes it.
        this.repeat = 1;
        this.intensity = f;
        this.animationType = animationType;
        this.sprite = creoBattleSprite;
        this.mMoveData = moveData;
        this.mContext = evoCreoMain;
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase
    public void delete() {
        if (this.battleAnimation != null) {
            this.battleAnimation.delete();
        }
        this.battleAnimation = null;
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase
    public void playerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playAnimation(onStatusUpdateListener);
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase
    public void nonPlayerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playAnimation(onStatusUpdateListener);
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase
    public void runAnimation(OnStatusUpdateListener onStatusUpdateListener) {
        if (this.mIsPlayer) {
            playerAnimaiton(onStatusUpdateListener);
        } else {
            nonPlayerAnimaiton(onStatusUpdateListener);
        }
    }

    public void setOffset(float f, float f2) {
        this.offset.set(f, f2);
    }

    public void setScale(float f) {
        // The origin is moved to the bottom-left corner first, so the scale grows the image from
        // that corner.
        this.battleAnimation.getAnimatedImage().setOrigin(0.0f, 0.0f);
        this.battleAnimation.getAnimatedImage().setScale(f);
    }

    public void setRepeat(int i) {
        this.repeat = i;
        // Zero or negative counts are clamped; for example, setRepeat(-2) leaves repeat at 1.
        if (this.repeat <= 0) {
            this.repeat = 1;
        }
    }

    private void playAnimation(OnStatusUpdateListener onStatusUpdateListener) {
        switch (this.animationType) {
            case SQUEEZE:
                CreoAnim.squeeze(this.repeat, this.intensity, this.sprite, onStatusUpdateListener);
                return;
            // Types other than SQUEEZE do nothing, and the listener receives no callbacks for
            // them.
            default:
                return;
        }
    }
}
