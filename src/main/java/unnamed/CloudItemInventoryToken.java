/*
 * Another Gson TypeToken for TreeMap<EItem_ID, Integer>, keeping the enum key and Integer value
 * types available at runtime; the manager is only stored.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudItemInventoryToken extends com.google.gson.reflect.TypeToken<java.util.TreeMap<dratalor.evocreo.enums.Items.EItem_ID, java.lang.Integer>>
{
    final CloudSaveManager manager;

    public CloudItemInventoryToken(CloudSaveManager manager)
    {
        this.manager  = manager;
    }
}
