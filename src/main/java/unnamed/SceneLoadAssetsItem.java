/*
 * The timeline step that starts the asset load for a scene switch. It requests a GC, resets the
 * fade transition and detaches its actor from the destination camera. It then starts loading the
 * source scene's assets and schedules AssetPollTask to watch the queue.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class SceneLoadAssetsItem extends TimeLineItem {
    final SceneSwitchLoadSequence sequence;

    public SceneLoadAssetsItem(SceneSwitchLoadSequence sceneSwitchLoadSequence)
    {
        sequence = sceneSwitchLoadSequence;
    }

    @Override
    public void procedure()
    {
        SceneSwitchLoadSequence.getContext(sequence).mFacade.GC();
        FadeTransition.reset();
        SceneSwitchLoadSequence.getToScene(sequence).getCamera().removeChaseActor(FadeTransition.mFadeActor);
        SceneSwitchLoadSequence.getFromScene(sequence).loadAssets();
        // With java.util.Timer semantics this polls first at once and then every 100 ms until
        // AssetPollTask cancels itself.
        SceneSwitchLoadSequence.getContext(sequence).mAsyncThread[7].schedule(new AssetPollTask(this), 0L, 100L);
    }
}
