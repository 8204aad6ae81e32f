/*
 * Carries the full type ArrayList<ESingleplayerAbility> for Gson, which reads it from this
 * subclass's type argument; the manager goes unused.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class AbilityListToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<dratalor.evocreo.enums.ESingleplayerAbility>>
{
    final CloudSaveManager manager;

    public AbilityListToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
