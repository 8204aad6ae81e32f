/*
 * Gson type token that keeps the generic type ArrayList<Creo>, which erasure would otherwise hide,
 * so JSON can be read back as a Creo list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.saveManager.SaveManager;

import java.util.ArrayList;

public class CreoListTypeToken extends TypeToken<ArrayList<Creo>> {
    final SaveManager saveManager;

    public CreoListTypeToken(SaveManager saveManager) {
        this.saveManager = saveManager;
    }
}
