/*
 * Gson TypeToken subclass that supplies the array type ECutscene[] for JSON conversion, built with
 * a LocalSaveManager reference.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.saveManager.LocalSaveManager;

public class CutsceneArrayToken2 extends TypeToken<ECutscene[]> {
    final LocalSaveManager manager;

    public CutsceneArrayToken2(LocalSaveManager manager) {
        this.manager = manager;
    }
}
