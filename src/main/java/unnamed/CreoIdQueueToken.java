package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Another Gson TypeToken for ArrayList<ECreo_ID>, keeping the enum element type at runtime; the
 * manager is stored but unused.
 */
public class CreoIdQueueToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<dratalor.evocreo.enums.Creo.ECreo_ID>>
{
    final CloudSaveManager manager;

    public CreoIdQueueToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
