/*
 * Scene-switch load sequence tied to an IntroCutscene. During background loading it resumes the
 * target timeline. When the sequence finishes, it starts LanosIntroCutsceneP1, removes terminated
 * cutscenes and deletes the intro cutscene's timeline. The constructor flags go straight to
 * SceneSwitchLoadSequence.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class IntroCutsceneSequence extends SceneSwitchLoadSequence {
    final IntroCutscene cutscene;

    public IntroCutsceneSequence(IntroCutscene introCutscene, MyScene loadScene, EvoCreoMain context, boolean destroySourceBeforeLoading, boolean syncSceneSwitch, boolean destroyLoadAfterFinish, boolean loaderTheme) {
        super(loadScene, context, destroySourceBeforeLoading, syncSceneSwitch, destroyLoadAfterFinish, loaderTheme);
        this.cutscene = introCutscene;
    }

    /**
     * Nothing needs doing when the sequence starts.
     */
    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler targetTimeline) {
        // The timeline resumed is the one the sequence passes in.
        targetTimeline.unpauseTimeline();
    }

    @Override
    public void onSequenceFinished() {
        // The next cutscene is built with the same context before any cleanup of the intro runs.
        new LanosIntroCutsceneP1(IntroCutscene.getContext(cutscene));
        ECutscene.removeTerminatedCutscenes(
                IntroCutscene.getCutscene(cutscene),
                IntroCutscene.getContext(cutscene)
        );
        // This runs last, after the getters above have read the intro's cutscene and context.
        cutscene.deleteTimeline();
    }
}
