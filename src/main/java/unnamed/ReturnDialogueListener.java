package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

/**
 * Resumes the return dialogue item's cutscene timeline when its text is released, whatever touch
 * index fired.
 */
class ReturnDialogueListener extends OnTouchListener {
    final ReturnDialogueItem dialogueItem;

    ReturnDialogueListener(ReturnDialogueItem returnDialogueItem) {
        this.dialogueItem = returnDialogueItem;
    }

    @Override
    public void onTouchReleased(int index) {
        this.dialogueItem.cutscene.unpauseTimeline();
    }
}
