package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Exposes ArrayList<ECreo_ID> to Gson through this subclass's type argument so a JSON array
 * becomes a typed list of creo IDs.
 */
public class CreoIdListToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<dratalor.evocreo.enums.Creo.ECreo_ID>>
{
    final CloudSaveManager manager;

    public CreoIdListToken(CloudSaveManager manager)
    {
        this.manager  = manager;
    }
}
