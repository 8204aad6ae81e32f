/*
 * Removes the NPC from the world behind a fade. A single stage action sequence runs a fade
 * transition on the world scene, hides and removes the NPC sprite, runs a second fade transition,
 * and finally resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.Transitions.FadeTransition;

public class NpcFadeOutItem extends TimeLineItem {
    final ProximityBattleCutscene cutscene;
    private final NPC npc;

    public NpcFadeOutItem(ProximityBattleCutscene proximityBattleCutscene, NPC npc) {
        this.cutscene = proximityBattleCutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        // Actions.sequence starts each action only after the one before completes, so the NPC is
        // removed between the two transitions.
        ProximityBattleCutscene.getWorldScene(this.cutscene).mSceneMainStage.addAction(Actions.sequence(FadeTransition.INSTANCE.runAction(ProximityBattleCutscene.getContext(this.cutscene).mSceneManager.mWorldScene, false), Actions.run(new NpcSpriteRemover(this, this.npc)), FadeTransition.INSTANCE.runAction(ProximityBattleCutscene.getContext(this.cutscene).mSceneManager.mWorldScene, true), Actions.run(new UnpauseRunnable(this))));
    }

}
