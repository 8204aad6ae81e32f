/*
 * Captures TreeMap<EItem_ID, Integer> for Gson so item counts deserialize into a map sorted by
 * item ID rather than a raw map.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudItemBagToken extends com.google.gson.reflect.TypeToken<java.util.TreeMap<dratalor.evocreo.enums.Items.EItem_ID, java.lang.Integer>>
{
    final CloudSaveManager manager;

    public CloudItemBagToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
