/*
 * Loads, fetches and releases the battle sprite atlases for every creo ID and for NPCs through a
 * shared libGDX AssetManager, and turns their regions into per-animation frame arrays in
 * mBattleTexture. Each asset goes through two steps: a load call only queues the atlas, and once
 * the AssetManager has finished loading, a get call takes the atlas and reads its frames. NPC
 * frame names come from the String fields of NPCBattleImageResources, while creo frame names are
 * built per side, colour and animation. editTexture then packs every array and makes frame offsets
 * relative to the first frame. Callers read the result through getCreoTexture and getNPCTexture,
 * which try other names when a key is missing.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.assetsLoader.imageResources.NPCBattleImageResources;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class BattleSpriteAssetManager extends IndividualAssetManager {
    protected static final String CREO_DIR = "SpriteSheets/CreoBattle/";
    protected static final String NPC_DIR = "SpriteSheets/NPCBattle/";
    protected static final String TAG = "battleSpriteAssetManager";

    /**
     * One NPC atlas, so the only file used is NPC_DIR + "NPCBattleTexturePacker" + 0 + ".txt".
     */
    private static final int NPC_ATLAS = 1;
    /**
     * One creo atlas slot per ECreo_ID constant, indexed by ordinal.
     */
    private static final int CREO_ATLAS = ECreo_ID.values().length;
    /**
     * Length of each new frame array and the most frames read per animation; a frame's slot index
     * must stay below it.
     */
    private static final int MAX_FRAME_LENGTH = 20;

    private final static String IDLE = "_idle";
    private final static String ATTACK = "_attack";

    private final static String ALT = "alt";
    private final static String HIVE = "hive";
    
    /**
     * Per-ordinal flag that getCreoAssets has already read this creo; the unload methods clear it
     * so the frames are read again after a reload.
     */
    public boolean[] mGottenCreo = new boolean[CREO_ATLAS];
    
    public TextureAtlas[] mCreoAtlas = new TextureAtlas[CREO_ATLAS];
    public TextureAtlas[] mNPCAtlas = new TextureAtlas[NPC_ATLAS];
    /**
     * Maps an animation name without its frame digits to its frames; creo and NPC sprites share
     * this one map.
     */
    public HashMap<String, AnimTextureRegionDrawable[]> mBattleTexture;
    
    private AssetManager mManager;
    private ECreo_ID[] mCreoArray;

    /**
     * Colour variant for getCreoTexture: NONE adds nothing to the region name, ALT adds "alt",
     * HIVE adds "hive".
     */
    public enum EAltColor implements Serializable {
        NONE,
        ALT,
        HIVE
    }
    
    public BattleSpriteAssetManager(AssetManager assetManager) {
        mManager = assetManager;
        mBattleTexture = new HashMap<>();
        
        mCreoArray = ECreo_ID.values();
    }
    
    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Returns the creo atlases followed by the NPC atlases
     */
    @Override
    public TextureAtlas[] getAtlas() {
        // Slots of creo atlases not yet fetched stay null in the result, and the NPC atlas follows
        // at index CREO_ATLAS.
        TextureAtlas[] atlas = new TextureAtlas[CREO_ATLAS + NPC_ATLAS];
        for (int index = 0; index < CREO_ATLAS; index++) {
            atlas[index] = mCreoAtlas[index];
        }
        for (int index = 0; index < NPC_ATLAS; index++) {
            atlas[CREO_ATLAS + index] = mNPCAtlas[index];
        }
        return atlas;
    }
    
    @Override
    public void getAssets() {
        // Needs loadAssets to have queued the NPC atlas and the AssetManager to have finished
        // loading it.
        for (int index = 0; index < NPC_ATLAS; index++) {
            mNPCAtlas[index] = mManager.get(NPC_DIR + "NPCBattleTexturePacker" + index + ".txt", TextureAtlas.class);
        }
        getNPCTextures();
    }
    /**
     * Only queues the atlas named after the creo ID; the AssetManager must finish loading before
     * getCreoAssets can take it.
     */
    public void loadCreoAssets(ECreo_ID creoId) {
        if (!mManager.isLoaded(CREO_DIR + creoId + ".txt")) {
            mManager.load(CREO_DIR + creoId + ".txt", TextureAtlas.class);
        }
    }
    
    public void loadCreoAssets(Creo[] creo) {
        for (int index = 0; index < creo.length; index++) {
            if (creo[index] != null) {
                loadCreoAssets(creo[index].getID());
            }
        }
    }
    
    public void loadCreoAssets(ArrayList<Creo> creo) {
        for (int index = 0; index < creo.size(); index++) {
            if (creo.get(index) != null) {
                loadCreoAssets(creo.get(index).getID());
            }
        }
    }

    /**
     * Gets the assets for the given creoID
     */
    public void getCreoAssets(ECreo_ID creoId) {
        // The flag is set once the atlas is read, so a creo is read at most once until it is
        // unloaded, and a creo whose atlas was not ready yet is tried again on a later call.
        if (!mGottenCreo[creoId.ordinal()]) {
            // If the atlas is not loaded, this ordinal of mCreoAtlas keeps whatever it held
            // before.
            if (mManager.isLoaded(CREO_DIR + creoId + ".txt")) {
                mGottenCreo[creoId.ordinal()] = true;
                mCreoAtlas[creoId.ordinal()] = mManager.get(CREO_DIR + creoId + ".txt", TextureAtlas.class);
                getCreoTextures(creoId);
            }
        }
    }
    
    public void getCreoAssets(Creo[] creo) {
        for (int index = 0; index < creo.length; index++) {
            if (creo[index] != null) {
                getCreoAssets(creo[index].getID());
            }
        }
    }
    
    public void getCreoAssets(ArrayList<Creo> creo) {
        for (int index = 0; index < creo.size(); index++) {
            if (creo.get(index) != null) {
                getCreoAssets(creo.get(index).getID());
            }
        }
    }
    
    public void unloadCreoAssets(ECreo_ID creoId) {
        // Clearing the flag lets a later getCreoAssets read the frames again; the entries in
        // mBattleTexture stay in place.
        mGottenCreo[creoId.ordinal()] = false;
        if (mManager.isLoaded(CREO_DIR + creoId + ".txt")) {
            mManager.unload(CREO_DIR + creoId + ".txt");
        }
    }

    public void unloadAllCreoAssets() {
        for (int i = 0; i < mCreoArray.length; i++) {
            unloadCreoAssets(mCreoArray[i]);
        }
    }

    public boolean isCreoAssetLoaded(ECreo_ID creo_id) {
        return mManager.isLoaded(CREO_DIR + creo_id + ".txt");
    }
    
    @Override
    public void loadAssets() {
        for (int i = 0; i < NPC_ATLAS; i++) {
            if (!mManager.isLoaded(NPC_DIR + "NPCBattleTexturePacker" + i + ".txt")) {
                mManager.load(NPC_DIR + "NPCBattleTexturePacker" + i + ".txt", TextureAtlas.class);
            }
        }
    }
    
    @Override
    public void unloadAssets() {
        // Unloads the creo atlases as unloadAllCreoAssets does, then the NPC atlas; mBattleTexture
        // is not cleared here.
        for (int index = 0; index < CREO_ATLAS; index++) {
            mGottenCreo[index] = false;
            if (mManager.isLoaded(CREO_DIR + mCreoArray[index] + ".txt")) {
                mManager.unload(CREO_DIR + mCreoArray[index] + ".txt");
            }
        }
        
        for (int index = 0; index < NPC_ATLAS; index++) {
            if (mManager.isLoaded(NPC_DIR + "NPCBattleTexturePacker" + index + ".txt")) {
                mManager.unload(NPC_DIR + "NPCBattleTexturePacker" + index + ".txt");
            }
        }
    }
    
    @Override
    public void dispose() {
        // Disposes the atlases held in the arrays directly; mBattleTexture is set to null below,
        // so it must not be read after dispose.
        for (int index = 0; index < CREO_ATLAS; index++) {
            if (mCreoAtlas[index] != null) {
                mCreoAtlas[index].dispose();
            }
        }
        for (int index = 0; index < NPC_ATLAS; index++) {
            if (mNPCAtlas[index] != null) {
                mNPCAtlas[index].dispose();
            }
        }
        mBattleTexture.clear();
        mBattleTexture = null;
    }
    
    /**
     * Packs each AnimTextureRegionDrawable array of the hashMap so there are no null values in the inbetween points
     * and sets each frame's offset relative to the first frame
     */
    private void editTexture() {
        // Works on a copy of the key set while each key's array is replaced with put; every key,
        // NPC ones included, is processed on each call.
        ArrayList<String> textureList = new ArrayList<>(mBattleTexture.keySet());
        int textureListSize = textureList.size();
        for (int i = 0; i < textureListSize; i++) {
            String key = textureList.get(i);
            try {
                AnimTextureRegionDrawable[] textureRegion = mBattleTexture.get(key);
                ArrayList<AnimTextureRegionDrawable> nonNullIndexList = new ArrayList<>();
                int leastWidth = 100;
                for (AnimTextureRegionDrawable region : textureRegion) {
                    if (region != null) {
                        nonNullIndexList.add(region);
                        if (region.getRegion().getRegionWidth() < leastWidth) {
                            leastWidth = region.getRegion().getRegionWidth();
                        }
                    }
                }
                int nonNullIndexListSize = nonNullIndexList.size();
                // Offsets come from mOriginalOffsetX/Y, never from the shifted mOffsetX/Y, so
                // running this again on packed arrays gives the same result. Example: original
                // offsets (5, 2) and (7, 3) end as (0, 0) and (2, 1).
                float index0OffsetX = 0;
                float index0OffsetY = 0;
                for (int i1 = 0; i1 < nonNullIndexListSize; i1++) {
                    AnimTextureRegionDrawable region = nonNullIndexList.get(i1);
                    if (i1 == 0) {
                        index0OffsetX = region.mOriginalOffsetX;
                        index0OffsetY = region.mOriginalOffsetY;
                    }
                    region.mOffsetX = region.mOriginalOffsetX - index0OffsetX;
                    region.mOffsetY = region.mOriginalOffsetY - index0OffsetY;
                }
                // The stored array holds only the non-null frames, in their old order, so its
                // length is the frame count; frames in slots 0, 1 and 3 become an array of length
                // 3.
                mBattleTexture.put(key, nonNullIndexList.toArray(new AnimTextureRegionDrawable[nonNullIndexList.size()]));
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
    }
    /**
     * Reads the animation frames of the creo from its atlas into mBattleTexture
     */
    private void getCreoTextures(ECreo_ID creoId) {
        AnimTextureRegionDrawable[] region;
        // Twelve base names: front "_BF" and back "_BB", each in plain, "alt" and "hive" colour,
        // for attack and idle; frame numbers are appended below.
        String[] baseName = {
                WordUtil.IDName(creoId.toString(), false, false) + "_BF" + ATTACK,
                WordUtil.IDName(creoId.toString(), false, false) + "_BF" + ALT + ATTACK,
                WordUtil.IDName(creoId.toString(), false, false) + "_BF" + HIVE + ATTACK,
                WordUtil.IDName(creoId.toString(), false, false) + "_BB" + ATTACK,
                WordUtil.IDName(creoId.toString(), false, false) + "_BB" + ALT + ATTACK,
                WordUtil.IDName(creoId.toString(), false, false) + "_BB" + HIVE + ATTACK,
                WordUtil.IDName(creoId.toString(), false, false) + "_BF" + IDLE,
                WordUtil.IDName(creoId.toString(), false, false) + "_BF" + ALT + IDLE,
                WordUtil.IDName(creoId.toString(), false, false) + "_BF" + HIVE + IDLE,
                WordUtil.IDName(creoId.toString(), false, false) + "_BB" + IDLE,
                WordUtil.IDName(creoId.toString(), false, false) + "_BB" + ALT + IDLE,
                WordUtil.IDName(creoId.toString(), false, false) + "_BB" + HIVE + IDLE
        };
        for (int base = 0; base < baseName.length; base++) {
            String tempName = baseName[base];
            for (int i = 0; i < MAX_FRAME_LENGTH; i++) {
                String frameNumber;
                // Frame numbers are zero-padded to four digits: frame 3 gives "0003" and frame 12
                // gives "0012"; a MAX_FRAME_LENGTH of 20 keeps i to two digits.
                if (i < 10) {
                    frameNumber = "000" + i;
                } else {
                    frameNumber = "00" + i;
                }
                
                String edited = tempName + frameNumber;
                TextureAtlas.AtlasRegion atlasRegion = mCreoAtlas[creoId.ordinal()].findRegion(edited);
                // Reading stops at the first missing frame, so frames must be numbered without
                // gaps from 0000, and a base name with no frame 0000 adds nothing.
                if (atlasRegion == null) {
                    break;
                }
                // The slot comes from the digits WordUtil.IDGetDigits returns for the region name;
                // with none the frame goes to slot 0.
                int index = 0;
                if (!WordUtil.IDGetDigits(edited).contentEquals("")) {
                    index = Integer.parseInt(WordUtil.IDGetDigits(edited));
                }
                // tempName becomes the name WordUtil.IDRemoveDigits returns, which is also the map
                // key, and the next frame number is appended to it.
                tempName = WordUtil.IDRemoveDigits(edited);
                
                // Frames of one key collect in a single array across iterations; the first frame
                // creates a MAX_FRAME_LENGTH array.
                if (mBattleTexture.get(tempName) != null) {
                    region = mBattleTexture.get(tempName);
                } else {
                    region = new AnimTextureRegionDrawable[MAX_FRAME_LENGTH];
                }
                
                region[index] = new AnimTextureRegionDrawable(atlasRegion);
                mBattleTexture.put(tempName, region);
            }
        }
        
        // Packs and re-bases every array in the map, including the NPC arrays, which
        // getNPCTextures leaves full-length with null gaps.
        editTexture();
    }
    
    private void getNPCTextures() {
        AnimTextureRegionDrawable[] region;
        // Every declared field of the NPCBattleImageResources instance is read as a region name; a
        // field that cannot be accessed is skipped, and a non-String value throws a
        // ClassCastException that the outer catch prints.
        Field[] field = NPCBattleImageResources.getInstance().getClass().getDeclaredFields();
        String tempName;
        for (Field tupleField : field) {
            try {
                try {
                    tempName = (String) tupleField.get(NPCBattleImageResources.getInstance());
                    for (int index = 0; index < NPC_ATLAS; index++) {
                        // A name with no region in the atlas is skipped without error.
                        if (mNPCAtlas[index].findRegion(tempName) != null) {
                            AnimTextureRegionDrawable tempRegion = new AnimTextureRegionDrawable(mNPCAtlas[index].findRegion(tempName));
                            int textureIndex = 0;
                            if (!WordUtil.IDGetDigits(tempName).contentEquals("")) {
                                textureIndex = Integer.parseInt(WordUtil.IDGetDigits(tempName));
                            }
                            // As with creo frames, the key is the name without digits, and the
                            // digits choose the frame slot.
                            tempName = WordUtil.IDRemoveDigits(tempName);
                            
                            if (mBattleTexture.get(tempName) != null) {
                                region = mBattleTexture.get(tempName);
                            } else {
                                region = new AnimTextureRegionDrawable[MAX_FRAME_LENGTH];
                            }
                            
                            region[textureIndex] = tempRegion;
                            mBattleTexture.put(tempName, region);
                        }
                    }
                } catch (IllegalAccessException ignored) {
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        // Ends with an Error if any stored key maps to null.
        for (String key : mBattleTexture.keySet()) {
            if (mBattleTexture.get(key) == null) {
                throw new Error("Texture not stored! Key: " + key);
            }
        }
    }
    /**
     * Returns the battle animation frames of the creo, falling back to the capitalised name
     */
    public AnimTextureRegionDrawable[] getCreoTexture(String creoId, boolean idle, EAltColor color, boolean front) {
        // A null colour, like NONE, adds no colour part to the name.
        String altColor = "";
        if (color != null) {
            switch (color) {
                default:
                case NONE:
                    altColor = "";
                    break;
                case ALT:
                    altColor = ALT;
                    break;
                case HIVE:
                    altColor = HIVE;
                    break;
            }
        }
        // Example: front, ALT and idle look up IDName(creoId) + "_BFalt_idle", while a back attack
        // sprite without colour uses IDName(creoId) + "_BB_attack".
        String name = WordUtil.IDName(creoId, false, false) + ((front) ? "_BF" : "_BB") + altColor;

        AnimTextureRegionDrawable[] region = mBattleTexture.get(name + ((idle) ? IDLE : ATTACK));
        // The second try builds the same suffixes on WordUtil.IDNameCaps, logging the miss first.
        if (region == null) {
            Gdx.app.error(TAG, "The sprite was not found: " + name + " deufaulting to: " + WordUtil.IDNameCaps(creoId, false, false) + ((front) ? "_BF" : "_BB") + altColor + ((idle) ? IDLE : ATTACK));
            name = WordUtil.IDNameCaps(creoId, false, false) + ((front) ? "_BF" : "_BB") + altColor;
            region = mBattleTexture.get(name + ((idle) ? IDLE : ATTACK));
        }
        
        // The last try is the IDNameCaps name without "_idle" or "_attack"; if that is missing
        // too, null is returned.
        if (region == null) {
            region = mBattleTexture.get(name);
        }
        return region;
    }
    /**
     * Returns the battle animation frames of the npc, falling back to the businessman sprite
     */
    public AnimTextureRegionDrawable[] getNPCTexture(String npcID, boolean front) {
        // Tries the name with "_idle" first, then the bare name, and only then falls back.
        String name = WordUtil.IDName(npcID, false, true) + ((front) ? "_BF" : "_BB");
        AnimTextureRegionDrawable[] region = mBattleTexture.get(name + IDLE);
        if (region == null) {
            region = mBattleTexture.get(name);
        }
        if (region == null) {
            // The missing name is reported through the facade when EvoCreoMain.context exists,
            // then the businessman sprite for the same side is returned, or null if that is
            // missing too.
            Exception e = new Exception("The battle sprite: " + name + " does not exist! Defaulting to businessman!");
            if (EvoCreoMain.context != null) {
                EvoCreoMain.context.mFacade.sendExceptionMessage(TAG, "", e);
            }
            e.printStackTrace();
            if (!name.equals(WordUtil.IDName(ENPC_Type.BUSINESSMAN.toString(), false, true) + ((front) ? "_BF" : "_BB"))) {
                region = getNPCTexture(ENPC_Type.BUSINESSMAN.toString(), front);
            }
        }
        return region;
    }
}
