/*
 * Lets Gson rebuild a TreeMap from EItem_ID to Integer, with keys kept in sorted order, by
 * exposing that generic type through this subclass.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudItemCountsToken extends com.google.gson.reflect.TypeToken<java.util.TreeMap<dratalor.evocreo.enums.Items.EItem_ID, java.lang.Integer>> {
    final CloudSaveManager manager;

    public CloudItemCountsToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
