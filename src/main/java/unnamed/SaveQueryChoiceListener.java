/*
 * Handles the answer to the save prompt. Choice 0 reports onCancel if a status listener exists,
 * records a false result, and hides the text box, with the timeline resuming when hiding finishes.
 * Any other choice reports onSuccess, records true and starts SaveGameTask.
 */
package unnamed;

import dratalor.evocreo.cutscene.SaveQueryCutscene;
import dratalor.evocreo.handler.OnTouchListener;

class SaveQueryChoiceListener extends OnTouchListener {
    final SaveQueryItem outer;


    SaveQueryChoiceListener(SaveQueryItem item) {
        this.outer = item;
    }

    @Override
    public void onTouchReleased(int choiceSelected) {
        switch (choiceSelected) {
            case 0:
                if (SaveQueryCutscene.getStatusListener(outer.cutscene) != null) {
                    SaveQueryCutscene.getStatusListener(outer.cutscene).onCancel();
                }
                SaveQueryCutscene.setSaveResult(outer.cutscene,false);
                SaveQueryCutscene.getContext(outer.cutscene).mSceneManager.mNotificationScene.hideWorldTextBox(false, false, new SaveQueryHideListener(this));
                break;
            case 1:
            // Every value other than 0, not just 1, is taken as a yes.
            default:
                if (SaveQueryCutscene.getStatusListener(outer.cutscene) != null) {
                    SaveQueryCutscene.getStatusListener(outer.cutscene).onSuccess();
                }
                SaveQueryCutscene.setSaveResult(outer.cutscene,true);
                new SaveGameTask(this, SaveQueryCutscene.getContext(outer.cutscene));
                break;
        }
        // The select box is hidden for both answers, after the chosen branch has started its
        // follow-up.
        SaveQueryCutscene.getContext(outer.cutscene).mSceneManager.mNotificationScene.hideWorldSelectBox();
    }
}
