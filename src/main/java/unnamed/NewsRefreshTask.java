/*
 * Timer task that, from the timer thread, posts a NewsRefreshRunnable to the libGDX application,
 * so the next news item is shown on the render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.manager.NewsManager;

import java.util.TimerTask;

public class NewsRefreshTask extends TimerTask {
    final NewsManager manager;
    public NewsRefreshTask(NewsManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void run()
    {
        Gdx.app.postRunnable(new NewsRefreshRunnable(this));
    }

}
