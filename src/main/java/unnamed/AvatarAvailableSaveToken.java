/*
 * Gives MultiplayerSaveListener the ArrayList<ENPC_Type> type for writing AVATAR_AVAILABLE under
 * AvatarAvailable.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.NPC.ENPC_Type;

import java.util.ArrayList;

class AvatarAvailableSaveToken extends TypeToken<ArrayList<ENPC_Type>> {
    final MultiplayerSaveListener outer;

    AvatarAvailableSaveToken(MultiplayerSaveListener outer) {
        this.outer = outer;
    }
}
