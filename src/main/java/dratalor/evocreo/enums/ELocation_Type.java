/*
 * The kinds of ground a map area can be, named by the LOCATION property of a map rectangle
 * (tiles outside every rectangle count as GRASS). A location type decides two things. In the world,
 * water, lava, sky and canyon can only be crossed on a creo with the matching ability, which the
 * player is asked to use (mountable), and water and lava show a cover image under the ridden creo.
 * In battle, it picks the background: each type names its background region and its foreground
 * frames, and several types share the art of another one (LAKE and WATER look like OCEAN, LAVA like
 * VOLCANO, and so on), as the asset managers alias their atlases.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.CaveBackgound;

import java.util.HashMap;

/**
 * Asset slots are indexed by ordinal at run time only, so the order below is free; it is the
 * order in which the multiplayer menu steps through the stages.
 */
public enum ELocation_Type {
    GRASS("grass background", "grass foreground"),
    DRY_GRASS("GRASS", "grass background", "dry grass foreground"),
    VOLCANIC_GRASS("GRASS", "grass background", "lava grass foreground"),
    FOREST("Forest Background", "Forest Foreground"),
    MOUNTAIN("Mountain Background", "Mountain Foreground"),
    CANYON("MOUNTAIN", "Mountain Background", "Mountain Foreground", ECreo_Abilities.GLIDE, null),
    VOLCANO("Volcano Background", "Volcano Foreground"),
    LAVA("VOLCANO", "Volcano Background", "Volcano Foreground", ECreo_Abilities.LAVA_SURF, "lavahorizontal"),
    OCEAN("grass background", "Ocean FOREGROUND"),
    LAKE("OCEAN", "grass background", "Ocean FOREGROUND"),
    WATER("OCEAN", "grass background", "Ocean FOREGROUND", ECreo_Abilities.SWIM, "waterhorizontal"),
    /**
     * The cave stage layers the cave wall and a bottom and a top foreground pair.
     */
    WATER_CAVE("cave background", "cave foreground bottom"),
    WATER_CAVE_WATER("WATER_CAVE", "cave background", "cave foreground bottom", ECreo_Abilities.SWIM, "waterhorizontal"),
    SKY(null, "grass background", "Cloud Foreground ", ECreo_Abilities.FLY, null),
    KORT_BRIDGE("grass background", "Kort Bridge Fore"),
    LARGO_BRIDGE("KORT_BRIDGE", "grass background", "Largo Bridge Fore"),
    ;

    public static final String TAG = "ELocation_Type";

    /**
     * Extra regions of the cave stage.
     */
    private static final String CAVE_WALL = "Earthy Cave-Forground";
    private static final String CAVE_TOP = "cave foreground top";

    /**
     * Name of the type whose battle art this one uses; stored as a string and resolved with valueOf,
     * since a constant cannot name a later one directly.
     */
    private String stage;
    private String backgroundRegion;
    private String foregroundRegion;
    private ECreo_Abilities ability;
    private String traversalCover;

    ELocation_Type(String backgroundRegion, String foregroundRegion){
        this(null, backgroundRegion, foregroundRegion);
    }

    ELocation_Type(String stage, String backgroundRegion, String foregroundRegion){
        this(stage, backgroundRegion, foregroundRegion, ECreo_Abilities.NONE, null);
    }

    ELocation_Type(String stage, String backgroundRegion, String foregroundRegion, ECreo_Abilities ability, String traversalCover){
        this.stage = stage;
        this.backgroundRegion = backgroundRegion;
        this.foregroundRegion = foregroundRegion;
        this.ability = ability;
        this.traversalCover = traversalCover;
    }

    /**
     * The type whose battle art this one shows; itself unless it borrows another's.
     */
    private ELocation_Type getStage()
    {
        return stage == null ? this : ELocation_Type.valueOf(stage);
    }

    /**
     * The creo ability needed to cross this ground: SWIM for water, LAVA_SURF for lava, FLY for
     * sky, GLIDE for canyons, and NONE for ground that is simply walked on.
     */
    public ECreo_Abilities getAbility()
    {
        return ability;
    }

    /**
     * True for ground that is crossed riding a creo, where the player is asked to use the ability
     * first. Walking back onto land is not asked.
     */
    public boolean mountable()
    {
        return !ability.equals(ECreo_Abilities.NONE);
    }

    /**
     * Whether stepping from this ground onto pTarget starts or ends a ride: onto ridden ground
     * from any other ground, or from ridden ground back onto any other. Moving within one kind of
     * ground never does.
     */
    public boolean canTraverse(ELocation_Type pTarget)
    {
        if (pTarget == null || pTarget == this)
        {
            return false;
        }
        return pTarget.mountable() || this.mountable();
    }

    /**
     * Looping frames drawn under a creo ridden across this ground (water ripples, lava), or null
     * where nothing covers the creo.
     */
    public TextureRegion[] getTraversalCover(EvoCreoMain main)
    {
        if (traversalCover == null)
        {
            return null;
        }
        return main.mAssetManager.mWorldAssets.mWorldTiledTexture.get(traversalCover);
    }

    /**
     * Battle background for a battle on this ground, built from the battle scene's textures.
     */
    public BattleBackground getBackgroundSprite(MyScene pScene, EvoCreoMain main)
    {
        return getBackgroundSprite(main.mAssetManager.mBattleAssets.mBattleTexture, main.mAssetManager.mBattleAssets.mBattleTiledTexture, pScene, main);
    }

    /**
     * Battle background built from the given region maps (the battle scene's, or the main menu's
     * for the multiplayer stage previews). Null when the background region is not loaded, so
     * callers can skip the stage.
     */
    public BattleBackground getBackgroundSprite(HashMap<String, TextureRegion> pTextures, HashMap<String, TextureRegion[]> pTiledTextures, MyScene pScene, EvoCreoMain main)
    {
        TextureRegion background = pTextures.get(backgroundRegion);
        if (background == null)
        {
            return null;
        }
        TextureRegion[] foreground = pTiledTextures.get(foregroundRegion);
        if (getStage() == WATER_CAVE && pTextures.get(CAVE_WALL) != null && foreground != null && pTiledTextures.get(CAVE_TOP) != null)
        {
            return new CaveBackgound(background, pTextures.get(CAVE_WALL), foreground, pTiledTextures.get(CAVE_TOP), 0, pScene, main);
        }
        return new BattleBackground(background, null, foreground, foreground == null ? 0 : 1, pScene, main);
    }

    /**
     * The next stage, in declaration order and wrapping round, skipping the types that borrow
     * another's art and the stages whose background is not loaded in the main menu.
     */
    public ELocation_Type getNextLocation(MyScene pScene, EvoCreoMain main)
    {
        return stepLocation(1, main);
    }

    public ELocation_Type getPreviousLocation(MyScene pScene, EvoCreoMain main)
    {
        return stepLocation(-1, main);
    }

    private ELocation_Type stepLocation(int pStep, EvoCreoMain main)
    {
        ELocation_Type[] types = ELocation_Type.values();
        int index = this.ordinal();
        for (int i = 0; i < types.length; i++)
        {
            index = (index + pStep + types.length) % types.length;
            ELocation_Type candidate = types[index];
            if (candidate.getStage() == candidate
                    && main.mAssetManager.mMainMenuAssets.mMainMenuTextures.get(candidate.backgroundRegion) != null)
            {
                return candidate;
            }
        }
        return this;
    }
}
