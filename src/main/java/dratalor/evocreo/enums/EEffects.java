/*
 * Lists the battle effects a move can carry and gives each one its own data: whether it applies to
 * the attacker, how many turns it lasts, its texture frames and the animation played when it
 * triggers. Battle code holds a constant and asks it for these values. Textures are looked up by
 * the constant's ordinal. Animations report completion through an optional listener, so the caller
 * can continue once the effect has played.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public enum EEffects {
    FLINCH(false),
    TRAP(false),
    FULL_TRAP(false),
    LEECH(false),
    /**
     * Constants without an argument use the no-argument constructor, so they are not marked as
     * affecting the attacker.
     */
    MOVE_ABSORB,
    DAMAGE(false),
    FORCE_SWITCH(false),
    HESITATE(false),
    RANDOM_CONDITION(false),
    ONE_HIT_KO,
    HIGH_CRITICAL,
    FIRST_STRIKE,
    // Deals high recoil damage
    HIGH_RECOIL,
    // Deals recoil damage
    RECOIL,
    SACRIFICE,
    MULTI_HIT(false),
    CONDITION_HEAL,
    /**
     * From here through FULL_HEAL every effect is marked as applying to the attacker itself.
     */
    SELF_CONFUSE(true),
    SELF_BURN(true),
    SELF_CHILL(true),
    SELF_POISON(true),
    SELF_VULNERABLE(true),
    SELF_SWITCH(true),
    CURE_POISON(true),
    CURE_BURN(true),
    CURE_BLEED(true),
    CURE_BLIND(true),
    CURE_CONFUSION(true),
    CURE_VULNERABILITY(true),
    CURE_CHILL(true),
    CURE_FEAR(true),
    CURE_PARALYZE(true),
    CURE_SLEEP(true),
    CURE_ONE_COND(true),
    CURE_TWO_COND(true),
    CURE_ALL_COND(true),
    RANDOM_BOON(true),
    FULL_HEAL(true),
    OPP_POWER,
    OPP_AGILITY,
    OPP_FOCUS,
    REMOVE_ONE_BOON,
    REMOVE_TWO_BOON,
    REMOVE_ALL_BOON,



    LOW_LOYALTY(false),
    NONE;
    private boolean effectAttacker;
    private EEffects(boolean effectAttacker){
        this.effectAttacker = effectAttacker;
    }
    private EEffects(){
        this(false);
    }


    /**
     * Frames are fetched by ordinal, so inserting or reordering constants changes which textures
     * each effect gets.
     */
    public TextureRegion[] getTextureRegion(EvoCreoMain context)
    {
        return context.mAssetManager.mBattleAssets.mEffectTiledTexture.get(this.ordinal());
    }

    public void doAnimation(CreoBattleSprite sprite, EvoCreoMain context)
    {
        // Delegates with a null listener; each branch below that calls the listener directly
        // checks it for null first.
        this.doAnimation(sprite, context, null);
    }

    public void doAnimation(CreoBattleSprite sprite, EvoCreoMain context, OnStatusUpdateListener lis) {
        switch (this){
            case DAMAGE:
                // DAMAGE animates the move stored on the creo for this effect. With no stored
                // move, the listener is finished straight away so the caller is not left waiting.
                if(sprite.getCreo().mEffectsMove.get(this) != null) {
                    Moves.getAnimation(null, sprite, sprite.getCreo().mEffectsMove.get(this), context).runAnimation(lis);
                }
                else if(lis != null) lis.onFinish();
                break;
            case HESITATE:
                CreoAnim.shakeHorizontal(3, sprite, lis);
                break;
            case FLINCH:
                CreoAnim.RotationHalfAnimation(sprite, lis);
                break;
            default:
                // Effects with no animation of their own complete at once.
                if(lis != null)
                    lis.onFinish();
        }
    }

    public Integer getTurnCount()
    {
        // DAMAGE, TRAP and LEECH give 4, FULL_TRAP and LOW_LOYALTY give -1, and every other
        // effect, FLINCH included, gives 1.
        Integer turnCounts;
        switch(this)
        {
            case DAMAGE:
                turnCounts = 4;
                break;
            case TRAP:
                turnCounts = 4;
                break;
            case LEECH:
                turnCounts = 4;
                break;
            case FULL_TRAP:
                turnCounts = -1;
                break;
            case LOW_LOYALTY:
                turnCounts = -1;
                break;
            case FLINCH:
            default:
                turnCounts = 1;
        }
        return turnCounts;
    }

    public boolean isEffectAttacker() {
        return effectAttacker;
    }

    public String getName() {
        // Whatever IDNameCaps returns, the result is lower-cased, so names are always all lower
        // case.
        return WordUtil.IDNameCaps(this.toString()).toLowerCase();
    }
}
