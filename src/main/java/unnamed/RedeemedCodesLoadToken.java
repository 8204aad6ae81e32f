/*
 * Gives MultiplayerLoadCallback the HashMap<String, EPromo_Reward> type for parsing the
 * RedeemedCodes string.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EPromo_Reward;

import java.util.HashMap;

class RedeemedCodesLoadToken extends TypeToken<HashMap<String, EPromo_Reward>> {
    final MultiplayerLoadCallback outer;

    RedeemedCodesLoadToken(MultiplayerLoadCallback outer) {
        this.outer = outer;
    }
}
