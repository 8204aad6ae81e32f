package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Gives Gson the type HashMap<ENPC_ID, Integer> so NPC-keyed integer values deserialize with enum
 * keys instead of strings.
 */
public class NpcCountMapToken extends com.google.gson.reflect.TypeToken<java.util.HashMap<dratalor.evocreo.enums.NPC.ENPC_ID, java.lang.Integer>>
{
    final CloudSaveManager manager;

    public NpcCountMapToken(CloudSaveManager manager)
    {
        this.manager  = manager;
    }
}
