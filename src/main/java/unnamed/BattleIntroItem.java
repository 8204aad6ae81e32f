/*
 * A timeline item that stores the battling NPC's sprite and starts a BattleLoadSequence, which
 * loads the battle scene and resumes the timeline once the intro ends.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class BattleIntroItem extends TimeLineItem {

    private final ENPC_ID npcId;
    final AlphiteCutscene cutscene;
    NPCWorldSprite npcSprite;

    public BattleIntroItem(AlphiteCutscene pCutscene, ENPC_ID id) {
        this.cutscene = pCutscene;
        this.npcId = id;
    }

    @Override
    public void procedure() {
        npcSprite = (NPCWorldSprite) AlphiteCutscene.getSpriteById(cutscene, npcId);
        // The flags mean no progress bar, no fade out, no fade in, and stop world sounds.
        new BattleLoadSequence(this, AlphiteCutscene.getContext(cutscene).mSceneManager.mLoadingScene, AlphiteCutscene.getContext(cutscene), false, false, false, true);
    }
}
