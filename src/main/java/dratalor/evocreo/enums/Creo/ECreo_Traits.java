/*
 * Traits a creo can have active in battle. Each trait carries the data the battle phases read
 * from it: the condition it may inflict on the foe it hits, or the boon it may grant its holder,
 * the chance of that, and the one condition it keeps away from its holder. Traits whose effect is
 * worked out elsewhere (stat boosts in Creo, element absorption in BattlePhase2, effects on
 * switching in in SwitchCreoItem, and so on) carry no data here. Creo data names traits by their
 * constant name; SHREIK and SHRIEK are two distinct traits.
 */
package dratalor.evocreo.enums.Creo;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

public enum ECreo_Traits {
    NONE,

    /**
     * On a hit, may inflict their condition on the foe.
     */
    TOXIC(EConditions.POISONED),
    WISP(EConditions.BURNED),
    LETHARGY(EConditions.SLEEP),
    SHARPENING(EConditions.BLEEDING),
    FROSTY(EConditions.CHILLED),
    SHOCKER(EConditions.PARALYZED),
    SMOKE(EConditions.BLINDED),
    SHATTER(EConditions.VULNERABLE),
    SHREIK(EConditions.CONFUSED),
    SHRIEK(EConditions.FRIGHTENED),

    /**
     * On a hit, may grant their boon to the holder.
     */
    HONE(EBoons.FOCUS),
    AGILE(EBoons.AGILITY),
    TRAINED(EBoons.POWER),
    PROTECT(EBoons.SHELL),
    RECOUP(EBoons.REGEN),

    /**
     * Inflict a condition or grant a boon when their holder is sent in (SwitchCreoItem).
     */
    SMOKE_SCREEN,
    HEATWAVE,
    CALTROPS,
    FREEZER,
    REND,
    CLAMOR,
    DISTRACT,
    STUPEFY,
    DETER,
    POTENTIAL,
    ACUTE,
    CORE,

    /**
     * Take in the moves of one element; VOLCANIC_SKIN and DISTILLER also keep burns and poison
     * away.
     */
    VOLCANIC_SKIN(EConditions.NONE, EBoons.NONE, 0f, EConditions.BURNED),
    DISTILLER(EConditions.NONE, EBoons.NONE, 0f, EConditions.POISONED),
    INDUCTOR,
    GEO_POWER,
    RECYCLE,
    TURBINE,
    REFRACT,
    VOID,

    /**
     * Stat boosts, flat or growing with the HP left.
     */
    LIFE,
    BRUTE,
    RELENTLESS,
    ARCANE,
    REFINED,
    STURDY,
    RESOLUTE,
    JUICED,
    REPRISAL,

    ATTUNE,
    HARMONIZE,
    /**
     * Better aim, and no blinding.
     */
    GOGGLES(EConditions.NONE, EBoons.NONE, 0f, EConditions.BLINDED),
    SWARM,
    RESPITE,
    HIGH_METABOLISM,
    VICIOUS,
    INNER_PEACE,
    PRESSURE,
    ATTRACT,
    CLONE,
    ;

    public static final String TAG = "ECreo_Traits";

    /**
     * Chance, from 0 to 1, that a hit trait inflicts its condition or grants its boon.
     */
    private static final float DEFAULT_INFLICT_CHANCE = 0.2f;

    private EConditions traitCondition;
    private EBoons traitBoon;
    private float traitInflictChance;
    private EConditions traitConditionPrevented;

    ECreo_Traits(){
        this(EConditions.NONE, EBoons.NONE, 0f, EConditions.NONE);
    }

    ECreo_Traits(EConditions condition){
        this(condition, EBoons.NONE, DEFAULT_INFLICT_CHANCE, EConditions.NONE);
    }

    ECreo_Traits(EBoons boon){
        this(EConditions.NONE, boon, DEFAULT_INFLICT_CHANCE, EConditions.NONE);
    }

    ECreo_Traits(EConditions condition, EBoons boon, float inflictChance, EConditions conditionPrevented){
        this.traitCondition = condition;
        this.traitBoon = boon;
        this.traitInflictChance = inflictChance;
        this.traitConditionPrevented = conditionPrevented;
    }

    public EConditions getTraitCondition()
    {
        return traitCondition;
    }

    public EBoons getTraitBoon()
    {
        return traitBoon;
    }

    public float getTraitInflictChance()
    {
        return traitInflictChance;
    }

    /**
     * The condition this trait keeps away from its holder; NONE for most traits, never null.
     */
    public EConditions getTraitConditionPrevented()
    {
        return traitConditionPrevented;
    }

    /**
     * Display name: HIGH_METABOLISM gives "High Metabolism".
     */
    public String getName()
    {
        return WordUtil.IDName(this.toString(), true, false);
    }

    /**
     * The key is the name plus _des, e.g. TOXIC_des. A null or failing lookup is reported through
     * mFacade and replaced by the BUG_TEXT string.
     */
    public String getDescription(EvoCreoMain main)
    {
        String key = toString() + "_des";
        String output;
        try {
            if (main.mLanguageManager.getString(key) == null) {
                throw new NullPointerException("Trait Description cannot be Null! ");
            }
            output = main.mLanguageManager.getString(key);
        } catch (Exception e) {
            main.mFacade.sendExceptionMessage(TAG, key, e);
            e.printStackTrace();
            output = main.mLanguageManager.getString("BUG_TEXT");
        }
        return output;
    }
}
