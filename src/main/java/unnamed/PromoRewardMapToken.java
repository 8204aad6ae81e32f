package unnamed;

import dratalor.evocreo.saveManager.CloudSaveManager;

/**
 * Gives Gson the type HashMap<String, EPromo_Reward> so string keys map to reward enums after
 * deserialization; the manager is only stored.
 */
public class PromoRewardMapToken extends com.google.gson.reflect.TypeToken<java.util.HashMap<java.lang.String, dratalor.evocreo.enums.EPromo_Reward>>
{
    final CloudSaveManager manager;

    public PromoRewardMapToken(CloudSaveManager manager)
    {
        this.manager = manager;
    }
}
