/*
 * Fetches battle sprite assets for each evolved Creo listed by the evolution item and then starts
 * the item's timeline. The timeline therefore begins only after every listed Creo has been
 * requested; an empty list starts it at once.
 */
package unnamed;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;

class CreoAssetPreloadRunnable implements Runnable {

    final AssetLoadTimerTask outer;

    CreoAssetPreloadRunnable(AssetLoadTimerTask assetLoadTimerTask) {
        this.outer = assetLoadTimerTask;
    }

    @Override
    public void run(){
        for(int i = 0; i < EvolutionSequenceItem.getEvolvedCreos(this.outer.item).size(); i++){
            this.outer.item.mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(EvolutionSequenceItem.getEvolvedCreos(outer.item).get(i));
        }
        EvolutionSequenceItem.getTimeline(this.outer.item).start();
    }
}
