package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * Timeline step that shows the NPC's current dialogue in the world text box and resumes the
 * timeline once it is dismissed. An optional finish listener is called first. showRewardNext
 * chooses between two dialogue setups, each with its own dismissal listener.
 */
public class DialogueItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    private final NPCWorldSprite sprite;
    private final boolean showRewardNext;
    private final OnStatusUpdateListener listener;
    
    public DialogueItem(final NPCInteractSequence sequence, final NPCWorldSprite sprite, final boolean showRewardNext, final OnStatusUpdateListener listener) {
        this.sequence = sequence;
        this.sprite = sprite;
        this.showRewardNext = showRewardNext;
        this.listener = listener;
    }
    
    @Override
    public void procedure() {
        final ArrayList<String> dialogueString = WordUtil.NPCdialogueString(this.sprite.getNPC(), NPCInteractSequence.getContext(this.sequence));
        // The two calls differ only in the fourth flag and the listener: true with
        // DialogueFinishListener2 when a reward follows, false with DialogueEndListener otherwise.
        // Both listeners call listener.onFinish() when it is non-null and then resume the
        // timeline.
        if (this.showRewardNext) {
            NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setDialogueWorldText(dialogueString, false, false, true, true, new DialogueFinishListener2(this, this.listener));
        }
        else {
            NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setDialogueWorldText(dialogueString, false, false, false, true, new DialogueEndListener(this, this.listener));
        }
    }
}
