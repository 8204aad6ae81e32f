/*
 * A timeline step that starts an NPC battle by building an InteractBattleLoadSequence into the
 * loading scene.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class InteractBattleItem extends TimeLineItem {

    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public InteractBattleItem(GeneralInteractCutscene cutscene, NPC npc) {
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        // Flags in order: no task-list clearing, no music kept, sound not suppressed, audio faded.
        // No reference to the sequence is kept.
        new InteractBattleLoadSequence(this, GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mLoadingScene, GeneralInteractCutscene.getContext(this.cutscene), false, false, false, true, this.npc);
    }

}
