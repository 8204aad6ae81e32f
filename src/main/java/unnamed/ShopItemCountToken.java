/*
 * Gson TypeToken subclass whose getType() yields HashMap<EShopItems, Integer>, so JSON is read
 * back with enum keys and integer counts.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.saveManager.CloudSaveManager;

import java.util.HashMap;

public class ShopItemCountToken extends TypeToken<HashMap<EShopItems, Integer>> {
    final CloudSaveManager manager;

    public ShopItemCountToken(CloudSaveManager manager) {
        this.manager = manager;
    }
}
