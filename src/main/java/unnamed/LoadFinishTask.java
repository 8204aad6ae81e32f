/*
 * Runs on the render thread and calls onFinish on the owning timer's loader.
 */
package unnamed;

class LoadFinishTask implements Runnable
{
    final BackgroundLoadTimer owner;

    LoadFinishTask(BackgroundLoadTimer owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.loader.onFinish();
    }
}
