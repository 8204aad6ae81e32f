/*
 * Builds the multiplayer save payload. It de-duplicates the purchased creo, then serializes six
 * shared mSaveManager collections into JSON strings, using Gson TypeTokens, and stores them in
 * manager.mMultiplayerData. It then hands off to OptionsSaveTask, which uploads that map and
 * notifies the wrapped listener. The keys written here are the same ones MultiplayerLoadCallback
 * reads back.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.util.JSONObjectStringConverter;

public class MultiplayerSaveListener extends OnStatusUpdateListener {
    final SaveManager manager;
    private final OnStatusUpdateListener listener;

    public MultiplayerSaveListener(SaveManager manager, OnStatusUpdateListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // Duplicates are removed first, so the stored PurchasedCreo string reflects the cleaned
        // list.
        SaveManager.removeCreoDuplicatesOf(manager, SaveManager.getContext(manager).mSaveManager.PURCHASED_CREO);

        // Each put replaces any earlier string under its key. The key names must match those read
        // in MultiplayerLoadCallback, which skips any key it does not find. RedeemedCodes is
        // filled from ENABLED_CODES.
        manager.mMultiplayerData.put("PurchasedCreo", JSONObjectStringConverter.objectToString(
                SaveManager.getContext(manager).mSaveManager.PURCHASED_CREO,
                new PurchasedCreoSaveToken(this).getType()));
        manager.mMultiplayerData.put("PurchasedItem", JSONObjectStringConverter.objectToString(
                SaveManager.getContext(manager).mSaveManager.PURCHASED_ITEMS,
                new PurchasedItemSaveToken(this).getType()));
        manager.mMultiplayerData.put("RedeemedCodes", JSONObjectStringConverter.objectToString(
                SaveManager.getContext(manager).mSaveManager.ENABLED_CODES,
                new RedeemedCodesSaveToken(this).getType()));

        manager.mMultiplayerData.put("AvatarAvailable", JSONObjectStringConverter.objectToString(
                SaveManager.getContext(manager).mSaveManager.AVATAR_AVAILABLE,
                new AvatarAvailableSaveToken(this).getType()));

        manager.mMultiplayerData.put("OptionsPrimeGemma", JSONObjectStringConverter.objectToString(
                SaveManager.getContext(manager).mSaveManager.OPTIONS_PRIME_GEMMA,
                new PrimeGemmaSaveToken(this).getType()));

        manager.mMultiplayerData.put("NewsRewards", JSONObjectStringConverter.objectToString(
                SaveManager.getContext(manager).mSaveManager.NEWS_REWARDS,
                new NewsRewardsSaveToken(this).getType()));

        // The listener is passed on instead of being called here, so it is notified from the
        // onFinish of OptionsSaveTask.
        new OptionsSaveTask(this, SaveManager.getContext(manager), listener);
    }
}
