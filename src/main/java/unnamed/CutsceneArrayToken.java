package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Gson TypeToken for an ECutscene array, so a JSON array deserializes into a typed enum array; the
 * manager is only stored.
 */
public class CutsceneArrayToken extends com.google.gson.reflect.TypeToken<dratalor.evocreo.enums.CutScene.ECutscene[]>
{
    final CloudSaveManager manager;

    public CutsceneArrayToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
