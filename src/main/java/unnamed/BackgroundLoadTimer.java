/*
 * Runs a loader's background work on the timer thread, with its loading flag set true around
 * inBackground, then posts onFinish to the render thread and disposes the loader.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.util.AsyncTask.LoadInBackground;

import java.util.TimerTask;

public class BackgroundLoadTimer extends TimerTask
{
    final LoadInBackground loader;
    public BackgroundLoadTimer(LoadInBackground loader)
    {
        this.loader = loader;
    }

    public void run()
    {
        LoadInBackground.setLoading(loader, true);
        loader.inBackground();
        LoadInBackground.setLoading(loader, false);
        Gdx.app.postRunnable(new LoadFinishTask(this));
        // dispose runs on the timer thread straight after posting, so it does not wait for
        // onFinish; an exception from inBackground leaves the loading flag true and skips both.
        loader.dispose();
    }
}
