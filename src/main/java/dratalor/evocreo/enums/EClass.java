/*
 * Move classes. A class is strong against one element and weak against another: compareType gives
 * the damage modifier of a class move against a defender's element, and EElements.compareClass
 * gives the opposite view, from the element's side. Move data names a class by its constant name
 * and falls back to NONE, which has no strength or weakness and so never changes the damage.
 */
package dratalor.evocreo.enums;

public enum EClass {
    NONE,
    ;

    /**
     * Read directly by EElements.compareClass and by NameButton, which describes a creo's class.
     */
    public EElements mStrength;
    public EElements mWeakness;

    EClass(){
        this(EElements.NONE, EElements.NONE);
    }

    EClass(EElements strength, EElements weakness){
        this.mStrength = strength;
        this.mWeakness = weakness;
    }

    /**
     * Adds the full effectivity bonus when the defender's element is this class's strength and
     * takes it away when it is the class's weakness. A NONE element or a NONE class gives 0.
     */
    public float compareType(EElements defender)
    {
        float modifier = 0f;
        if(defender == EElements.NONE || this == NONE)
        {
            return modifier;
        }
        if(defender.equals(mStrength))
        {
            modifier += EElements.EFFECTIVITY_BONUS;
        }
        else if(defender.equals(mWeakness))
        {
            modifier -= EElements.EFFECTIVITY_BONUS;
        }
        return modifier;
    }
}
