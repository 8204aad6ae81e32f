/*
 * Timeline step that splits the closing new-game text into dialogue strings and shows them;
 * NewGameEndDialogueListener resumes the timeline once the player releases a touch on the
 * dialogue.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NewGameSequence;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NewGameEndDialogue extends TimeLineItem {
    final NewGameSequence sequence;

    public NewGameEndDialogue(NewGameSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        // WordUtil.dialogueString turns the single localized string into the list of strings that
        // setDialogueText receives.
        ArrayList<String> stringArr = WordUtil.dialogueString(NewGameSequence.getContext(this.sequence).mLanguageManager.getString("NewGameEnd"), NewGameSequence.getContext(this.sequence));
        for (int i = 0; i < stringArr.size(); i++) {
        }
        NewGameSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setDialogueText(stringArr, new NewGameEndDialogueListener(this));
    }
}
