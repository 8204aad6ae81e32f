package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * Timeline step that shows the NPC's world text as held dialogue and hands its dismissal to
 * HealPartyTouchListener, together with this item and the sprite.
 */
public class DialogueHoldItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    private final NPCWorldSprite sprite;
    
    public DialogueHoldItem(final NPCInteractSequence sequence, final NPCWorldSprite sprite) {
        this.sequence = sequence;
        this.sprite = sprite;
    }
    
    @Override
    public void procedure() {
        // Uses the generic WordUtil.dialogueString on the raw world text rather than
        // NPCdialogueString, and does not resume the timeline itself.
        final ArrayList<String> dialogueString = WordUtil.dialogueString(this.sprite.getNPC().getWorldText(), NPCInteractSequence.getContext(this.sequence));
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setDialogueTextHold(dialogueString, false, new HealPartyTouchListener(this, this.sprite));
    }
}
