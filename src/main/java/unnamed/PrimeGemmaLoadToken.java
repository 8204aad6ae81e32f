/*
 * Gives MultiplayerLoadCallback the ArrayList<EMap_ID> type for parsing OptionsPrimeGemma.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EMap_ID;

import java.util.ArrayList;

class PrimeGemmaLoadToken extends TypeToken<ArrayList<EMap_ID>> {
    final MultiplayerLoadCallback outer;

    PrimeGemmaLoadToken(MultiplayerLoadCallback outer) {
        this.outer = outer;
    }
}
