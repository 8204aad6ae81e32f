package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Captures ArrayList<ECutscene> for Gson, letting a JSON array become a typed list of cutscene
 * enums despite erasure.
 */
public class CutsceneListToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<dratalor.evocreo.enums.CutScene.ECutscene>>
{
    final CloudSaveManager manager;

    public CutsceneListToken(CloudSaveManager manager)
    {
        this.manager  = manager;
    }
}
