/*
 * Gson type token that captures the array type Creo[], so JSON can be read back as Creo arrays;
 * the save manager is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.saveManager.SaveManager;

public class CreoArrayTypeToken extends TypeToken<Creo[]> {
    final SaveManager saveManager;

    public CreoArrayTypeToken(SaveManager saveManager) {
        this.saveManager = saveManager;
    }
}
