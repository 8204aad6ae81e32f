/*
 * Gson TypeToken subclass whose getType() yields ArrayList<ENPC_Type>, keeping the element type
 * that erasure would otherwise lose during JSON parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.saveManager.CloudSaveManager;

import java.util.ArrayList;

public class NpcTypeListToken extends TypeToken<ArrayList<ENPC_Type>> {
    final CloudSaveManager manager;

    public NpcTypeListToken(CloudSaveManager manager) {
        this.manager = manager;
    }
}
