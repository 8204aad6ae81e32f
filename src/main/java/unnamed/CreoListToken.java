package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Captures ArrayList<Creo> for Gson so each JSON element is rebuilt as a Creo object inside a
 * typed list.
 */
public class CreoListToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<dratalor.evocreo.creo.Creo>>
{
    final CloudSaveManager manager;

    public CreoListToken(CloudSaveManager manager)
    {
        this.manager  = manager;
    }
}
