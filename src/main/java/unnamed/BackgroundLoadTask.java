/*
 * Timer task that runs a loader's inBackground between setting its loading flag true and false,
 * with no finish callback and no disposal.
 */
package unnamed;

import dratalor.evocreo.util.AsyncTask.LoadInBackground;

import java.util.TimerTask;

public class BackgroundLoadTask extends TimerTask
{
    final LoadInBackground loader;
    public BackgroundLoadTask(LoadInBackground loader)
    {
        this.loader = loader;
    }

    public void run()
    {
        LoadInBackground.setLoading(loader, true);
        loader.inBackground();
        LoadInBackground.setLoading(loader, false);
    }
}
