/*
 * Turns the localized heal greeting into a list of dialogue strings with WordUtil.dialogueString
 * and shows it as held dialogue in the notification scene. HealDialogueTouchListener unpauses the
 * timeline when a touch on that dialogue is released.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.HealInteractSequence;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class HealDialogueItem extends TimeLineItem
{
    final HealInteractSequence sequence;

    public HealDialogueItem(HealInteractSequence healinteractsequence)
    {
        super();
        sequence = healinteractsequence;
    }

    @Override
    public void procedure()
    {
        ArrayList<String> arraylist = WordUtil.dialogueString(HealInteractSequence.getContext(sequence).mLanguageManager.getString("WorldHealEvoCreoCenter"), HealInteractSequence.getContext(sequence));
        HealInteractSequence.getContext(sequence).mSceneManager.mNotificationScene.setDialogueTextHold(arraylist, false, new HealDialogueTouchListener(this));
    }
}
