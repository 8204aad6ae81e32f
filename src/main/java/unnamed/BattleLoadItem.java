/*
 * Starts the switch to the battle scene for a proximity NPC battle by creating a load sequence
 * over the loading scene. Listeners attached by that sequence resume the cutscene timeline later;
 * this method does not.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class BattleLoadItem extends TimeLineItem {
    final ProximityBattleCutscene cutscene;
    private final NPC npc;

    public BattleLoadItem(ProximityBattleCutscene proximityBattleCutscene, NPC npc) {
        this.cutscene= proximityBattleCutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        new BattleSceneLoadSequence2(this,ProximityBattleCutscene.getContext(this.cutscene).mSceneManager.mLoadingScene,ProximityBattleCutscene.getContext(this.cutscene),false,false,false,true,this.npc);
    }
}
