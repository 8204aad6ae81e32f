/*
 * Abilities a creo can have active. The overworld ones let the party cross or use the map: SWIM,
 * LAVA_SURF, FLY and GLIDE carry the player over water, lava, sky and canyons (see
 * ELocation_Type.getAbility), RIDE, TUNNEL, TELEPORT and SEARCH have their own world actions. The
 * ATTRACT and REPEL families make wild encounters more or less likely, in general or for one
 * element, and DEVOTION and DUTIFUL soften loyalty changes. Creo data names abilities by their
 * constant name and falls back to NONE.
 */
package dratalor.evocreo.enums.Creo;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

public enum ECreo_Abilities {
    NONE,

    SWIM,
    LAVA_SURF,
    FLY,
    GLIDE,
    RIDE,
    TUNNEL,
    TELEPORT,
    SEARCH,

    ATTRACT,
    ATTRACT_NORMAL,
    ATTRACT_FIRE,
    ATTRACT_WATER,
    ATTRACT_EARTH,
    ATTRACT_AIR,
    ATTRACT_ELECTRIC,
    ATTRACT_NATURE,
    ATTRACT_LIGHT,
    ATTRACT_DARK,
    REPEL,
    REPEL_NORMAL,
    REPEL_FIRE,
    REPEL_WATER,
    REPEL_EARTH,
    REPEL_AIR,
    REPEL_ELECTRIC,
    REPEL_NATURE,
    REPEL_LIGHT,
    REPEL_DARK,

    DEVOTION,
    DUTIFUL,
    ;

    public static final String TAG = "ECreo_Abilities";

    /**
     * Display name: LAVA_SURF gives "Lava Surf".
     */
    public String getName()
    {
        return WordUtil.IDName(this.toString(), true, false);
    }

    /**
     * The key is the name plus _des, e.g. SWIM_des. A null or failing lookup is reported through
     * mFacade and replaced by the BUG_TEXT string.
     */
    public String getDescription(EvoCreoMain main)
    {
        String key = toString() + "_des";
        String output;
        try {
            if (main.mLanguageManager.getString(key) == null) {
                throw new NullPointerException("Ability Description cannot be Null! ");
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
