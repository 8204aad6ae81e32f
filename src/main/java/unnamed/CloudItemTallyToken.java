/*
 * Exposes TreeMap<EItem_ID, Integer> as a Gson TypeToken so a sorted item-to-count map can be
 * deserialized with its key and value types intact.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudItemTallyToken extends com.google.gson.reflect.TypeToken<java.util.TreeMap<dratalor.evocreo.enums.Items.EItem_ID, java.lang.Integer>>
{
    final CloudSaveManager manager;

    public CloudItemTallyToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
