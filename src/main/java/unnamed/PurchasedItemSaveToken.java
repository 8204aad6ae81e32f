/*
 * Gives MultiplayerSaveListener the HashMap<EShopItems, Integer> type for writing PURCHASED_ITEMS
 * under PurchasedItem.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EShopItems;

import java.util.HashMap;

class PurchasedItemSaveToken extends TypeToken<HashMap<EShopItems, Integer>> {
    final MultiplayerSaveListener outer;

    PurchasedItemSaveToken(MultiplayerSaveListener outer) {
        this.outer = outer;
    }
}
