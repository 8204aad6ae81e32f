/*
 * Every cutscene and story flag. A cutscene is played once its prerequisite has been played
 * (isActive) and until its termination has been played (isCompleted); played cutscenes are kept by
 * name in the save manager's CUTSCENE list, which removeTerminatedCutscenes updates when a cutscene
 * ends. runCutscene hands the cutscene to the cutsceneMethods dispatcher of its region, which
 * builds the timeline or returns null. The *_ENABLED and *_CONCLUSION constants, and the few
 * cutscenes that other classes build directly, are flags with no region. Maps name the cutscenes
 * of their tiles, NPCs and creo by these names, and dialogue keys are built from them.
 */
package dratalor.evocreo.enums.CutScene;

import java.util.ArrayList;

import dratalor.evocreo.cutscene.helper.cutsceneMethods;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * The order is fixed: runAtmosCutscenes switches on ordinals (52, 77, 78, 81, 82, 85, 144, 145),
 * so constants must never be inserted or moved. The UNUSED slots hold the places of cutscenes the
 * game no longer has, keeping the later ordinals where that switch expects them. Prerequisites are
 * names, resolved with valueOf when asked, since a constant cannot refer to a later one directly.
 */
public enum ECutscene {
    INTRO_CUTSCENE,
    FULL_GAME("PLANTAE"),
    GOLGO_INTRO_P1("PLANTAE"),
    // the farm's creo carry these; GOLGO_INTRO_P1 gathers them, so they are on the map before it plays,
    // and runPlantaeCutscenes builds their query only once it has played
    GOLGO_INTRO_DEOR_P2("PLANTAE", "INTRO_CUTSCENE"),
    GOLGO_INTRO_DEOR_P2_ALT("PLANTAE", "INTRO_CUTSCENE"),
    GOLGO_INTRO_REBAS_P2("PLANTAE", "INTRO_CUTSCENE"),
    GOLGO_INTRO_REBAS_P2_ALT("PLANTAE", "INTRO_CUTSCENE"),
    GOLGO_INTRO_FUREN_P2("PLANTAE", "INTRO_CUTSCENE"),
    GOLGO_INTRO_FUREN_P2_ALT("PLANTAE", "INTRO_CUTSCENE"),
    GOLGO_INTRO_P3(null, "GOLGO_INTRO_DEOR_P2"),
    GOLGO_CREO_RECEIVE("PLANTAE", "GOLGO_INTRO_P3"),
    GOLGO_CREO_RETURN("PLANTAE", "GOLGO_CREO_RECEIVE", ENPC_ID.GOLGO),
    LANOS_INTRO_P1,
    DR_FINITY_INTRO("PLANTAE", ENPC_ID.DR_FINITY),
    DR_ILM_INTRO("PLANTAE", ENPC_ID.DR_ILM),
    PLAYER_LEAVING("PLANTAE", ENPC_ID.MOM),
    PLAYER_LEAVING_RETURN("PLANTAE", "PLAYER_LEAVING"),
    PLAYER_LEAVING_RETURN_P2("PLANTAE", "PLAYER_LEAVING_RETURN"),
    MAESTRO_INTRO("PLANTAE", "GOLGO_INTRO_P3", ENPC_ID.MAESTRO),
    SIBLING_FIFTY_ACRE("PLANTAE", ENPC_ID.SIBLING),
    MEDI_CLIFFS_DRIFTER("PLANTAE", ENPC_ID.DRIFTER),
    PETULA_ITEM1("PLANTAE", ENPC_ID.PETULA),
    PETULA_ITEM2("PLANTAE", "PETULA_ITEM1", ENPC_ID.PETULA),
    PETULA_ITEM3("PLANTAE", "PETULA_ITEM2", ENPC_ID.PETULA),
    MAESTRO_PLANTAE_ARENA("PLANTAE", ENPC_ID.MAESTRO),
    ARENA_TRIGGER("PLANTAE"),
    ARENA_RESET("PLANTAE"),
    ARENA_BATTLE1("PLANTAE", "ARENA_TRIGGER"),
    ARENA_BATTLE2("PLANTAE", "ARENA_BATTLE1"),
    ARENA_BATTLE3("PLANTAE", "ARENA_BATTLE2"),
    ARENA_BATTLE4("PLANTAE", "ARENA_BATTLE3"),
    ARENA_BATTLE5("PLANTAE", "ARENA_BATTLE4"),
    ARENA_BATTLE6("PLANTAE", "ARENA_BATTLE5"),
    ARENA_SUCCESS,
    CONCLUSION_ARENA("PLANTAE", "ARENA_TRIGGER", ENPC_ID.ARENA_ATTENDANT),
    PLANTAE_ARENA_CONCLUSION,
    RAD_ODLARE_BATTLE("PLANTAE", ENPC_ID.ODLARE),
    RAD_ODLARE_REWARD_P1("PLANTAE", "RAD_ODLARE_BATTLE", ENPC_ID.ODLARE),
    RAD_ODLARE_REWARD_P2("PLANTAE", "RAD_ODLARE_REWARD_P1"),
    RAD_ODLARE_REWARD_P3(null, "RAD_ODLARE_REWARD_P2"),
    REGINA_INTRO("PLANTAE", ENPC_ID.REGINA),
    REGINA_PLANTAE_CONCLUSION("PLANTAE", "REGINA_INTRO", ENPC_ID.REGINA),
    REGINA_COLMENA_OFFICE("PLANTAE", "REGINA_PLANTAE_CONCLUSION", ENPC_ID.REGINA),
    EM_HAFEZ_BATTLE("PLANTAE", ENPC_ID.HAFEZ),
    COLISEUM_RETURN("PLANTAE"),
    COLISEUM_ENTERANCE_RETURN("PLANTAE"),
    COLISEUM_CONCLUSION,
    TAKU_LARGO("CARBON", ENPC_ID.TAKU),
    TAKU_TRAIL10("CARBON", ENPC_ID.TAKU),
    MAESTRO_CARBON("CARBON", ENPC_ID.MAESTRO),
    CARBON_ARENA_CONCLUSION,
    RAD_GRAVARE_BATTLE("CARBON", ENPC_ID.GRAVARE),
    MAESTRO_ATMOS("ATMOS", ENPC_ID.MAESTRO),
    RAD_GRAVARE_IDLE,
    EM_SOCORRO_BATTLE("CARBON", ENPC_ID.SOCORRO),
    CARBON_LAB("CARBON", ENPC_ID.SH_COMMANDER1),
    NAJA_QUEST_P1("CARBON", ENPC_ID.FARMER3),
    SIBLING_SUM_TUNNEL("ELECTRON", ENPC_ID.SIBLING),
    SH_SUM_TUNNEL("ELECTRON", ENPC_ID.DOLDA),
    ELECTRON_ARENA_CONCLUSION,
    RAD_GANZO_BATTLE("ELECTRON", ENPC_ID.GANZO),
    RAD_GANZO_IDLE,
    TAKU_TRAIL15("HYDRO", ENPC_ID.TAKU),
    MAESTRO_MUERTE("HYDRO", ENPC_ID.MAESTRO),
    ROUH_CEMETERY_P1("HYDRO"),
    ROUH_CEMETERY_SOLEAT_P2("HYDRO", "ROUH_CEMETERY_P1"),
    ROUH_CEMETERY_SQURIAN_P2("HYDRO", "ROUH_CEMETERY_P1"),
    TIAS_INTRO("HYDRO", ENPC_ID.TIAS),
    HYDRO_ARENA_CONCLUSION,
    RAD_SALEH_BATTLE("HYDRO", ENPC_ID.SALEH),
    RAD_SALEH_IDLE,
    HYDRO_LAB("HYDRO", ENPC_ID.DOLDA, ENPC_ID.SH_QUEEN),
    HYDRO_RETURN("HYDRO", "HYDRO_LAB"),
    SEADRAKE_QUEST_P1("HYDRO", ENPC_ID.FARMER4),
    SEADRAKE_QUEST_P2("HYDRO", "SEADRAKE_QUEST_P1", ENPC_ID.GANZO),
    SEADRAKE_QUEST_P3("HYDRO", "SEADRAKE_QUEST_P2", ENPC_ID.FARMER4),
    ATMOS_ARENA_CONCLUSION,
    TAKU_TRAIL23("ATMOS", ENPC_ID.TAKU),
    ARCUS_QUEST_P1("ATMOS", ENPC_ID.FARMER4),
    RAD_REINA_IDLE,
    SIBLING_ZENITH("MANTLE", ENPC_ID.SIBLING),
    RAD_REINA_BATTLE("ATMOS", ENPC_ID.REINA),
    ATMOS_LAB("ATMOS", ENPC_ID.SH_QUEEN, ENPC_ID.DOLDA),
    SH_ZENITH("MANTLE", ENPC_ID.DOLDA),
    TAKU_TRAIL22("MANTLE", ENPC_ID.TAKU),
    EM_SKYDDA_BATTLE("ATMOS", ENPC_ID.SKYDDA),
    MANTLE_ARENA_CONCLUSION,
    RAD_ELDARE_BATTLE("MANTLE", ENPC_ID.ELDARE),
    RAD_ELDARE_IDLE,
    TIAS_CONCLUSION("MANTLE", "TIAS_INTRO"),
    VULPESOL_QUEST_P1("MANTLE", ENPC_ID.FARMER4),
    VULPESOL_QUEST_P2("MANTLE", "VULPESOL_QUEST_P1", ENPC_ID.SH_QUEEN),
    VULPESOL_QUEST_P3("MANTLE", "VULPESOL_QUEST_P2", ENPC_ID.FARMER5),
    VULPESOL_QUEST_P4("MANTLE", "VULPESOL_QUEST_P3", ENPC_ID.FARMER4),
    SIBLING_FORTUNA("FORTUNA", ENPC_ID.SIBLING),
    MAESTRO_MAGNA("FORTUNA", ENPC_ID.MAESTRO),
    KOPPLA_P1("FORTUNA", ENPC_ID.RIONEYE, ENPC_ID.XANATAR, ENPC_ID.MISS_SHARP),
    KOPPLA_P2("FORTUNA", "KOPPLA_P1"),
    SHADOWHIVE_RETURN("FORTUNA"),
    SHADOWHIVE_FINAL("FORTUNA", "SHADOWHIVE_RETURN"),
    SKY_RETURN_PLANTAE("GENERAL"),
    SKY_RETURN_CARBON("GENERAL"),
    SKY_RETURN_ELECTRON("GENERAL"),
    SKY_RETURN_HYDRO("GENERAL"),
    SKY_RETURN_MUERTE("GENERAL"),
    SKY_RETURN_MANTLE("GENERAL"),
    SKY_RETURN_ATMOS("GENERAL"),
    SKY_RETURN_FORTUNA("GENERAL"),
    TUNNEL_RETURN_PLANTAE("GENERAL"),
    TUNNEL_RETURN_CARBON("GENERAL"),
    TUNNEL_RETURN_ELECTRON("GENERAL"),
    TUNNEL_RETURN_HYDRO("GENERAL"),
    TUNNEL_RETURN_MUERTE("GENERAL"),
    TUNNEL_RETURN_MANTLE("GENERAL"),
    TUNNEL_RETURN_ATMOS("GENERAL"),
    TUNNEL_RETURN_FORTUNA("GENERAL"),
    ASSAULT_SH_BASE_ENABLED,
    TELEPORT_ASSAULT_SH_BASE("HYDRO", ENPC_ID.PIRATE),
    TELEPORT_ASSAULT_SH_BASE_RETURN("HYDRO", "TELEPORT_ASSAULT_SH_BASE", ENPC_ID.PIRATE),
    ISLAND_ARRIVAL(null, "ASSAULT_SH_BASE_ENABLED"),
    SIBLING_ISLAND("EXPANSION", "ASSAULT_SH_BASE_ENABLED", ENPC_ID.SIBLING),
    QUEEN_ISLAND("EXPANSION", "ASSAULT_SH_BASE_ENABLED"),
    TAKU_ISLAND("EXPANSION", "ASSAULT_SH_BASE_ENABLED", ENPC_ID.TAKU),
    FATHER_ISLAND("EXPANSION", "ASSAULT_SH_BASE_ENABLED", ENPC_ID.FATHER),
    ALPHITE_RESURGENCE_ENABLED,
    BASE_ARRIVAL(null, "ALPHITE_RESURGENCE_ENABLED"),
    ALPHITE_DEFENCE1("EXPANSION", "ALPHITE_RESURGENCE_ENABLED"),
    ALPHITE_DEFENCE2("EXPANSION", "ALPHITE_DEFENCE1"),
    ALPHITE_DEFENCE3("EXPANSION", "ALPHITE_DEFENCE2"),
    TIAS_ENCOUNTER("EXPANSION", "ALPHITE_RESURGENCE_ENABLED", ENPC_ID.TIAS),
    DRACOAD_ENCOUNTER(null, "ALPHITE_RESURGENCE_ENABLED"),
    UNUSED_1,
    UNUSED_2,
    UNUSED_3,
    UNUSED_4,
    UNUSED_5,
    UNUSED_6,
    UNUSED_7,
    UNUSED_8,
    UNUSED_9,
    UNUSED_10,
    UNUSED_11,
    UNUSED_12,
    UNUSED_13,
    TELEPORT_ALPHITE_RESURGENCE("ATMOS", ENPC_ID.SKYDDA),
    TELEPORT_ALPHITE_RESURGENCE_RETURN("ATMOS", "TELEPORT_ALPHITE_RESURGENCE", ENPC_ID.SKYDDA),
    ;

    public static final String TAG = "ECutscene";

    private String region;
    private String prerequisite;
    private ENPC_ID[] npcs;
    /**
     * The cutscene whose playing completes this one; null means this cutscene itself. Arena
     * battles move it to the last battle of the current arena (setArenaTermination).
     */
    private ECutscene termination;

    ECutscene(){
        this(null, new ENPC_ID[0]);
    }

    ECutscene(String region, ENPC_ID... npcs){
        this(region, null, npcs);
    }

    ECutscene(String region, String prerequisite, ENPC_ID... npcs){
        this.region = region;
        this.prerequisite = prerequisite;
        this.npcs = npcs;
    }

    /**
     * Records pCutscene as played, at the end of the cutscene, and drops from the save list the
     * cutscenes that pCutscene terminates, whose own entries are no longer needed once they are
     * complete.
     */
    public static void removeTerminatedCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
    {
        if (pCutscene == null)
        {
            return;
        }
        ArrayList<ECutscene> played = pMain.mSaveManager.CUTSCENE;
        if (!played.contains(pCutscene))
        {
            played.add(pCutscene);
        }
        for (ECutscene cutscene : ECutscene.values())
        {
            if (cutscene != pCutscene && cutscene.getTermination() == pCutscene)
            {
                played.remove(cutscene);
            }
        }
    }

    public ECutscene getTermination()
    {
        return termination == null ? this : termination;
    }

    /**
     * Makes the last battle of the current arena the termination of this cutscene: ARENA_BATTLE3
     * in the Plantae, Carbon and Electron arenas, 4 in Hydro and Mantle, 5 in Atmos and 6 in the
     * Coliseum, one battle per tier of cutsceneUtil.getArenaNPCList.
     */
    public void setArenaTermination(EvoCreoMain pMain)
    {
        EMap_ID arena = pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
        int battles;
        switch (arena)
        {
            case HYDRO_ARENA:
            case MANTLE_ARENA:
                battles = 4;
                break;
            case ATMOS_ARENA:
                battles = 5;
                break;
            case COLISEUM:
                battles = 6;
                break;
            default:
                battles = 3;
                break;
        }
        this.termination = ECutscene.valueOf("ARENA_BATTLE" + battles);
    }

    /**
     * True once the prerequisite has been played; cutscenes without one are always active.
     */
    public boolean isActive(EvoCreoMain pMain)
    {
        return prerequisite == null || pMain.mSaveManager.CUTSCENE.contains(ECutscene.valueOf(prerequisite));
    }

    /**
     * The conditions a cutscene started by an NPC must meet: those of isActive.
     */
    public boolean isConditionSatisfied(EvoCreoMain pMain)
    {
        return isActive(pMain);
    }

    /**
     * True once the termination has been played.
     */
    public boolean isCompleted(EvoCreoMain pMain)
    {
        return pMain.mSaveManager.CUTSCENE.contains(getTermination());
    }

    /**
     * True once this cutscene itself has been played, whether or not it is complete.
     */
    public boolean isTriggered(EvoCreoMain pMain)
    {
        return pMain.mSaveManager.CUTSCENE.contains(this);
    }

    /**
     * The NPCs that take part in the cutscene, empty when none does.
     */
    public ENPC_ID[] getNPC()
    {
        return npcs;
    }

    public boolean isNPCutscene()
    {
        return npcs.length > 0;
    }

    /**
     * Builds the cutscene through the dispatcher of its region. Null when it should not play now,
     * and always for flags and cutscenes without a region.
     */
    public TimeLineHandler runCutscene(EvoCreoMain pMain)
    {
        if (region == null)
        {
            return null;
        }
        switch (region)
        {
            case "PLANTAE":
                return cutsceneMethods.runPlantaeCutscenes(this, pMain);
            case "CARBON":
                return cutsceneMethods.runCarbonCutscenes(this, pMain);
            case "ELECTRON":
                return cutsceneMethods.runElectronCutscenes(this, pMain);
            case "HYDRO":
                return cutsceneMethods.runHydroCutscenes(this, pMain);
            case "MANTLE":
                return cutsceneMethods.runMantleCutscenes(this, pMain);
            case "ATMOS":
                return cutsceneMethods.runAtmosCutscenes(this, pMain);
            case "FORTUNA":
                return cutsceneMethods.runFortunaCutscenes(this, pMain);
            case "EXPANSION":
                return cutsceneMethods.runExpansionCutscenes(this, pMain);
            case "GENERAL":
                return cutsceneMethods.runGeneralCutscenes(this, pMain);
            default:
                return null;
        }
    }
}
