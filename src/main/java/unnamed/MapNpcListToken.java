/*
 * Captures HashMap<EMap_ID, ArrayList<ENPC_ID>> for Gson so each map ID deserializes to its own
 * typed list of NPC IDs; the manager is only stored.
 */
package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

public class MapNpcListToken extends com.google.gson.reflect.TypeToken<java.util.HashMap<dratalor.evocreo.enums.EMap_ID,java.util.ArrayList<dratalor.evocreo.enums.NPC.ENPC_ID>>>
{
    final CloudSaveManager manager;

    public MapNpcListToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
