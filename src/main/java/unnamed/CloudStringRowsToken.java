/*
 * Tells Gson to read a JSON array as an ArrayList of String arrays, one array per element; the
 * manager is only kept.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudStringRowsToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<String[]>>
{
    final CloudSaveManager manager;

    public CloudStringRowsToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
