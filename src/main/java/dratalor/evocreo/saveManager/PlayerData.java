/*
 * Single-player progress that is not kept elsewhere in SaveManager: arena victories, the
 * cooldown stamps of the support and EXP cubes, the sonic ward switch, the sibling's type, the
 * completed quests, the news rewards taken and the maps whose prime gemma was picked up. Saved
 * with Java serialisation locally and with gson in the cloud, so it is a plain field holder.
 */
package dratalor.evocreo.saveManager;

import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.RandomCollection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class PlayerData implements Serializable {
    private static final long serialVersionUID = -3160852372290466316L;
    /** Hours a cube needs after an activation before it can be used again. */
    public static final long CUBE_COOLDOWN_HOURS = 24L;
    private static final long MILLIS_PER_HOUR = 60L * 60L * 1000L;

    /** Arena map to the number of wins there. */
    public HashMap<EMap_ID, Integer> ARENA_VICTORY;
    /** Epoch milliseconds of the last activation; 0 when never used. */
    public long SUPPORT_CUBE_LAST_ACTIVATED, EXP_CUBE_LAST_ACTIVATED;
    /** No wild encounters while the ward is on. */
    public boolean SONIC_WARD_ENABLED;

    private ENPC_Type SIBLING;
    private ArrayList<EHint> QUEST_COMPLETE;
    private ArrayList<String> NEWS_REWARD;
    private ArrayList<EMap_ID> PRIME_GEMMA;

    public PlayerData() {
        ARENA_VICTORY = new HashMap<>();
        QUEST_COMPLETE = new ArrayList<>();
        NEWS_REWARD = new ArrayList<>();
        PRIME_GEMMA = new ArrayList<>();
    }

    public void setSibling(ENPC_Type pSibling) {
        SIBLING = pSibling;
    }

    public boolean isQuestComplete(EHint pQuest) {
        return QUEST_COMPLETE.contains(pQuest);
    }

    public void setQuestComplete(EHint pQuest) {
        if (!QUEST_COMPLETE.contains(pQuest)) {
            QUEST_COMPLETE.add(pQuest);
        }
    }

    public void addNewsReward(String pRewardID) {
        if (pRewardID != null && !NEWS_REWARD.contains(pRewardID)) {
            NEWS_REWARD.add(pRewardID);
        }
    }

    /** Merges the list in, skipping the ids already held. */
    public void addAllNewsReward(ArrayList<String> pRewardIDs) {
        if (pRewardIDs != null) {
            for (String rewardID : pRewardIDs) {
                addNewsReward(rewardID);
            }
        }
    }

    public ArrayList<String> getNewsReward() {
        return NEWS_REWARD;
    }

    public void addPrimeGemma(EMap_ID pMap) {
        if (pMap != null && !PRIME_GEMMA.contains(pMap)) {
            PRIME_GEMMA.add(pMap);
        }
    }

    /** Merges the list in, skipping the maps already held. */
    public void addAllPrimeGemma(ArrayList<EMap_ID> pMaps) {
        if (pMaps != null) {
            for (EMap_ID map : pMaps) {
                addPrimeGemma(map);
            }
        }
    }

    public ArrayList<EMap_ID> getPrimeGemma() {
        return PRIME_GEMMA;
    }

    /**
     * Despite its name, this value is treated as hours elapsed: whole hours since the support
     * cube was last activated.
     */
    public static long getSupportCubeTimeRemaining(PlayerData pData) {
        return hoursSince(pData.SUPPORT_CUBE_LAST_ACTIVATED);
    }

    /** Whole hours since the EXP cube was last activated. */
    public static long getExpCubeTimeRemaining(PlayerData pData) {
        return hoursSince(pData.EXP_CUBE_LAST_ACTIVATED);
    }

    /** True if the support cube was never used or its last use is at least 24 hours ago. */
    public static boolean checkSupportCubeActivation(PlayerData pData, long pHoursElapsed) {
        return pData.SUPPORT_CUBE_LAST_ACTIVATED == 0 || pHoursElapsed >= CUBE_COOLDOWN_HOURS;
    }

    /** True if the EXP cube was never used or its last use is at least 24 hours ago. */
    public static boolean checkExpCubeActivation(PlayerData pData, long pHoursElapsed) {
        return pData.EXP_CUBE_LAST_ACTIVATED == 0 || pHoursElapsed >= CUBE_COOLDOWN_HOURS;
    }

    /** Draws the support cube's reward from the pool and adds it to the bag. */
    public static EItem_ID addSupportItem(RandomCollection<EItem_ID> pPool, EvoCreoMain pContext) {
        EItem_ID item = pPool.next();
        pContext.mSaveManager.addItem(item);
        return item;
    }

    /** The EXP cube's reward: an Ascensio Stone, the item that raises a creo's level, added to the bag. */
    public static EItem_ID addExpItem(EvoCreoMain pContext) {
        pContext.mSaveManager.addItem(EItem_ID.ASCENSIO_STONE);
        return EItem_ID.ASCENSIO_STONE;
    }

    private static long hoursSince(long pTimeStamp) {
        return (new Date().getTime() - pTimeStamp) / MILLIS_PER_HOUR;
    }
}
