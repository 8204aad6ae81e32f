package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;

/**
 * Follows the video ad's outcome. Success queues the auto battle turn on the application thread,
 * and failure shows a localized error text.
 */
class VideoAdListener extends OnStatusUpdateListener {
    final AutoBattleResultListener parent;


    VideoAdListener(AutoBattleResultListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        // The follow-up runs through postRunnable, so the hold text and the turn start happen on
        // the libGDX application thread.
        Gdx.app.postRunnable(new HoldTextRunnable(this));
    }

    @Override
    public void onFailure() {
        // The error text is set right away with no listener, and no turn is started.
        BattleScene.getContext(this.parent.listener.button.battleScene).mSceneManager.mNotificationScene.setBaseText(BattleScene.getContext(this.parent.listener.button.battleScene).mLanguageManager.getString("GeneralError"), null);
    }
}
