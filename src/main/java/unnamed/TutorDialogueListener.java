/*
 * Runs when the tutor sequence finishes. It shows the NPC's text for the stage after the current
 * one and attaches a dismiss listener that resumes the interaction timeline. It mirrors the
 * heal-party listener, but reaches the sequence through the tutor chain.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

class TutorDialogueListener extends OnStatusUpdateListener
{
    final TutorStartListener tutorListener;
    private final NPCWorldSprite npcSprite;

    TutorDialogueListener(TutorStartListener outer, NPCWorldSprite sprite)
    {
        tutorListener = outer;
        npcSprite = sprite;
    }

    @Override
    public void onFinish()
    {
        // Key is current stage plus one as a string, so stage 0 reads the text under "1". The
        // stage counter is left unchanged.
        ArrayList<String> lines = WordUtil.dialogueString(npcSprite.getNPC().getWorldText(Integer.toString(npcSprite.getNPC().getCurrentTextStage() + 1)), NPCInteractSequence.getContext(tutorListener.timeLineItem.interactSequence));
        // Until this text is dismissed, the interaction timeline is not unpaused by this chain.
        NPCInteractSequence.getContext(tutorListener.timeLineItem.interactSequence).mSceneManager.mNotificationScene.setDialogueWorldText(lines, true, new TutorDialogueDismissListener(this));
    }
}
