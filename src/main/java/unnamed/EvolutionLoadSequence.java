/*
 * Loads the evolution scene as a scene switch. The background step builds the scene and resumes
 * the loader's handler. The finish step resumes the evolution item's timeline so its next step can
 * run.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class EvolutionLoadSequence extends SceneSwitchLoadSequence {
    final EvolutionLoadItem outer;

    EvolutionLoadSequence(EvolutionLoadItem evolutionLoadItem, MyScene evolutionScene, EvoCreoMain evoCreoMain, boolean b, boolean b1, boolean b2, boolean parallel) {
        super(evolutionScene, evoCreoMain, b, b1, b2, parallel);
        this.outer = evolutionLoadItem;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler mHandler) {
        EvolutionSequenceItem.getEvolutionScene(this.outer.item).create();
        // The handler may be null; the scene is created either way, but only a present handler is
        // unpaused.
        if(mHandler!=null){
            mHandler.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
        /** Unpause the timeline and continue.  */
        EvolutionSequenceItem.getTimeline(this.outer.item).unpauseTimeline();
    }
}
