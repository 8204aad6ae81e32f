/*
 * After a defeat, a touch release fully restores every Creo in the world scene's party. It then
 * respawns the player on a map chosen by the saved singleplayer abilities.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;

public class DefeatedRecoverTouchListener extends OnTouchListener {

    final DefeatedSequenceItem item;

    public DefeatedRecoverTouchListener(DefeatedSequenceItem item){
        this.item = item;
    }

    @Override
    public void onTouchReleased(int pointer) {
        /** Recover creos*/
        WorldScene worldScene = DefeatedSequenceItem.getContext(item).mSceneManager.mWorldScene;
        // Empty party slots are null and skipped, so a party array of length 4 holding two Creo
        // recovers just those two.
        int index = worldScene.getPlayerParty().length;
        for(int counter = 0; counter < index; counter++) {
            Creo creo = worldScene.getPlayerParty()[counter];
            if (creo != null) {
                CreoMethodsHP.fullRecover(creo);
            }
        }
        /** Back to last evocreo (or local res), unless you have paramedic*/
        if(DefeatedSequenceItem.getContext(item).mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.PARAMEDIC)){
            DefeatedSequenceItem.spawnPlayerMap(DefeatedSequenceItem.getContext(item).mSaveManager.MAP_INDEX, DefeatedSequenceItem.getContext(item).mSaveManager.LAST_LOCAL_RES, item.mPhaseSequence, DefeatedSequenceItem.getContext(item));
        }else{
            DefeatedSequenceItem.spawnPlayerMap(DefeatedSequenceItem.getContext(item).mSaveManager.LAST_EVOCO_MAP, DefeatedSequenceItem.getContext(item).mSaveManager.LAST_EVOCO_LOC, item.mPhaseSequence, DefeatedSequenceItem.getContext(item));
        }
    }
}
