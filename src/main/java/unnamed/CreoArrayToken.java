package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Gson TypeToken for a Creo array, letting a JSON array deserialize straight into Creo objects;
 * the manager is only kept.
 */
public class CreoArrayToken extends com.google.gson.reflect.TypeToken<dratalor.evocreo.creo.Creo[]>
{
    final CloudSaveManager manager;

    public CreoArrayToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
