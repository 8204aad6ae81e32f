/*
 * Gives battle code one static place to read a move's data and to build the animation that plays
 * it. Most getters look the move up with main.getMoveList(move) and return one field of that
 * entry. The name helpers turn enum constant names into display text through WordUtil.IDNameCaps,
 * and descriptions come from the language manager. getAnimation maps each move ID to a configured
 * animation object built from the two battle sprites, the move's entry and, for many moves, a
 * tiled asset fetched by string key from the battle asset pool. No state is kept between calls:
 * everything is read from the EvoCreoMain passed in each time.
 */
package dratalor.evocreo.moves;

import dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase;
import dratalor.evocreo.animation.Battle.MoveAnim.BeamAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.BlastAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.CreoAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingBlastAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingShotAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplosionAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase;
import dratalor.evocreo.animation.Battle.MoveAnim.MeteorAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.MixedAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.MultiBeamAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.RampageAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.RecoverAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.ShotAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.StandardAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.StandardCreoAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.StationaryMeteorAnimation;
import dratalor.evocreo.animation.Battle.MoveAnim.WaveAnimation;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Contact_Type;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Strings.WordUtil;

/**
 * Declared abstract and holding only static members, so callers use it through the class name
 * rather than through an instance.
 */
public abstract class Moves {
    private static final String TAG = "Moves";

    /**
     * The recovery duration is exactly the move entry's recharge value; no scaling or adjustment
     * is applied here.
     */
    public static int getRecoveryDuration(EMove_ID pMove, EvoCreoMain pMain){
        return pMain.getMoveList(pMove).getRecharge();
    }

    /**
     * Passes the constant's name, for example "BODY_SLAM", to WordUtil.IDNameCaps for display
     * text. Because the toString call sits inside the try, a failure there is also caught. Any
     * exception is printed and replaced by a fixed fallback message asking the player to report
     * the move, so this method returns a String instead of throwing.
     */
    public static String getName(EMove_ID move){
        try {
            return WordUtil.IDNameCaps(move.toString());
        }catch (Exception e){
            e.printStackTrace();
            return "BUG :(. Take a screen of this and email it to bug-report@studio.example. What move did you use?";
        }
    }

    /**
     * Like the other one-field getters in this class, it repeats the getMoveList lookup on every
     * call instead of caching the entry.
     */
    public static float getBaseDamage(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getBaseDamage();
    }

    public static EElements getElement(EMove_ID move,EvoCreoMain main){
        return main.getMoveList(move).getElement();
    }

    public static EClass getMoveClass(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getMoveClass();
    }

    /**
     * Builds on getMoveClass, so the text always follows the move class enum constant, formatted
     * the same way as move names.
     */
    public static String getMoveClassName(EMove_ID move, EvoCreoMain main) {
        return WordUtil.IDNameCaps(getMoveClass(move, main).toString());
    }

    /**
     * Same pattern as getMoveClassName, applied to the element constant returned by getElement.
     */
    public static String getElementName(EMove_ID move, EvoCreoMain main) {
        return WordUtil.IDNameCaps(getElement(move, main).toString());
    }

    public static float getAccuracy(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getAccuracy();
    }

    public static EMove_Type getType(EMove_ID move, EvoCreoMain main) {
       return main.getMoveList(move).getType();
    }

    public static EMove_Contact_Type getContactType(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getContactType();
    }

    public static EConditions[] getConditions(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getConditions();
    }

    public static EBoons[] getBoons(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getBoons();
    }

    public static float[] getBoonInflictChance(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getBoonChance();
    }

    /**
     * The language key is the move constant's name plus "_des", so SCRATCH is looked up under
     * "SCRATCH_des". The key is read twice: once for the null check and once for the return value.
     */
    public static String getDescription(EMove_ID move, EvoCreoMain main) {
        String key = move.toString()+"_des";
        try{
            // A missing entry is turned into an exception on purpose, so it lands in the same
            // catch path as any other lookup failure.
            if (main.mLanguageManager.getString(key) == null){
                throw new NullPointerException("Move Description cannot be Null! ");
            }
            return main.mLanguageManager.getString(key);
        }catch (Exception e){
            // On any failure the stack trace is printed and the localized "BUG_TEXT" string is
            // returned instead, so callers always receive text from the language manager.
            e.printStackTrace();
            return main.mLanguageManager.getString("BUG_TEXT");
        }
    }

    public static float[] getConditionInflictChance(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getConditionChance();
    }

    public static EEffects[] getEffects(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getEffects();
    }

    /**
     * pEffectNumber indexes the move's effects array directly, so it must be between 0 and
     * length-1, or an ArrayIndexOutOfBoundsException escapes. The formatted name is lowercased
     * afterwards so it reads as a word within a sentence.
     */
    public static String getEffectName(int pEffectNumber, EMove_ID pMove, EvoCreoMain pMain) {
        return WordUtil.IDNameCaps(pMain.getMoveList(pMove).getEffects()[pEffectNumber].toString()).toLowerCase();
    }

    public static float[] getEffectInflictChance(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getEffectChance();
    }

    public static EMove_Skill_Type getSkillType(EMove_ID move, EvoCreoMain main) {
        return main.getMoveList(move).getSkillType();
    }

    /**
     * Chooses and configures the animation that plays the move. Moves with no case of their own
     * fall through to the plain BattleAnimationBase in the default branch. Each case returns
     * directly, so there is no break between cases. Stacked case labels share one configuration,
     * which means that adding a move to an existing group changes nothing for the other moves in
     * it.
     */
    public static IBattleAnimationBase getAnimation(CreoBattleSprite attacker, CreoBattleSprite defender, EMove_ID move,EvoCreoMain main){
        // When the saved optimization setting is LIMITED, every move gets the plain base animation
        // and the whole switch is skipped.
        if (main.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)){
            return new BattleAnimationBase(attacker,defender,main.getMoveList(move),main);
        }
        main.mSceneManager.mBattleScene.getBattleResult();
        switch (move){
            case SCRATCH:{
                // Sets the scale to 0.5f after construction. Cases that need no extra
                // configuration return the constructor result directly instead.
                StandardAnimation animBase = new StandardAnimation
                        (attacker,defender,main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SCRATCH"), main.getMoveList(move), main);
                animBase.setScale(0.5f);
                return animBase;
            }case BITE:{
                StandardAnimation animBase = new StandardAnimation
                        (attacker,defender,main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BITE"), main.getMoveList(move), main);
                // BITE keeps the default scale but sets a repeat value of 1. The WaveAnimation
                // cases further down use the same setter with larger values.
                animBase.setRepeat(1);
                return animBase;
            }case POUNCE:{
                StandardAnimation animBase = new StandardAnimation
                        (attacker,defender,main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"), main.getMoveList(move), main);
                animBase.setScale(1.0f);
                return animBase;
            }case JAB:
                return new StandardAnimation
                        (attacker,defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("PUNCH"), main.getMoveList(move), main);
            case LACERATE:{
                StandardAnimation animBase = new StandardAnimation
                        (attacker,defender,main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SLASH"), main.getMoveList(move), main);
                animBase.setScale(0.5f);
                return animBase;
            }case SLICE:
                return new StandardAnimation
                        (attacker,defender,main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SLASH"), main.getMoveList(move), main);
            // Unlike the other cases, this one passes only the defender sprite, and the SQUEEZE
            // creo animation carries the whole effect.
            case BIND:
                return new CreoAnimation(defender,1.0f,IBattleAnimationBase.ECreo_Animation.SQUEEZE,
                        main.getMoveList(move), main);
            // Uses the ExplosionAnimation overload that takes a tiled asset with the values 5 and
            // 0.3f, then centers it. PUMMEL below uses the same overload with an extra trailing
            // argument.
            case DRILL: {
                ExplosionAnimation animBase = new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"),5,0.3f, main);
                animBase.setCentered(true);
                return animBase;
            }case PUMMEL:
                return new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), main.mAssetManager.mBattleAssets.mBattleTiledPool.get("PUNCH"),main.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(attacker.getCreo().mIsPlayer).size()-1,0.2f,30, main);
        case LANCE:
            // The player and enemy sides use separate sprite-asset keys, chosen from the
            // attacker's creo mIsPlayer flag. EXA_LANCE below makes the same choice.
            if (attacker.getCreo().mIsPlayer){
                return new BeamAnimation
                        (attacker, defender, main.getMoveList(move), main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SPEAR_PROD_PLAYER"),1,20, main);
            }else{
                return new BeamAnimation
                        (attacker, defender, main.getMoveList(move), main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SPEAR_PROD_ENEMY"),1,20, main);
            }
            case SLAM:{
                StandardAnimation animBase = new StandardAnimation
                        (attacker,defender,main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"), main.getMoveList(move), main);
                animBase.setScale(0.5f);
                // The boolean passed to setCreoAnim separates two animation slots. SLAM fills only
                // the true slot with PUSH_SCREEN_IN.
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_IN,true);
                return animBase;
            }case BODY_SLAM: {
                StandardAnimation animBase = new StandardAnimation
                        (attacker,defender,main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"), main.getMoveList(move), main);
                animBase.setScale(1.0f);
                // BODY_SLAM and HEADBUTT make two setCreoAnim calls with opposite flags, so each
                // fills both slots with a different creo animation.
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_AWAY, true);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_IN, false);
                return animBase;
            }case HEADBUTT:{
                StandardAnimation animBase = new StandardAnimation
                        (attacker,defender,main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"), main.getMoveList(move), main);
                animBase.setScale(1.0f);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_IN, true);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_IN_TILT,false);
                return animBase;
            }case EXA_LANCE:
                if (attacker.getCreo().mIsPlayer){
                    return new MultiBeamAnimation
                            (10,attacker, defender, main.getMoveList(move), main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SPEAR_PROD_PLAYER"),1,30,0.25f, main);
                }else{
                    return new MultiBeamAnimation
                            (10,attacker, defender, main.getMoveList(move), main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SPEAR_PROD_ENEMY"),1,30,0.25f, main);
                }
            // RAMPAGE reuses the "SCRATCH" tiled asset with the values 10 and 0.25f in its own
            // animation class.
            case RAMPAGE:
                return new RampageAnimation(attacker, defender,main.getMoveList(move),  main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SCRATCH"),10,0.25f, main);
            // GAMMA, BETA and ALPHA share one ShotAnimation setup with oscillation turned on. As
            // the first number falls (50, then 15, then 5), the next two values and the scale
            // rise: scale goes from 0.5f to 1.0f to 1.25f.
            case GAMMA:{
                ShotAnimation animBase = new ShotAnimation
                        (attacker, defender, main.getMoveList(move),50,0.05f,0.5f, main);
                animBase.setOscillate(true);
                animBase.setScale(0.5f);
                return animBase;
            }case BETA:{
                ShotAnimation animBase = new ShotAnimation
                        (attacker, defender, main.getMoveList(move),15,0.1f,0.75f, main);
                animBase.setOscillate(true);
                animBase.setScale(1.0f);
                return animBase;
            }case ALPHA:{
                ShotAnimation animBase = new ShotAnimation
                        (attacker, defender, main.getMoveList(move),5,0.25f,1.2f, main);
                animBase.setOscillate(true);
                animBase.setScale(1.25f);
                return animBase;
            }
            // The wave moves all use the "CIRCLE" asset and differ by the leading float (1.0f,
            // 2.0f, 1.5f, 3.0f) and the repeat count. WHISTLE sets 3, ROAR sets 5, and the other
            // two keep the default.
            case MIND_POWER:
                return new WaveAnimation(1.0f,attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("CIRCLE"), main.getMoveList(move), main);
            case WHISTLE: {
                WaveAnimation animBase = new WaveAnimation
                        (2.0f, attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("CIRCLE"), main.getMoveList(move), main);
                animBase.setRepeat(3);
                return animBase;
            }case ROAR: {
                WaveAnimation animBase = new WaveAnimation
                        (1.5f, attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("CIRCLE"), main.getMoveList(move), main);
                animBase.setRepeat(5);
                return animBase;
            }case MELODY:
                return new WaveAnimation(3.0f, attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("CIRCLE"), main.getMoveList(move), main);
            // StandardCreoAnimation takes no tiled asset. BEGUILE, WARM_UP, FOCUS and AGILITY
            // differ only in the creo animation placed in the false slot.
            case BEGUILE:{
                StandardCreoAnimation animBase = new StandardCreoAnimation
                        (attacker, defender, main.getMoveList(move), main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.CREO_SPLIT,false);
                return animBase;
            }case WARM_UP:{
                StandardCreoAnimation animBase = new StandardCreoAnimation
                        (attacker, defender, main.getMoveList(move), main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.FLASH_RED,false);
                return animBase;
            }case FOCUS:{
                StandardCreoAnimation animBase = new StandardCreoAnimation
                        (attacker, defender, main.getMoveList(move), main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_IN,false);
                return animBase;
            }case AGILITY:{
                StandardCreoAnimation animBase = new StandardCreoAnimation
                        (attacker, defender, main.getMoveList(move), main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.SHAKE,false);
                return animBase;
            }case FOCUSED_POWER:{
                // FOCUSED_POWER and TAUNT use the "BLUNT_ATTACK" sprite at full scale and add a
                // creo animation in the false slot.
                StandardAnimation animBase = new StandardAnimation
                        (attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"), main.getMoveList(move), main);
                animBase.setScale(1.0f);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_OUT,false);
                return animBase;
            }case TAUNT:{
                StandardAnimation animBase = new StandardAnimation
                        (attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"), main.getMoveList(move), main);
                animBase.setScale(1.0f);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.TILT_REPEAT,false);
                return animBase;
            }case RECOVER:
            case RUMINATE:
                return new RecoverAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.2f, main);
            case STRONG_VIGOR:{
                RecoverAnimation animBase = new RecoverAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.2f, main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.SQUEEZE,false);
                return animBase;
            }case DIRE_VIGOR:{
                RecoverAnimation animBase = new RecoverAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.2f, main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.TILT_REPEAT,false);
                return animBase;
            }case BOLD_VIGOR:{
                RecoverAnimation animBase = new RecoverAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.2f, main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_OUT,false);
                return animBase;
            }case FRENZIED_VIGOR:{
                RecoverAnimation animBase = new RecoverAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.2f, main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.SHAKE,false);
                return animBase;
            }case FOCUSED_VIGOR:{
                RecoverAnimation animBase = new RecoverAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.2f, main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.PUSH_SCREEN_IN,false);
                return animBase;
            }case POWER_VIGOR:{
                RecoverAnimation animBase = new RecoverAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.2f, main);
                animBase.setCreoAnim(IBattleAnimationBase.ECreo_Animation.FLASH_RED,false);
                return animBase;
            }case CLEANSING_RAY:
            case SHADOW_HAVEN:
            case PHOENIX_FIRE:
            case BURROW:
            case RINSE:
            case HEALING_SPRING:
            case SHED_SKIN:
            case HEALING_BREEZE:
            case DEFIBRILLATE:{
                RecoverAnimation animBase = new RecoverAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.2f, main);
                animBase.setElementBlast(true);
                return animBase;
            }case TORNADO:
            case RAY:
            case LIGHTNING:
            case SHADOW_FALL:{
                StationaryMeteorAnimation animBase = new StationaryMeteorAnimation
                        (attacker, defender, main.getMoveList(move), 7,0.2f,0.25f,0, main);
                animBase.setScale(0.66f);
                return animBase;
            }case TWISTER:
            case INTERVENTION:
            case ILLUSION:{
                StationaryMeteorAnimation animBase = new StationaryMeteorAnimation
                        (attacker, defender, main.getMoveList(move), 1,0.25f,0.25f,0, main);
                animBase.setScale(0.66f);
                return animBase;
            }case BLIZZARD:
            case MAGMA_FALL:
            case METEOR_SHOWER:
            case DUSTY_SPORES:
            case ACID_SPORES:
            case VOLTAGE_SPORES:
            case POISON_SPORES:
            case DROWSY_SPORES:{
                MeteorAnimation animBase = new MeteorAnimation
                        (attacker, defender, main.getMoveList(move), 7,0.15f,0.25f,0, main);
                animBase.setScale(0.5f);
                return animBase;
            }case AVALANCHE:
            case LAND_SLIDE:
                return new MeteorAnimation
                        (attacker, defender, main.getMoveList(move), 7,0.2f,0.7f,40, main);
            // METEOR and ROCK_SLIDE use the smaller count of 3 with the default scale.
            case METEOR:
            case ROCK_SLIDE:
                return new MeteorAnimation
                        (attacker, defender, main.getMoveList(move), 3,0.25f,0.25f,0, main);
            // The MixedAnimation cases all pass 1 and 0.1f and differ in the tiled asset key:
            // "PUNCH", "SCRATCH", "BLUNT_ATTACK", "BITE" or "SLASH".
            case FIRE_PUNCH:
            case ICE_PUNCH:
                return new MixedAnimation
                        (attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("PUNCH"), main.getMoveList(move), 1, 0.1f, main);
            // The variable can be typed as StandardAnimation here only because MixedAnimation is
            // assignable to it, which is also what makes setScale available.
            case MAIM:{
                StandardAnimation animBase = new MixedAnimation
                        (attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SCRATCH"), main.getMoveList(move), 1, 0.1f, main);
                animBase.setScale(0.5f);
                return animBase;
            }case SHADOW_STRIKE:
                return new MixedAnimation
                        (attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BLUNT_ATTACK"), main.getMoveList(move), 1, 0.1f, main);
            case BUG_BITE:{
                StandardAnimation animBase = new MixedAnimation
                        (attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("BITE"), main.getMoveList(move), 1, 0.1f, main);
                animBase.setScale(0.5f);
                return animBase;
            }case VINE_LASH:
                return new MixedAnimation
                        (attacker, defender, main.mAssetManager.mBattleAssets.mBattleTiledPool.get("SLASH"), main.getMoveList(move), 1, 0.1f, main);

            // SALVO and TRIDENT use the two-float ExplodingShotAnimation overload. The later
            // ExplodingShot groups use the overload with a leading count.
            case SALVO:
            case TRIDENT:
                return new ExplodingShotAnimation
                        (attacker, defender, main.getMoveList(move), 0.45f,0.35f, main);
            // HAIL uses a MeteorAnimation overload with no leading count and the smallest meteor
            // scale in this switch, 0.3f.
            case HAIL:{
                MeteorAnimation animBase = new MeteorAnimation
                        (attacker, defender, main.getMoveList(move), 0.25f,0.25f,0, main);
                animBase.setScale(0.3f);
                return animBase;
            }case SWOOP:
            case VOLT_STRIKE:
            case REFRACTION:
                return new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), 0.35f, main);
            // The cannon and beam moves use BeamAnimation without a tiled asset, passing 6 and 20.
            // LANCE, by contrast, passes an asset with 1 and 20.
            case INFERNO:
            case GIGA_BLAST:
            case ATMO_CANNON:
            case HYDRO_CANNON:
            case FROST_CANNON:
            case FLAMETHROWER:
            case ELECTRON_CANNON:
            case PHOTON_CANNON:
            case LEAF_CANNON:
        return new BeamAnimation
                       (attacker, defender, main.getMoveList(move),6,20, main);
            // Both ExplodingShot groups pass 0.1f. This group uses a count of 12 and 1.0f, while
            // the next uses 1 and 0.5f.
            case DISTILL:
            case JETSTREAM:
            case VOLTAGE_SHOCK:
            case PACIFY:
                return new ExplodingShotAnimation
                        (attacker, defender, main.getMoveList(move),12,0.1f,1.0f, main);
            case KINDLE:
            case SHOCK:
            case SQUIRT:
            case PHOTON_SHOT:
            case ACID:
            case SAND_BLAST:
            case LEAF_DART:
            case MIASMA:
                return new ExplodingShotAnimation
                        (attacker, defender, main.getMoveList(move),1,0.1f,0.5f, main);
            // ExplodingBlastAnimation with 7, 0.4f and 0.4f. QUICK_SAND below differs only in its
            // count of 3.
            case HURRICANE:
            case ERUPTION:
            case SOLAR_FLARE:
            case SHADOW_MAUL:
            case PHENOMENON:
            case VACUUM:
                return new ExplodingBlastAnimation
                        (attacker, defender, main.getMoveList(move),7,0.4f,0.4f, main);

            case QUICK_SAND:
                return new ExplodingBlastAnimation
                        (attacker, defender, main.getMoveList(move),3,0.4f,0.4f, main);
            // The ExplosionAnimation groups step the count down from 7 to 5, 2 and 1, with 0.15f
            // used only for the first group and 0.1f for the rest.
            case SEISMIC_BLAST:
            case CHAOS:
                return new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), 7, 0.15f, main);
            case KINETIC_SHOCK:
            case CRUSH:
            case HYDROPLANE:
            case SONIC_BOOM:
            case NUT_CRACKER:
            case BLAZE:
            case HALLUCINATE:
            case RADIATE:
                return new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), 5, 0.1f, main);
            case DIVE:
                return new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), 2, 0.1f, main);
            // SNEAK_ATTACK has the same setup as the FREEZE group below, a count of 1 centered on
            // the target, but sits in its own case block.
            case SNEAK_ATTACK:{
                ExplosionAnimation animBase = new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), 1, 0.1f, main);
                animBase.setCentered(true);
                return animBase;
            }case FREEZE:
            case STEAM:
            case ELECTROCUTE:
            case GUST:
            case CRUMBLE:
            case ILLUMINATING_CHARGE:
            case ECLIPSE:
            case SAP: {
                ExplosionAnimation animBase = new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), 1, 0.1f, main);
                animBase.setCentered(true);
                return animBase;
            }case BACKSTAB:
            case PECK:
            case GLARE:
            case STING:
            case ICE_PICK: {
                ExplosionAnimation animBase = new ExplosionAnimation
                        (attacker, defender, main.getMoveList(move), 1, 0.1f, main);
                animBase.setCentered(true);
                animBase.setScale(0.5f);
                return animBase;
            }case CONFLAGRATE:
            case FISSURE:
            case TSUNAMI:
            case NOVA_FORCE:
            case VORTEX:
            case MASS_GROVE:
                return new BlastAnimation
                        (attacker, defender, main.getMoveList(move), 7, 0.25f,0.5f, main);
            case LAVA_FLOW:
            case RUMBLE:
            case MAGNETIC_FORCE:
            case WHIRLPOOL:
            case OXIDIZE:
            case VOLCANIC_BLAST:
                return new BlastAnimation
                        (attacker, defender, main.getMoveList(move), 3, 0.2f,0.5f, main);
            case WAVE:
            case FLARE:
            case SCORCH:
            case SURGE:
            case EARTHQUAKE:
            case PRISON:
            case ROOT:
            case ATMO_BLAST:
                return new BlastAnimation
                        (attacker, defender, main.getMoveList(move), 12, 0.01f,0.01f, main);
            // A count of 1 with 0.01f values, centered on the target, like the centered single
            // explosions above.
            case STALAGMITE:
            case FROST:
            case DISCHARGE:
            case SMITE:
            case RECIPROCATE:
            case CONSTRICT: {
                BlastAnimation anim = new BlastAnimation
                        (attacker, defender, main.getMoveList(move), 1, 0.01f, 0.01f, main);
                anim.setCentered(true);
                return anim;
            }default:
                return new BattleAnimationBase(attacker, defender, main.getMoveList(move), main);
        }
    }

    /**
     * Returns true at the first entry that is not EConditions.NONE. An empty array, or one holding
     * only NONE, gives false. getConditions, and so getMoveList, is called again on every check
     * and every pass of the loop.
     */
    public static boolean hasCondition(EMove_ID move, EvoCreoMain main) {
        for (int i = 0; i < getConditions(move, main).length; i++) {
            if (!getConditions(move, main)[i].equals(EConditions.NONE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same scan as hasCondition to the boons array, comparing each entry against
     * EBoons.NONE, and returns false for an empty array.
     */
    public static boolean hasBoon(EMove_ID move, EvoCreoMain main) {
        for (int i = 0; i < getBoons(move, main).length; i++) {
            if (!getBoons(move, main)[i].equals(EBoons.NONE)) {
                return true;
            }
        }
        return false;
    }
}
