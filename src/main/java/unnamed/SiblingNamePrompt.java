/*
 * Timeline step that records the sibling's NPC type and shows the sibling-name prompt. Tapping the
 * prompt reaches SiblingNameKeyboardListener, which opens the keyboard, and
 * SiblingNameEntryListener later saves the name and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class SiblingNamePrompt extends TimeLineItem {
    final NewGameSequence sequence;

    public SiblingNamePrompt(NewGameSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        // Result is not used; the gendered prompt below is shown instead
        NewGameSequence.getContext(this.sequence).mLanguageManager.getString("NewGameSibblingName");
        // isGenderChosen picks both the prompt text and the sibling type: when it is true, the
        // female prompt goes with FEMALE_PROTAGONIST, and otherwise the male prompt goes with
        // MALE_PROTAGONIST.
        String str = NewGameSequence.isGenderChosen(this.sequence) ? NewGameSequence.getContext(this.sequence).mLanguageManager.getString("NewGameSibblingNameFemale") : NewGameSequence.getContext(this.sequence).mLanguageManager.getString("NewGameSibblingNameMale");
        NewGameSequence.getContext(this.sequence).mSaveManager.PLAYER_DATA.setSibling(NewGameSequence.isGenderChosen(this.sequence) ? ENPC_Type.FEMALE_PROTAGONIST : ENPC_Type.MALE_PROTAGONIST);
        NewGameSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setBaseText(str, false, false, new SiblingNameKeyboardListener(this));
    }
}
