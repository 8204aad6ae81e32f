/*
 * When an operation finishes, copies the cloud values from the manager into the context's save
 * manager, then forwards onFinish to an optional listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.saveManager.CloudSaveManager;

public class CloudKeyApplyListener extends OnStatusUpdateListener
{
    final CloudSaveManager manager;
    private final String cloudKey;
    private final OnStatusUpdateListener listener;

    public CloudKeyApplyListener(CloudSaveManager manager, String cloudKey, OnStatusUpdateListener listener)
    {
        this.manager = manager;
        this.cloudKey = cloudKey;
        this.listener = listener;
    }

    @Override
    public void onFinish()
    {
        // The key is read from the manager's getter into the save manager. The next line writes it
        // back through setCloudKey, so both sides hold the same value afterwards.
        CloudSaveManager.getContext(manager).mSaveManager.CLOUD_KEY = manager.getCloudKey();
        CloudSaveManager.setCloudKey(manager,CloudSaveManager.getContext(manager).mSaveManager.CLOUD_KEY);

        // Each save-manager field is assigned straight from the matching manager getter, so the
        // values are whatever the manager holds when this callback runs.
        CloudSaveManager.getContext(manager).mSaveManager.NEW_GAME = manager.isNewGame();
        CloudSaveManager.getContext(manager).mSaveManager.PLAYER_NAME = manager.getPlayerName();
        CloudSaveManager.getContext(manager).mSaveManager.CREO_CAUGHT = manager.getCreoCaught();
        CloudSaveManager.getContext(manager).mSaveManager.PLAYER_MONEY = manager.getPlayerMoney();
        CloudSaveManager.getContext(manager).mSaveManager.PLAY_TIME = manager.getPlayTime();
        CloudSaveManager.getContext(manager).mSaveManager.MAP_INDEX =  manager.getMapIndex();
        CloudSaveManager.getContext(manager).mSaveManager.PLAYER_CREO_PARTY = manager.getPlayerParty();

        // A null listener is skipped; otherwise it is told the values have been applied.
        if (listener!=null)
        {
            listener.onFinish();
        }
    }
}
