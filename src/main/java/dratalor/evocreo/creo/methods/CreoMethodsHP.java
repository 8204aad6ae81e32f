/*
 * Static helpers for a Creo's hit points, in the style of CreoMethodsEffects: they change the
 * fields of the Creo passed in.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;

public class CreoMethodsHP
{
    /**
     * Restores the creo to full HP and clears its conditions. Boons and effects are left to the
     * battle code, which removes them itself.
     */
    public static void fullRecover(Creo creo){
        creo.mCurrentHP = creo.mTotalHP;
        creo.mConditions.clear();
    }

    /**
     * Sets the current HP, held within 0 and the total HP; callers pass current plus a heal that
     * may go past the total.
     */
    public static void setCurrentHP(Creo creo, int hp){
        creo.mCurrentHP = Math.max(0, Math.min(hp, creo.mTotalHP));
    }
}
