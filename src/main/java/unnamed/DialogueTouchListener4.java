/*
 * Touch listener for ordinary dialogue messages: releasing the touch unpauses the owner's dialogue
 * timeline so the update handler can continue; the stored message list plays no part in this.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

import java.util.ArrayList;

class DialogueTouchListener4 extends OnTouchListener
{
    final DialogueUpdateHandler owner;

    private final ArrayList messages;
    DialogueTouchListener4(DialogueUpdateHandler owner, ArrayList messages)
    {
        this.owner = owner;
        this.messages = messages;
    }

    @Override
    public void onTouchReleased()
    {
        owner.dialogue.unpauseTimeline();
    }
}
