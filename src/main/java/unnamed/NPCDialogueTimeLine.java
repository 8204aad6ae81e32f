/*
 * A timeline step that shows an NPC's default world text as held dialogue. Releasing that dialogue
 * starts the tutor sequence, whose finish then shows the NPC's next dialogue stage. The
 * interaction sequence is kept non-private so the chained listeners can reach its context and
 * timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NPCDialogueTimeLine extends TimeLineItem
{
    final NPCInteractSequence interactSequence;
    private final NPCWorldSprite npcSprite;

    public NPCDialogueTimeLine(NPCInteractSequence sequence, NPCWorldSprite sprite)
    {
        interactSequence = sequence;
        npcSprite = sprite;
    }

    @Override
    public void procedure()
    {
        // Uses the stage-less getWorldText(). The follow-up listeners, by contrast, ask for the
        // stage after the current one.
        ArrayList<String> lines = WordUtil.dialogueString(npcSprite.getNPC().getWorldText(), NPCInteractSequence.getContext(interactSequence));
        // The false flag and the new tutor-start listener decide what happens when the held text
        // is released.
        NPCInteractSequence.getContext(interactSequence).mSceneManager.mNotificationScene.setDialogueTextHold(lines, false, new TutorStartListener(this, npcSprite));
    }
}
