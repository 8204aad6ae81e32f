/*
 * Cleans up an NPC interaction when its timeline ends: it notifies the optional listener,
 * optionally restores the world UI and player control, then deletes the timeline and clears the
 * sequence's timeline and context.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

public class NPCInteractTimelineHandler extends TimeLineHandler{

    private final OnStatusUpdateListener listener;
    final NPCInteractSequence sequence;
    /**
     * Used for the UI reset; the separate pEvoCreo argument only goes to the superclass.
     */
    private final EvoCreoMain main;

    public NPCInteractTimelineHandler(NPCInteractSequence npcInteractSequence, String pTimelineName, boolean pLoop, EvoCreoMain pEvoCreo , OnStatusUpdateListener listener, EvoCreoMain main) {
        super(pTimelineName, pLoop, pEvoCreo);
        this.sequence = npcInteractSequence;
        this.listener = listener;
        this.main = main;
    }

    @Override
    public void onFinish() {
        if (listener != null){
            listener.onFinish();
        }
        if (NPCInteractSequence.isResetUiOnEnd(sequence)){
            main.mSceneManager.mWorldScene.getUIController().resetUIScene();
            main.mSceneManager.mWorldScene.enableControl();
        }
        // The timeline must be fetched and deleted before it is set to null; the listener and UI
        // reset run earlier, while the context is still set.
        NPCInteractSequence.getTimeLine(sequence).deleteTimeline();
        NPCInteractSequence.setTimeLine(sequence, null);
        NPCInteractSequence.setContext(sequence, null);
    }

}
