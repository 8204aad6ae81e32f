/*
 * Holds the generic type TreeMap<EItem_ID, Integer> for Gson, letting a JSON object become a
 * sorted map of item IDs to integers.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudItemStockToken extends com.google.gson.reflect.TypeToken<java.util.TreeMap<dratalor.evocreo.enums.Items.EItem_ID, java.lang.Integer>>
{
    final CloudSaveManager manager;

    public CloudItemStockToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
