/*
 * Gives MultiplayerLoadCallback the ArrayList<ENPC_Type> type for parsing the AvatarAvailable
 * string.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.NPC.ENPC_Type;

import java.util.ArrayList;

class AvatarAvailableLoadToken extends TypeToken<ArrayList<ENPC_Type>> {
    final MultiplayerLoadCallback outer;

    AvatarAvailableLoadToken(MultiplayerLoadCallback outer) {
        this.outer = outer;
    }
}
