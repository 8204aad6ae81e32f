/*
 * Gson TypeToken subclass whose getType() yields ArrayList<Creo>, so a JSON list becomes Creo
 * objects rather than untyped maps.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.saveManager.CloudSaveManager;

import java.util.ArrayList;

public class CreoListToken2 extends TypeToken<ArrayList<Creo>> {
    final CloudSaveManager manager;

    public CreoListToken2(CloudSaveManager manager) {
        this.manager = manager;
    }
}
