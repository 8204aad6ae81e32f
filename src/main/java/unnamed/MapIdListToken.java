/*
 * Gives Gson the full generic type ArrayList<EMap_ID>, read from this subclass's type argument
 * despite erasure; the manager is only stored.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class MapIdListToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<dratalor.evocreo.enums.EMap_ID>>
{
    final CloudSaveManager manager;

    public MapIdListToken(CloudSaveManager manager)
    {
        this.manager  = manager;
    }
}
