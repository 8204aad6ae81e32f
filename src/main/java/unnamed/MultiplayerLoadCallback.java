/*
 * Merges multiplayer data loaded from the cloud into the shared mSaveManager collections. The
 * CloudData map holds JSON strings under the keys MultiplayerSaveListener writes. Each key that is
 * present is parsed with its own Gson TypeToken and combined with the local data. Lists gain only
 * the entries they lack, and maps take values through putAll. A missing key leaves its collection
 * unchanged, and the wrapped listener is notified at the end.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiplayerLoadCallback implements IGoogleLoad {
    final SaveManager manager;
    private final OnStatusUpdateListener listener;

    public MultiplayerLoadCallback(SaveManager manager, OnStatusUpdateListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onLoadComplete(CloudData cloudData) {
        // A null CloudData or a null inner map becomes an empty map. Every lookup below then
        // returns null, so no collection changes, and only the checkArray calls and the listener
        // run.
        Map<String, String> mCloudData = null;
        if (cloudData != null && cloudData.cloudData != null) {
            mCloudData = cloudData.cloudData;
        }
        if (mCloudData == null) {
            mCloudData = new HashMap<>();
        }

        // Purchased creo from the cloud are appended in full, and removeCreoDuplicatesOf is then
        // run on the combined list.
        String script_Purchased_Creo = mCloudData.get("PurchasedCreo");
        if (script_Purchased_Creo != null) {
            List<Creo> mCreoFavorites = new ArrayList<>();
            mCreoFavorites = JSONObjectStringConverter.stringToObject(script_Purchased_Creo.toString(), new PurchasedCreoLoadToken(this).getType(), Creo.class);
            SaveManager.getContext(manager).mSaveManager.PURCHASED_CREO.addAll(mCreoFavorites);

            SaveManager.removeCreoDuplicatesOf(manager, SaveManager.getContext(manager).mSaveManager.PURCHASED_CREO);
        }

        // putAll lets cloud counts win. Local {X=2} merged with cloud {X=1} gives {X=1}, while
        // keys held only locally are kept.
        String script_Purchased_Items = mCloudData.get("PurchasedItem");
        if (script_Purchased_Items != null) {
            Map<EShopItems, Integer> tempList2 = new HashMap<>();
            tempList2 = JSONObjectStringConverter.stringToObject(script_Purchased_Items.toString(), new PurchasedItemLoadToken(this).getType(), tempList2);
            SaveManager.getContext(manager).mSaveManager.PURCHASED_ITEMS.putAll(tempList2);
        }

        // Redeemed codes use the same putAll merge, so a code present in both places keeps the
        // cloud reward.
        String script_Redeemed_Codes = mCloudData.get("RedeemedCodes");
        if (script_Redeemed_Codes != null) {
            Map<String, EPromo_Reward> tempList3 = new HashMap<>();
            tempList3 = JSONObjectStringConverter.stringToObject(script_Redeemed_Codes.toString(), new RedeemedCodesLoadToken(this).getType(), tempList3);
            SaveManager.getContext(manager).mSaveManager.ENABLED_CODES.putAll(tempList3);
        }

        // A union that keeps the local order: local [A] and cloud [A, B] give [A, B]. contains
        // scans the local list linearly for each cloud entry.
        String script_Prime_Gemma = mCloudData.get("OptionsPrimeGemma");
        if (script_Prime_Gemma != null) {
            List<EMap_ID> temp_prime_Gemma = new ArrayList<>();
            temp_prime_Gemma = JSONObjectStringConverter.stringToObject(script_Prime_Gemma.toString(), new PrimeGemmaLoadToken(this).getType(), EMap_ID.class);
            for (int index = 0; index < temp_prime_Gemma.size(); index++) {
                EMap_ID temp_map_id = temp_prime_Gemma.get(index);

                if (!SaveManager.getContext(manager).mSaveManager.OPTIONS_PRIME_GEMMA.contains(temp_map_id)) {
                    SaveManager.getContext(manager).mSaveManager.OPTIONS_PRIME_GEMMA.add(temp_map_id);
                }
            }
        }

        // News rewards are merged the same way, with strings compared by equals.
        String script_News_Rewards = mCloudData.get("NewsRewards");
        if (script_News_Rewards != null) {
            List<String> temp_news_rewards = new ArrayList<>();
            temp_news_rewards = JSONObjectStringConverter.stringToObject(script_News_Rewards.toString(), new NewsRewardsLoadToken(this).getType(), String.class);
            for (int index = 0; index < temp_news_rewards.size(); index++) {
                String temp_news = temp_news_rewards.get(index);

                if (!SaveManager.getContext(manager).mSaveManager.NEWS_REWARDS.contains(temp_news)) {
                    SaveManager.getContext(manager).mSaveManager.NEWS_REWARDS.add(temp_news);
                }
            }
        }

        // Both checkArray calls use the tag "RESTORE" and run even when neither key was present,
        // so they always see the final lists.
        SaveManager.getContext(manager).mSaveManager.checkArray(SaveManager.getContext(manager).mSaveManager.OPTIONS_PRIME_GEMMA,"RESTORE");
        SaveManager.getContext(manager).mSaveManager.checkArray(SaveManager.getContext(manager).mSaveManager.NEWS_REWARDS,"RESTORE");

        // Avatars are merged like the lists above. Only when this key is present is the field then
        // reassigned to the list that manager.deduplicate returns.
        String script_Avatar_Available = mCloudData.get("AvatarAvailable");
        if (script_Avatar_Available != null) {
            List<ENPC_Type> tempList = new ArrayList<>();
            tempList = JSONObjectStringConverter.stringToObject(script_Avatar_Available.toString(), new AvatarAvailableLoadToken(this).getType(), ENPC_Type.class);
            for (int index = 0; index < tempList.size(); index++) {
                ENPC_Type tempValue = tempList.get(index);
                if (!SaveManager.getContext(manager).mSaveManager.AVATAR_AVAILABLE.contains(tempValue)) {
                    SaveManager.getContext(manager).mSaveManager.AVATAR_AVAILABLE.add(tempValue);
                }
            }
            SaveManager.getContext(manager).mSaveManager.AVATAR_AVAILABLE = manager.deduplicate(SaveManager.getContext(manager).mSaveManager.AVATAR_AVAILABLE);
        }

        // Reached on every path unless a parse above throws, so the listener is notified once per
        // load.
        if (listener != null) {
            listener.onFinish();
        }
    }
}
