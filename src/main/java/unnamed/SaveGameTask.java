/*
 * Saves the game through GeneralMethods.saveGame inside a LoadInBackground task. When that
 * finishes, it shows the localized SaveSuccess text, and tapping it resumes the timeline through
 * SaveSuccessListener.
 */
package unnamed;

import dratalor.evocreo.cutscene.SaveQueryCutscene;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

class SaveGameTask extends LoadInBackground {
    final SaveQueryChoiceListener outer;

    SaveGameTask(SaveQueryChoiceListener choiceListener, EvoCreoMain main) {
        super(main);
        this.outer = choiceListener;
    }

    @Override
    public void inBackground() {
        // The cutscene is reached through the choice listener and then its SaveQueryItem.
        GeneralMethods.saveGame(false,SaveQueryCutscene.getContext(outer.outer.cutscene));
    }

    @Override
    public void onFinish() {
        SaveQueryCutscene.getContext(outer.outer.cutscene).mSceneManager.mNotificationScene.setBaseWorldText(SaveQueryCutscene.getContext(outer.outer.cutscene).mLanguageManager.getString("SaveSuccess"),new SaveSuccessListener(this));

    }

}
