/*
 * Fades the world scene out and removes the interacting NPC and every NPC tied to the current
 * cutscene. It then fades back in and resumes the timeline. procedure gathers the IDs first and
 * queues one action sequence on the main stage, so the removal happens only while the screen is
 * faded out.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

import java.util.ArrayList;
import java.util.HashMap;

public class FadeCutsceneNpcsTimeLine extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public FadeCutsceneNpcsTimeLine(GeneralInteractCutscene cutscene, NPC npc) {
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        HashMap<ENPC_ID, NPCWorldSprite> npcSpriteMap = GeneralInteractCutscene.getWorldScene(this.cutscene).getNPCMapLoader().getNPCSpriteMap();
        // IDs go into a separate list instead of being removed during the keySet loop, since
        // changing a HashMap while iterating its key set would throw
        // ConcurrentModificationException.
        ArrayList<ENPC_ID> npcsToRemove = new ArrayList<>();
        for (ENPC_ID npcID : npcSpriteMap.keySet()) {
            NPCWorldSprite npcWorldSprite = npcSpriteMap.get(npcID);
            // NPCs with no cutscene are skipped before equals is called, so a null cutscene never
            // reaches equals.
            if (npcWorldSprite.getNPC().getCutscene() != null && npcWorldSprite.getNPC().getCutscene().equals(GeneralInteractCutscene.getCutscene(this.cutscene))) {
                npcsToRemove.add(npcID);
            }
        }
        Action removeAllNPCsAction = Actions.run(new RemoveNpcSpritesRunnable(this, npcSpriteMap, this.npc, npcsToRemove));
        // Order is fade out, remove sprites, fade in, then unpause; in the sequence each step
        // starts only after the one before it completes.
        GeneralInteractCutscene.getWorldScene(this.cutscene).mSceneMainStage.addAction(Actions.sequence(FadeTransition.INSTANCE.runAction(GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mWorldScene, false), removeAllNPCsAction, FadeTransition.INSTANCE.runAction(GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mWorldScene, true), Actions.run(new ResumeTimelineRunnable(this))));
    }
}
