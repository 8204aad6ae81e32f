/*
 * First visible step of a map switch: fades the music out when the target map's music differs,
 * then fades the world scene into the loading scene. TMXSwitchMapFadeOutRunnable resumes the
 * timeline when the transition ends.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class TMXSwitchMapFadeOutStep extends TimeLineItem {
    final TMXSwitchMapSequence sequence;

    public TMXSwitchMapFadeOutStep(TMXSwitchMapSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        if (TMXSwitchMapSequence.getContext(this.sequence).mMusicManager.isDifferent(TMXSwitchMapSequence.getMapId(this.sequence))) {
            // The switch-done flag records that the music was faded out, so TMXSwitchMapFadeInStep
            // knows to start the new map's music later.
            TMXSwitchMapSequence.setSwitchDone(this.sequence, true);
            TMXSwitchMapSequence.getContext(this.sequence).mMusicManager.fadeOut();
        }
        TMXSwitchMapSequence.getContext(this.sequence).mSceneManager.setScene(TMXSwitchMapSequence.getContext(this.sequence).mSceneManager.mLoadingScene, FadeTransition.INSTANCE.runAction(TMXSwitchMapSequence.getWorldScene(this.sequence), false), false, Actions.run(new TMXSwitchMapFadeOutRunnable(this)));
    }
}
