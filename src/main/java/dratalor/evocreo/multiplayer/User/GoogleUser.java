/*
 * What one player of a real-time match tells the other: the name, the avatar, the Creo party and
 * whether the match is ranked. It travels as JSON (serialize; the facade reads it back with
 * JSONObjectStringConverter).
 */
package dratalor.evocreo.multiplayer.User;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.util.JSONObjectStringConverter;

public class GoogleUser {

    public String mName;
    public ENPC_Type mAvatar;
    public Creo[] mCreoParty;
    public boolean mRankedMatch;

    public String getName() {
        return mName;
    }

    public ENPC_Type getAvatar() {
        return mAvatar;
    }

    public Creo[] getCreoParty() {
        return mCreoParty;
    }

    public boolean isRankedMatch() {
        return mRankedMatch;
    }

    public String serialize() {
        return JSONObjectStringConverter.objectToString(this);
    }
}
