package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * Timeline step that branches on the NPC's text stage. On stage 1 it shows held dialogue that
 * leads to a question with response options. On any other stage it shows reward text built from
 * the current world text and advances the stage when the text is dismissed.
 */
public class DialogueOrRewardItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    private final NPCWorldSprite sprite;
    private final OnStatusUpdateListener listener;
    
    public DialogueOrRewardItem(final NPCInteractSequence sequence, final NPCWorldSprite sprite, final OnStatusUpdateListener listener) {
        this.sequence = sequence;
        this.sprite = sprite;
        this.listener = listener;
    }
    
    @Override
    public void procedure() {
        // On the stage 1 path the timeline is not resumed here, and QueryListener only shows the
        // question and the select box.
        if (this.sprite.getNPC().getCurrentTextStage() == 1) {
            final ArrayList<String> dialogueString = WordUtil.NPCdialogueString(this.sprite.getNPC(), NPCInteractSequence.getContext(this.sequence));
            NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setDialogueTextHold(dialogueString, false, new QueryListener(this, this.sprite));
        }
        else {
            // Reward text comes from WordUtil.RewardString on the NPC's current world text, unlike
            // RewardItem, which uses NPCRewardString.
            final Object[] array = WordUtil.RewardString(this.sprite.getNPC().getWorldText(), NPCInteractSequence.getContext(this.sequence));
            NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setRewardText(array, false, new RewardFinishListener2(this, this.sprite, this.listener));
        }
    }
}
