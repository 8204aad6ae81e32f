/*
 * Fades from the loading scene back into the world scene once the new map is loaded;
 * TMXSwitchMapFadeInRunnable resumes the timeline when the transition completes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class TMXSwitchMapFadeInStep extends TimeLineItem {
    final TMXSwitchMapSequence sequence;

    public TMXSwitchMapFadeInStep(TMXSwitchMapSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        // Background music restarts only when the fade-out step faded it, which happens when the
        // new map's music differs; playback uses the loaded map's index.
        if (TMXSwitchMapSequence.isSwitchDone(this.sequence)) {
            TMXSwitchMapSequence.getContext(this.sequence).mMusicManager.playBackgroundMusic(TMXSwitchMapSequence.getWorldScene(this.sequence).getTMXMapLoader().getMapIndex());
        }
        TMXSwitchMapSequence.getContext(this.sequence).mSceneManager.setScene(TMXSwitchMapSequence.getWorldScene(this.sequence), FadeTransition.INSTANCE.runAction(TMXSwitchMapSequence.getWorldScene(this.sequence), true), true, Actions.run(new TMXSwitchMapFadeInRunnable(this)));
    }
}
