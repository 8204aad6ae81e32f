/*
 * Defines the creature elements and their matchups, and computes damage modifiers from them. Each
 * constant stores up to two strength names and two weakness names as strings, which getStrength
 * and getWeakness turn into constants when asked. compareTypes sums small bonuses and penalties
 * over those slots. compareClass applies the full bonus from a class's strength or weakness.
 * Unused slots hold NONE and are skipped.
 */
package dratalor.evocreo.enums;

public enum EElements {
    FIRE("NATURE", "AIR", "WATER", "EARTH"),
    WATER("FIRE", "EARTH", "NATURE", "ELECTRIC"),
    ELECTRIC("WATER", "EARTH"),
    NATURE("WATER", "EARTH", "FIRE", "AIR"),
    AIR("NATURE", "FIRE"),
    EARTH("FIRE", "ELECTRIC", "WATER", "NATURE"),
    LIGHT("DARK", "NONE"),
    DARK("LIGHT", "NONE"),
    NORMAL, NONE;

    public static final String TAG = "EElements";

    public static final float EFFECTIVITY_BONUS = 0.35f;
    public static final int ELEMENT_COUNT = 9;

    /**
     * Each constant gets its own two-slot arrays. The names must match constant names exactly, or
     * valueOf throws IllegalArgumentException when they are read.
     */
    String[] strengths = new String[2];
    String[] weaknesses = new String[2];

    EElements(){
        this("NONE", "NONE");
    }

    /**
     * Fills only the first slot of each array; for example, ELECTRIC gets strengths [WATER, NONE]
     * and weaknesses [EARTH, NONE].
     */
    EElements(String strength, String weakness){
        this(strength, "NONE", weakness, "NONE");
    }

    EElements(String strength1, String strength2, String weak1, String weak2){
        this.strengths[0] = strength1;
        this.strengths[1] = strength2;
        this.weaknesses[0] = weak1;
        this.weaknesses[1] = weak2;
    }

    /**
     * Adds half the effectivity bonus for each strength matching the given element
     * and subtracts it for each matching weakness.
     * @param attacker The element to compare against
     * @return The summed modifier
     */
    public float compareTypes(EElements attacker)
    {
        // Example: FIRE.compareTypes(NATURE) matches strength slot 0 and returns 0.175, while
        // FIRE.compareTypes(WATER) matches a weakness and returns -0.175.
        float modifier = 0f;
        for(int i = 0; i < this.strengths.length; i++)
        {
            if(getStrength(i) != NONE && attacker.equals(getStrength(i)))
            {
                modifier += 0.5f * 0.35f;
            }
        }
        for(int i = 0; i < this.weaknesses.length; i++)
        {
            if(getWeakness(i) != NONE && attacker.equals(getWeakness(i)))
            {
                modifier -= 0.5f * 0.35f;
            }
        }
        return modifier;
    }

    public EElements getStrength(int input)
    {
        if (input > strengths.length)
        {
            input = strengths.length;
        }
        else if (input < 0)
        {
            // Negative indexes are clamped to slot 0.
            input = 0;
        }
        return EElements.valueOf(strengths[input]);
    }

    public EElements getWeakness(int input)
    {
        if (input > weaknesses.length)
        {
            input = weaknesses.length;
        }
        else if (input < 0)
        {
            input = 0;
        }
        return EElements.valueOf(weaknesses[input]);
    }

    static public EElements[] getElements()
    {
        EElements[] elements = EElements.values();
        // Copies the first nine constants, FIRE through NORMAL, and leaves out NONE, which agrees
        // with ELEMENT_COUNT.
        return new EElements[] {elements[0], elements[1], elements[2], elements[3], elements[4], elements[5],
                elements[6], elements[7], elements[8]};
    }


    public float compareClass(EClass mClass)
    {
        float lModifier = 0f;
        if(!mClass.equals(EClass.NONE))
        {
            // If this element is the class's strength the result is -0.35, and if it is the
            // class's weakness the result is +0.35. A NONE class or a NONE element gives 0.
            if(this != NONE && this.equals(mClass.mStrength))
            {
                lModifier -= EFFECTIVITY_BONUS;
            }
            else if(this != NONE && this.equals(mClass.mWeakness))
            {
                lModifier += EFFECTIVITY_BONUS;
            }
        }
        return lModifier;
    }


}
