/*
 * Base for work run on the game's async threads: a subclass supplies inBackground and onFinish,
 * and the chosen constructor decides how the work is driven. One constructor schedules a
 * BackgroundLoadTimer on mAsyncThread[2] at the next frame; the other builds a BackgroundLoadTask
 * that runs only after execute. Both task types receive this instance, and the loading flag changes
 * only through setLoading.
 */
package dratalor.evocreo.util.AsyncTask;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.TimerTask;

import unnamed.BackgroundLoadTimer;
import unnamed.BackgroundLoadTask;

public abstract  class LoadInBackground {
    private boolean loading;

    private TimerTask        task;
    /**Schedules the task on the game's async timer at index 2, from the render thread's next
     * runnables, so that a subclass has set its own fields before inBackground runs
     */
    public LoadInBackground(final EvoCreoMain game)
    {
        task = new BackgroundLoadTimer(this);
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                game.mAsyncThread[2].schedule(task, 0L);
            }
        });

    }
    /**Only creates the task; call execute to run it repeatedly
     */
    public LoadInBackground() {
        task = new BackgroundLoadTask(this);
    }

    public void execute(EvoCreoMain game, long delay) {
        // Schedules on mAsyncThread[6] with no initial wait and delay as the repeat period; it
        // uses the task made by the constructor, which is null after dispose.
        game.mAsyncThread[6].schedule(task, 0L, delay);
    }


    public boolean isLoading() {
        return this.loading;
    }


    public abstract void inBackground();
    public abstract void onFinish();




    // cancels the task and releases it

    public void dispose()
    {
        if (this.task != null)
        {
            this.task.cancel();
        }
        this.task = null;
    }
    /**
     * Static, so code holding any instance can set the flag that isLoading returns.
     */
    public static void setLoading( LoadInBackground generateMapData, boolean loading) {
        generateMapData.loading = loading;
    }


}
