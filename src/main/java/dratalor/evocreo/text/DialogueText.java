/*
 * Holds the paused flag and line index for a dialogue sequence whose stepping is done by a
 * DialogueUpdateHandler registered on context.mUpdateManager at construction. The handler receives
 * this object, the line list, optional trigger cycles and all layout values. unpauseTimeline
 * advances the index and clears the pause, while the static setPaused and isPaused give outside
 * code access to the private flag. onDialogueCycle and onDialogueComplete are empty hooks for
 * subclasses to override.
 */
package dratalor.evocreo.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.MyScene;

import java.util.ArrayList;

import unnamed.DialogueUpdateHandler;

/**
 * Steps through a list of dialogue lines with an update handler.
 * Use unpauseTimeline() to advance to the next line.
 */
public class DialogueText {

    protected static final String TAG = "DialogueText";

    protected static final float PAUSE_DURATION = 1.5f;

    private boolean paused = false;

    //the index associated to the dialogue of the given character
    public int i = 0;

    public static void setPaused(DialogueText dialogueText, boolean paused) {
        dialogueText.paused = paused;
    }

    public static boolean isPaused(DialogueText dialogueText) {
        return dialogueText.paused;
    }

    // Registers the handler that shows the given dialogue lines one after another.
    public DialogueText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float yBotPadding, final float zShiftLabelWrap, final float shiftLabelScale, final GroupImage spriteBox, final MyScene scene, final ArrayList<String> arrayTextShiftRunnables,
                        final Array<Integer> dialogueTriggers, final Color fontColor,
                        final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {

        // Registration happens inside the constructor, so a subclass's own fields are still
        // unassigned at that moment and its hook overrides must cope with that.
        context.mUpdateManager.registerUpdateHandler(new DialogueUpdateHandler(this, arrayTextShiftRunnables, dialogueTriggers, xLeftPadding, yTopPadding, xRightPadding, yBotPadding, spriteBox, scene, context, zShiftLabelWrap, shiftLabelScale, fontColor, onStatusUpdateListener));

    }

    public DialogueText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float yBotPadding, final float zShiftLabelWrap, final float shiftLabelScale, final GroupImage spriteBox, final MyScene scene, final ArrayList<String> arrayTextShiftRunnables,
                        final Array<Integer> dialogueTriggers,
                        final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        // Defaults the font colour to COLOR_WHITE_TEXT, passed as the shared constant rather than
        // a copy.
        this(xLeftPadding, yTopPadding, xRightPadding, yBotPadding, zShiftLabelWrap, shiftLabelScale, spriteBox, scene, arrayTextShiftRunnables, dialogueTriggers, GameConstants.COLOR_WHITE_TEXT, context, onStatusUpdateListener);
    }

    public DialogueText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float yBotPadding, final float zShiftLabelWrap, final float shiftLabelScale, final GroupImage spriteBox, final MyScene scene, final ArrayList<String> arrayTextShiftRunnables,
                        final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        // No trigger cycles: dialogueTriggers reaches the handler as null.
        this(xLeftPadding, yTopPadding, xRightPadding, yBotPadding, zShiftLabelWrap, shiftLabelScale, spriteBox, scene, arrayTextShiftRunnables, null, GameConstants.COLOR_WHITE_TEXT, context, onStatusUpdateListener);
    }

    public DialogueText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float yBotPadding, final float zShiftLabelWrap, final GroupImage spriteBox, final MyScene scene, final ArrayList<String> arrayTextShiftRunnables,
                        final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        // Also fixes the label scale at 1.0.
        this(xLeftPadding, yTopPadding, xRightPadding, yBotPadding, zShiftLabelWrap, 1.0f, spriteBox, scene, arrayTextShiftRunnables, null, GameConstants.COLOR_WHITE_TEXT, context, onStatusUpdateListener);
    }

    /**
     * Increments before unpausing, so one call starting from i = 0 leaves the index at 1 with
     * paused false.
     */
    public void unpauseTimeline() {
        i++;
        this.paused = false;
    }

    /**
     * Hook that receives the current cycle number; the base version ignores it, as does the
     * completion hook below.
     */
    public void onDialogueCycle(int dialogueCycle) {
        // do nothing
    }

    public void onDialogueComplete(EvoCreoMain context) {
        // do nothing
    }

}
