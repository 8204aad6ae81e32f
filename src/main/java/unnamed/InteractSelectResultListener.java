/*
 * Runs after the reply to a question is dismissed. A correct answer moves on to question index + 1
 * if the NPC has text for it, or to the NPC leaving if not. A wrong answer closes the text box and
 * gives control back to the world.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.OnTouchListener;

class InteractSelectResultListener extends OnTouchListener {

    final InteractSelectListener selectItem;
    private final boolean correct;
    private final NPC npc;
    private final int index;

    InteractSelectResultListener(InteractSelectListener selectItem,boolean correct, NPC npc,int index){
        this.selectItem = selectItem;
        this.correct = correct;
        this.npc = npc;
        this.index = index;
    }

    @Override
    public void onTouchReleased() {
        if (this.correct) {
            // With index 2, an existing Q3 entry leads to a fade item for question 3.
            if (this.npc.getWorldTextExist("Q" + (this.index + 1))) {
                // The item's procedure is called directly here rather than being queued on a
                // timeline.
                GeneralInteractCutscene.createNpcFadeItem(this.selectItem.item.cutscene, this.npc, this.index + 1).procedure();
            } else {
                GeneralInteractCutscene.createNpcLeaveItemFor(this.selectItem.item.cutscene, this.npc).procedure();
            }
        } else {
            GeneralInteractCutscene.getContext(this.selectItem.item.cutscene).mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
            GeneralInteractCutscene.restoreWorldControl(this.selectItem.item.cutscene);
        }
    }
}
