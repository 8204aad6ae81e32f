/*
 * Gives MultiplayerLoadCallback the ArrayList<Creo> type for parsing the PurchasedCreo string back
 * into creo.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;

import java.util.ArrayList;

/**
 * To provide the type of the future constructed object.
 */
class PurchasedCreoLoadToken extends TypeToken<ArrayList<Creo>> {
    final MultiplayerLoadCallback outer;

    PurchasedCreoLoadToken(MultiplayerLoadCallback outer) {
        this.outer = outer;
    }
}
