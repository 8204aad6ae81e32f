package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Holds the type Creo[] for Gson so a JSON array deserializes into a fixed-length array of Creo
 * objects.
 */
public class CreoPartyArrayToken extends com.google.gson.reflect.TypeToken<dratalor.evocreo.creo.Creo[]>
{
    final CloudSaveManager manager;

    public CreoPartyArrayToken(CloudSaveManager manager)
    {
        this.manager  = manager;
    }
}
