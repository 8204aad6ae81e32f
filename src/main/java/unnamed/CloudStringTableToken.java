/*
 * Gson TypeToken for ArrayList<String[]>, letting nested JSON string arrays deserialize into a
 * list of String arrays rather than untyped lists.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudStringTableToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<String[]>>
{
    final CloudSaveManager manager;

    public CloudStringTableToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
