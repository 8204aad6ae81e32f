/*
 * Runs on the render thread after the asset queue empties. It fetches the source scene's loaded
 * assets, then reports background progress with the switch sequence's timeline.
 */
package unnamed;

import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class AssetLoadedRunnable implements Runnable {
    final AssetPollTask task;

    AssetLoadedRunnable(AssetPollTask assetpolltask)
    {
        task = assetpolltask;
    }

    @Override
    public void run()
    {
        SceneSwitchLoadSequence.getFromScene(task.item.sequence).getAssets();
        task.item.sequence.onSequenceBackgroundProgress(SceneSwitchLoadSequence.getTimeLine(task.item.sequence));
    }
}
