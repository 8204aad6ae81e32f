/*
 * Holds one NPC's setup (identity, type, movement flags, cutscene, items and party templates) and
 * finds its dialogue in the language manager by building string keys from the NPC id and a stage
 * number. Text stages and encounter flags are not kept on the object. They are read from and
 * written to the save manager, keyed by NPC id and by the world scene's current map, so every NPC
 * object with the same id shares them. generateParty must run before getParty returns anything but
 * null slots.
 */
package dratalor.evocreo.NPC;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.PartyCreoEntry;

public class NPC {
    private ENPC_ID npcId;
    private ECutscene mCutscene;
    private ENPC_Function function;
    private ENPC_Type npcType;
    private TextureRegion[] worldTextures;
    private EDirections spawnDirection;
    private ENPC_Path_ID pathPattern;
    private boolean pathBroken;
    private boolean randomDirection;
    private boolean homing;

    private ArrayList<PartyCreoEntry> partyTemplates;
    /**
     * Five slots, matching the limit the constructor enforces. Slots stay null until generateParty
     * fills them, and a slot whose template is null stays null.
     */
    private Creo[] party = new Creo[5];
    private int difficultyLevel;
    private List<HealthItem> items;
    private EvoCreoMain mContext;

    public NPC(EvoCreoMain main, ENPC_ID npcId, int difficultyLevel, ECutscene cutscene, List<HealthItem> items, ArrayList<PartyCreoEntry> p) {
        // Passes a null type, so setType must be called before getName for TYPE ids,
        // getTextureRegion without world textures, getNPCBattleTextureRegion or generateParty, all
        // of which read npcType.
        this(main, npcId, null, difficultyLevel, cutscene, items, p);
    }


    public NPC(EvoCreoMain main, ENPC_ID npcId, ENPC_Type npcType, int difficultyLevel, ECutscene cutscene, List<HealthItem> items, ArrayList<PartyCreoEntry> p) {
        this.npcId = npcId;
        this.function = ENPC_Function.NONE;
        this.npcType = npcType;
        this.spawnDirection = EDirections.DOWN;
        this.pathPattern = ENPC_Path_ID.NONE;
        this.mCutscene = cutscene;
        this.pathBroken = false;
        this.randomDirection = false;
        this.homing = false;
        this.partyTemplates = p;
        this.difficultyLevel = difficultyLevel;
        this.items = items;
        mContext = main;

        // A null template list passes this check, but generateParty iterates the list and needs it
        // non-null. More than five templates throws an Error rather than an Exception, so six
        // entries abort construction.
        if (partyTemplates != null) {
            if (partyTemplates.size() > 5) {
                throw new Error("Cannot have " + partyTemplates.size() + " creos in a party!");
            }
        }
    }

    public ENPC_ID getNPC_ID() {
        return npcId;
    }

    public String getName() {
        // Name source in order: the sibling's saved name for SIBLING, the type name for ids whose
        // text contains "TYPE", and otherwise the id itself. The last two are formatted by
        // WordUtil.IDNameCaps.
        return npcId.equals(ENPC_ID.SIBLING) ? mContext.mSaveManager.SIBLING_NAME : npcId.toString().contains("TYPE") ? WordUtil.IDNameCaps(npcType.toString(), true) : WordUtil.IDNameCaps(npcId.toString(), true);
    }

    public ENPC_Function getFunction() {
        return function;
    }

    public TextureRegion[] getTextureRegion(EvoCreoMain main) {
        // Textures set through setWorldTexture take priority, then the sibling type for SIBLING,
        // then the NPC type.
        return worldTextures != null ? worldTextures : npcId.equals(ENPC_ID.SIBLING) ? GeneralMethods.getSiblingType(main).getWorldTextureRegion(main) : getNPCType().getWorldTextureRegion(main);
    }

    public boolean hasEncountered() {
        // Encounters are stored per map of the current world scene, so the same NPC id on another
        // map is tracked separately.
        EMap_ID mapID = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
        ArrayList<ENPC_ID> npcList = mContext.mSaveManager.NPC_ENCOUNTERED.get(mapID);
        return npcList != null && npcList.contains(getNPC_ID());
    }

    public int getCurrentTextStage() {
        // Defaults to stage 1 when the save manager has no entry for this id.
        return mContext.mSaveManager.NPC_TEXT_STAGE.get(this.npcId) != null ? mContext.mSaveManager.NPC_TEXT_STAGE.get(this.npcId) : 1;
    }

    public String getWorldText() {
        return getWorldText(Integer.toString(getCurrentTextStage()));
    }

    public String getWorldText(String textStage) {
        // Key example: id X at stage 2 gives "NPC_X_WT_ST2". If that key is missing in the current
        // language, the stage 1 key is used instead.
        String string = "NPC_" + this.npcId.toString() + "_WT_ST" + textStage;
        string = getWorldTextExist(textStage) ? string : "NPC_" + this.npcId.toString() + "_WT_ST1";
        // The thrown NullPointerException is caught by this same block, so a missing key prints a
        // stack trace and returns the BUG_TEXT entry instead of propagating.
        try {
            if (mContext.mLanguageManager.getString(string) != null)
                return mContext.mLanguageManager.getString(string);
            else
                throw new NullPointerException("World text cannot be Null! ");
        } catch (Exception e) {
            e.printStackTrace();
            return mContext.mLanguageManager.getString("BUG_TEXT");

        }
    }

    public boolean getWorldTextExist(String textStage) {
        String string = "NPC_" + this.npcId.toString() + "_WT_ST" + textStage;
        return mContext.mLanguageManager.getString(string, mContext.mLanguageManager.getLanguage()) != null;
    }


    public boolean getCutsceneTextExist(ECutscene ecutscene, String CutsceneStage) {
        // Cutscene world text key has the form "NPC_<id>_WT_<cutscene>_CS<stage>", checked against
        // the current language.
        String string = "NPC_" + this.npcId.toString()+ "_WT" + "_" + ecutscene.toString() + "_CS" + CutsceneStage;
        return mContext.mLanguageManager.getString(string, mContext.mLanguageManager.getLanguage()) != null;
    }

    public String getCutsceneText(ECutscene ecutscene, int textStage) {
        String string = "NPC_" + this.npcId.toString() + "_WT" + "_" + ecutscene.toString() + "_CS" + textStage;
        try {
            if (mContext.mLanguageManager.getString(string) != null)
                return mContext.mLanguageManager.getString(string);
            else
                throw new NullPointerException("The NPC: " + this.npcId.toString() + " does not have text at stage: " + string);
        } catch (Exception e) {
            e.printStackTrace();
            return mContext.mLanguageManager.getString("BUG_TEXT");

        }
    }

    /**
     * Static form for callers that have only an id. It builds the same key and falls back to
     * BUG_TEXT in the same way.
     */
    public static String getCutsceneText(ENPC_ID id, ECutscene ecutscene, int textStage, EvoCreoMain main) {
        String string = "NPC_" + id.toString() + "_WT" + "_" + ecutscene.toString() + "_CS" + textStage;
        try {
            if (main.mLanguageManager.getString(string) != null)
                return main.mLanguageManager.getString(string);
            else
                throw new NullPointerException("The NPC: " + id.toString() + " does not have text at stage: " + string);
        } catch (Exception e) {
            e.printStackTrace();
            return main.mLanguageManager.getString("BUG_TEXT");

        }
    }

    public String getCutsceneBattleText(ECutscene ecutscene, int textStage) {
        String string = "NPC_" + this.npcId.toString() + "_BT" + "_" + ecutscene.toString() + "_CS" + textStage;
        // Unlike the other text getters, this returns null when the key is missing and has no
        // BUG_TEXT fallback.
        return mContext.mLanguageManager.getString(string) != null ? mContext.mLanguageManager.getString(string) : null;
    }

    public String getBattleText() {
        return getBattleText(getCurrentTextStage());
    }

    public String getBattleText(int textStage) {
        // Battle keys have no "_ST" part, for example "NPC_X_BT3". There is no fallback to stage
        // 1, so a missing stage goes straight to BUG_TEXT.
        String string = "NPC_" + this.npcId.toString() + "_BT" + "" + textStage;
        try {
            if (mContext.mLanguageManager.getString(string) != null)
                return mContext.mLanguageManager.getString(string);
            else
                throw new NullPointerException("Battle text cannot be Null! ");
        } catch (Exception e) {
            e.printStackTrace();
            return mContext.mLanguageManager.getString("BUG_TEXT");

        }
    }

    public ECutscene getCutscene() {
        return mCutscene;
    }

    public ENPC_Path_ID getPathPattern() {
        return pathPattern;
    }

    public boolean hasBrokenPath() {
        return pathBroken;
    }

    public EDirections getSpawnDirection() {
        return spawnDirection;
    }

    public boolean getRandomDirection() {
        return randomDirection;
    }

    public boolean getHoming() {
        return homing;
    }

    public ENPC_Type getNPCType() {
        return npcType;
    }

    public void generateParty(EMap_ID id) {
        mContext.mFacade.logMessage("NPC", "NPC: " + npcId + " Map: " + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
        // Base rank comes from the NPC type. The switch has no default, so only the listed arena
        // maps override it.
        int creoRank = npcType.getCreoRank();
        switch (id) {
            case PLANTAE_ARENA:
                creoRank = 3;
                break;
            case CARBON_ARENA:
                creoRank = 4;
                break;
            case ELECTRON_ARENA:
                creoRank = 5;
                break;
            case HYDRO_ARENA:
                creoRank = 6;
                break;
            case MANTLE_ARENA:
                creoRank = 7;
                break;
            case ATMOS_ARENA:
                creoRank = 8;
                break;
            case COLISEUM:
                creoRank = 10;
                break;
        }
        // Template index i fills party slot i, so positions stay aligned with the templates.
        for (int i = 0; i < partyTemplates.size(); i++) {
            PartyCreoEntry entry;
            if ((entry = partyTemplates.get(i)) != null) {
                int level = entry.level;
                if (entry.isWild) {
                    // level is relative to the highest level in the player's party
                    int maxLevel = mContext.mSaveManager.PLAYER_CREO_PARTY[0].mCurrentLevel;
                    int length = mContext.mSaveManager.PLAYER_CREO_PARTY.length;
                    for (int j = 0; j < length; j++) {
                        if (mContext.mSaveManager.PLAYER_CREO_PARTY[j] != null) {
                            if (maxLevel < mContext.mSaveManager.PLAYER_CREO_PARTY[j].mCurrentLevel) {
                                maxLevel = mContext.mSaveManager.PLAYER_CREO_PARTY[j].mCurrentLevel;
                            }
                        }
                    }
                    // Worked example with entry.experience 15 and entry.level 2: a top player
                    // level of 20 gives 22, which is within 15..22 and is kept. A top level of 30
                    // gives 32, which is capped to 22. A top level of 5 gives 7, which is raised
                    // to 15.
                    level = maxLevel + level;
                    if (level > entry.experience + 7)//prevent over level
                        level = entry.experience + 7;
                    else if (level < entry.experience)//at least entry.experience
                        level = entry.experience;
                }
                // The map's level shift is added after the wild clamp and applies to every entry,
                // wild or not.
                int creoLevel = level + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().creoLevelShift();
                party[i] = new Creo(entry.creoId, creoLevel, creoRank, false, mContext);
                party[i].mAltColor = entry.mAltColor;
                // Normal moves cycle through slots 1 to 3, with the fourth normal move going back
                // to slot 1 (3 % 3 = 0, plus 1). Elite moves go to slot 0 and healing moves to
                // slot 4. Any other skill type matches no case and is not added.
                int order = 0;
                for (EMove_ID move : entry.moves) {
                    switch (Moves.getSkillType(move, mContext)) {
                        case ELITE:
                            CreoMethodsMove.addMove(party[i], move, 0, mContext);
                            continue;
                        case NORMAL:
                            order = order % 3;
                            CreoMethodsMove.addMove(party[i], move, order + 1, mContext);
                            order++;
                            continue;
                        case HEALING:
                            CreoMethodsMove.addMove(party[i], move, 4, mContext);
                            continue;
                    }

                }
            }
        }
    }

    public Creo[] getParty() {
        return party;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public List<HealthItem> getItems() {
        return items;
    }

    public AnimTextureRegionDrawable[] getNPCBattleTextureRegion(boolean alt, EvoCreoMain main) {
        // Chooses the sibling's battle texture when it exists, then the NPC type's, and otherwise
        // falls back to BUSINESSMAN's.
        return npcId.equals(ENPC_ID.SIBLING) && GeneralMethods.getSiblingType(main).getBattleTextureRegion(alt, main) != null ? GeneralMethods.getSiblingType(main).getBattleTextureRegion(alt, main) :
                npcType.getBattleTextureRegion(alt, main) != null ? npcType.getBattleTextureRegion(alt, main) : ENPC_Type.BUSINESSMAN.getBattleTextureRegion(alt, main);
    }

    public void setHasEncountered(boolean encountered) {
        EMap_ID mapID = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
        ArrayList<ENPC_ID> npcList = mContext.mSaveManager.NPC_ENCOUNTERED.get(mapID);
        // The list is created and stored on the first write, so later hasEncountered calls for
        // this map find it.
        if (npcList == null) {
            npcList = new ArrayList<>();
            mContext.mSaveManager.NPC_ENCOUNTERED.put(mapID, npcList);
        }

            if (encountered) {
                // The id is added only when absent, so a single remove clears it even after
                // repeated true calls.
                if (!npcList.contains(this.npcId)) {
                    npcList.add(this.npcId);
                }
            } else {
                npcList.remove(this.npcId);
            }
    }

    public void setTextStage(int stage) {
        String string = "NPC_" + this.npcId.toString() + "_WT_ST" + Integer.toString(stage);
        // The existence check uses getString without a language argument, unlike
        // getWorldTextExist. If no text exists for the stage, the saved stage is left unchanged.
        if (mContext.mLanguageManager.getString(string) != null) {
            mContext.mSaveManager.NPC_TEXT_STAGE.put(this.npcId, stage);
        }
    }

    public void incrementTextStage() {
        int stage = getCurrentTextStage();
        String string = "NPC_" + this.npcId.toString() + "_WT_ST" + Integer.toString(stage + 1);
        // Advances only if the next stage's text exists. For example, stage 3 with no ST4 key
        // stays 3. The value is saved either way, so a first call creates an entry even when the
        // stage stays at the default 1.
        stage = mContext.mLanguageManager.getString(string) != null ? stage + 1 : stage;

        mContext.mSaveManager.NPC_TEXT_STAGE.put(this.npcId, stage);
    }

    public void incrementTextStage(int stage) {
        int old = getCurrentTextStage();
        String string = "NPC_" + this.npcId.toString() + "_WT_ST" + Integer.toString(stage);
        // Sets the stage directly to the given value if its text exists, so it can move backwards.
        // For example, current stage 5 with stage 2 passed in gives 2.
        old = mContext.mLanguageManager.getString(string) != null ? stage : old;

        mContext.mSaveManager.NPC_TEXT_STAGE.put(this.npcId, old);
    }

    public void removeItem(HealthItem item) {
        // The constructor stores the caller's list itself, so this removal also changes that list.
        items.remove(item);
    }

    public void setType(ENPC_Type type) {
        this.npcType = type;
    }

    public void setWorldTexture(TextureRegion[] textureRegion) {
        this.worldTextures = textureRegion;
    }

    public void setPath(ENPC_Path_ID pathPattern) {
        this.pathPattern = pathPattern;
    }

    public void setSpawnDirection(EDirections direction) {
        this.spawnDirection = direction;
    }

    public void setFunction(ENPC_Function function) {
        this.function = function;
    }

    public void setPathBroken(boolean broken){
        this.pathBroken = broken;
    }

    public void setRandomDirection(boolean b) {
        this.randomDirection = b;
    }

    public void setHoming(boolean b) {
        this.homing = b;
    }

    public void setCutscene(ECutscene cutscene) {
        this.mCutscene = cutscene;
    }
}
