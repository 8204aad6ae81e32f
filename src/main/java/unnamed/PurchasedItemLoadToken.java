/*
 * Gives MultiplayerLoadCallback the HashMap<EShopItems, Integer> type for parsing the
 * PurchasedItem string.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EShopItems;

import java.util.HashMap;

class PurchasedItemLoadToken extends TypeToken<HashMap<EShopItems, Integer>> {
    final MultiplayerLoadCallback outer;

    PurchasedItemLoadToken(MultiplayerLoadCallback outer) {
        this.outer = outer;
    }
}
