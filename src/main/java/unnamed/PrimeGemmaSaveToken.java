/*
 * Gives MultiplayerSaveListener the ArrayList<EMap_ID> type for writing OPTIONS_PRIME_GEMMA.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EMap_ID;

import java.util.ArrayList;

class PrimeGemmaSaveToken extends TypeToken<ArrayList<EMap_ID>> {
    final MultiplayerSaveListener outer;

    PrimeGemmaSaveToken(MultiplayerSaveListener outer) {
        this.outer = outer;
    }
}
