/*
 * What an NPC looks like, and how strong its creo are. A type names the NPC's world sheet and
 * battle frames (found by the type name in the NPC atlases) and the base rank of the creo it sends
 * out. Types double as player avatars, saved by name, and the person-named types are the avatars
 * that promo rewards of the same name unlock.
 */
package dratalor.evocreo.enums.NPC;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.main.EvoCreoMain;

public enum ENPC_Type {
    MALE_PROTAGONIST,
    FEMALE_PROTAGONIST,

    ARCHAEOLOGIST,
    BUILDER,
    BUSINESSMAN,
    BUSINESSWOMAN,
    CREO_FAN,
    DRIFTER,
    ELECTRICIAN,
    EVOKERMAN,
    EVOKERWOMAN,
    EXPLORER,
    FARMER,
    FIREBREATHER,
    FISHERMAN,
    GARDENER,
    MINER,
    PILOT,
    PLUMBER,
    POLICEMAN,
    PROFESSOR,
    RINGMASTER,
    SCHOOL_BOY,
    SCHOOL_GIRL,

    ALPHITE_MAN(3),
    ALPHITE_WOMAN(3),
    ALPHITE_WARRIOR(5),
    SHADOWHIVE_DRONE(2),
    SHADOWHIVE_SOLDIERF(2),
    SHADOWHIVE_SOLDIERM(2),
    SHADOWHIVE_SCIENTISTF(3),
    SHADOWHIVE_SCIENTISTM(3),
    DOLDA(6),
    SHADOWHIVE_QUEEN(8),
    SHADOWHIVE_BOSS(9),

    /**
     * The arena leaders, in arena order, with the rank of their arena.
     */
    ODLARE(3),
    GRAVARE(4),
    GANZO(5),
    SALEH(6),
    ELDARE(7),
    REINA(8),
    HAFEZ(5),
    SOCORRO(5),
    MAESTRO(6),
    TAKU(4),
    SKYDDA(9),

    /**
     * Avatars unlocked by promo rewards of the same name.
     */
    ARCON_COX,
    DEAN,
    JOEY,
    JSTOVELL,
    KAZU_COOPER,
    MIO_MORI,
    MR_WELDON,
    PIASOLA_BODALE,
    TIAS,
    ZEPHYRINA,
    ;

    public static final String TAG = "ENPC_Type";

    /**
     * Rank of the creo this type sends out; -1 lets every creo roll its own rank, as wild ones do.
     */
    private int creoRank;

    ENPC_Type(){
        this(-1);
    }

    ENPC_Type(int creoRank){
        this.creoRank = creoRank;
    }

    public int getCreoRank()
    {
        return creoRank;
    }

    /**
     * The type's world walking sheet cut into frames (frame 1 is the standing front view used as
     * an avatar icon); a type without a sheet gets the BUSINESSMAN frames.
     */
    public TextureRegion[] getWorldTextureRegion(EvoCreoMain main)
    {
        return main.mAssetManager.mOverWorldAssets.getNPCTexture(this.toString());
    }

    /**
     * The type's battle idle frames, front view or back view; a type without battle art gets the
     * BUSINESSMAN frames.
     */
    public AnimTextureRegionDrawable[] getBattleTextureRegion(boolean front, EvoCreoMain main)
    {
        return main.mAssetManager.mBattleSpriteAssets.getNPCTexture(this.toString(), front);
    }
}
