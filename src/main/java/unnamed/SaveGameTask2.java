/*
 * Background save job. inBackground calls GeneralMethods.saveGame with false and true. onFinish
 * then shows the localized "SaveSuccess" string in the world notification box. The context is
 * reached through slideListener.touchListener.scene.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

class SaveGameTask2 extends LoadInBackground {

    final SaveGameSlideListener slideListener;

    SaveGameTask2(SaveGameSlideListener saveGameSlideListener, EvoCreoMain evoCreoMain) {
        super(evoCreoMain);
        slideListener = saveGameSlideListener;
    }

    @Override
    public void inBackground() {
        GeneralMethods.saveGame(false, true, WorldOptionsScene.getContext(slideListener.touchListener.scene));
    }

    @Override
    public void onFinish() {
        // Only the finish step updates the notification, so the success text appears after
        // saveGame returns.
        WorldOptionsScene.getContext(slideListener.touchListener.scene).mSceneManager.mNotificationScene.setBaseWorldText(WorldOptionsScene.getContext(slideListener.touchListener.scene).mLanguageManager.getString("SaveSuccess"));
    }
}
