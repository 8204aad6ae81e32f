/*
 * Gives MultiplayerSaveListener the HashMap<String, EPromo_Reward> type for writing ENABLED_CODES
 * under RedeemedCodes.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EPromo_Reward;

import java.util.HashMap;

class RedeemedCodesSaveToken extends TypeToken<HashMap<String, EPromo_Reward>> {
    final MultiplayerSaveListener outer;

    RedeemedCodesSaveToken(MultiplayerSaveListener outer) {
        this.outer = outer;
    }
}
