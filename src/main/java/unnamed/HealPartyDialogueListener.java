/*
 * After the heal sequence finishes, looks up the NPC's next dialogue stage and shows it as world
 * text. Its dismiss listener then resumes the interaction timeline. The NPC sprite is captured at
 * construction, so the text comes from the NPC that was touched.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

class HealPartyDialogueListener extends OnStatusUpdateListener
{
    final HealPartyTouchListener touchListener;
    private final NPCWorldSprite npcSprite;

    HealPartyDialogueListener(HealPartyTouchListener outer, NPCWorldSprite sprite)
    {
        touchListener = outer;
        npcSprite = sprite;
    }

    @Override
    public void onFinish()
    {
        // The text key is the current stage plus one, turned into a string: stage 2 reads the text
        // stored under "3". The stage itself is not advanced here.
        ArrayList<String> lines = WordUtil.dialogueString(npcSprite.getNPC().getWorldText(Integer.toString(npcSprite.getNPC().getCurrentTextStage() + 1)), NPCInteractSequence.getContext(touchListener.holder.sequence));
        // The true flag is passed through as is. Dismissing the text is what lets the interaction
        // timeline continue.
        NPCInteractSequence.getContext(touchListener.holder.sequence).mSceneManager.mNotificationScene.setDialogueWorldText(lines, true, new HealDialogueDismissListener(this));
    }
}
