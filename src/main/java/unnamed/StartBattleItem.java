/*
 * A timeline step that starts an NPC battle. It asks the battle scene to prepare assets, stores
 * the opponent's sprite for the later listeners, and starts a BattleLoadSequence2 into the loading
 * scene with only its last flag set. The cutscene timeline stays paused until the battle intro
 * finishes.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class StartBattleItem extends TimeLineItem {

    //battle item
    final private ENPC_ID npcId;
    NPCWorldSprite npcSprite;
    final FinalShadowHiveCutscene cutscene;

    public StartBattleItem(FinalShadowHiveCutscene cutscene, ENPC_ID npcId) {
        this.cutscene = cutscene;
        this.npcId = npcId;
    }

    @Override
    public void procedure() {
        FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mBattleScene.prepareAssets();
        // The sprite is stored because BattleLoadSequence2 reads owner.npcSprite to pick the
        // battle's NPC.
        npcSprite = (NPCWorldSprite) FinalShadowHiveCutscene.getSprite(this.cutscene, this.npcId);
        new BattleLoadSequence2(this
                , FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mLoadingScene
                , FinalShadowHiveCutscene.getContext(cutscene)
                , false, false, false,
                true);
    }
}
