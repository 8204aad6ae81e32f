/*
 * Gson TypeToken subclass that supplies the array type Creo[] for JSON conversion, built with a
 * LocalSaveManager.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.saveManager.LocalSaveManager;

public class CreoArrayToken2 extends TypeToken<Creo[]> {
    final LocalSaveManager manager;

    public CreoArrayToken2(LocalSaveManager manager) {
        this.manager = manager;
    }
}
