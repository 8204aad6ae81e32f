/*
 * Gives MultiplayerSaveListener the ArrayList<Creo> type it needs to serialize PURCHASED_CREO
 * under the PurchasedCreo key.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;

import java.util.ArrayList;

/**
 * To provide the type of the future constructed object.
 */
class PurchasedCreoSaveToken extends TypeToken<ArrayList<Creo>> {
    final MultiplayerSaveListener outer;

    PurchasedCreoSaveToken(MultiplayerSaveListener outer) {
        this.outer = outer;
    }
}
