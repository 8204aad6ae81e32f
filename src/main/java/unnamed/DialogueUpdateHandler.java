/*
 * Per-frame driver of a multi-message dialogue. On each update, while the dialogue is not paused
 * and its index i is within the message list, it pauses the dialogue and builds a BaseText for
 * message i. That text's listener later calls unpauseTimeline on the dialogue, which lets the
 * first branch run again. When i equals the message count, it runs completion once and unregisters
 * itself. The handler and its listeners share state only through the DialogueText.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.text.DialogueText;

import java.util.ArrayList;

public class DialogueUpdateHandler implements IUpdateHandler
{
    final DialogueText dialogue;

    private final ArrayList messages;
    private final Array highlightIndices;
    private final float boxX;
    private final float boxY;
    private final float boxWidth;
    private final float boxHeight;
    private final GroupImage container;
    private final MyScene scene;
    private final EvoCreoMain game;
    private final float fontScale;
    private final float scale;
    private final Color textColor;
    private final OnStatusUpdateListener finishListener;

    public DialogueUpdateHandler(DialogueText dialogue, ArrayList messages, Array highlightIndices, float boxX, float boxY, float boxWidth, float boxHeight, GroupImage container, MyScene scene, EvoCreoMain game, float fontScale, float scale, Color textColor, OnStatusUpdateListener finishListener)
    {
        this.dialogue = dialogue;
        this.messages = messages;
        this.highlightIndices = highlightIndices;
        this.boxX = boxX;
        this.boxY = boxY;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.container = container;
        this.scene = scene;
        this.game = game;
        this.fontScale = fontScale;
        this.scale = scale;
        this.textColor = textColor;
        this.finishListener = finishListener;
    }

    public void onUpdate()
    {
        // Pausing first makes this branch run once per message, because later frames skip it until
        // a listener calls unpauseTimeline.
        if (!DialogueText.isPaused(this.dialogue) && this.dialogue.i < this.messages.size())
        {
            DialogueText.setPaused(this.dialogue, true);
            this.dialogue.onDialogueCycle(this.dialogue.i);
            BaseText t = null;
            // Indices listed in highlightIndices get the BaseText constructor with 1.5F and a
            // finish listener; every other message uses fontScale and scale and resumes on a touch
            // release instead.
            if ((this.highlightIndices != null) && (this.highlightIndices.contains(Integer.valueOf(this.dialogue.i), true)))
            {
                t = new BaseText(this.boxX, this.boxY, this.boxWidth, this.boxHeight, this.container, this.scene, (String)this.messages.get(this.dialogue.i), 1.5F, this.game, new DialogueFinishListener3(this));
            }
            else
            {
                t = new BaseText(this.boxX, this.boxY, this.boxWidth, this.boxHeight, this.fontScale, this.scale, this.container, this.scene, (String)this.messages.get(this.dialogue.i), this.game, new DialogueTouchListener4(this, this.messages));
            }

            t.setTextColor(this.textColor);
        }
        else if (this.dialogue.i == this.messages.size())
        {
            if (this.finishListener != null)
                this.finishListener.onFinish();
            this.dialogue.onDialogueComplete(this.game);
            this.game.mUpdateManager.unregisterUpdateHandler(this);
            // Moving i past the message count keeps both conditions false from then on, so
            // completion never repeats.
            this.dialogue.i += 1;
        }
    }

    public void reset()
    {
    }


}
