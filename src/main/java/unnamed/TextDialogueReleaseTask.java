/*
 * Render-thread work for an activated TextDialogueRect: it takes the text's dialogue rect down or
 * leaves it in place, then forwards the release to the touch listener.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.text.BaseText;

class TextDialogueReleaseTask implements Runnable
{
    final TextDialogueRect owner;

    private final boolean removeText;
    private final OnTouchListener touchListener;

    TextDialogueReleaseTask(TextDialogueRect owner, boolean removeText, OnTouchListener touchListener)
    {
        this.owner = owner;
        this.removeText = removeText;
        this.touchListener = touchListener;
    }

    @Override
    public void run()
    {
        // With removeText false the rect is hidden and removed; with it true the rect stays. In
        // both cases the listener, if there is one, gets onTouchReleased afterwards.
        if(!removeText)
        {
            BaseText.getDialogueRect(owner.text).setVisible(false);
            BaseText.getDialogueRect(owner.text).remove();
        }
        if(touchListener != null){
            touchListener.onTouchReleased();
        }
    }
}
