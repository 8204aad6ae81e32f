/*
 * Timer task that checks the map's z-index dirty flag and posts the given runnable to the libGDX
 * application thread when it is set. The flag is not cleared here, so a run that fires again
 * before the posted runnable executes posts it once more.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.actor.TMXMap;

import java.util.TimerTask;

public class TMXMapTimerTask extends TimerTask
  {
    final TMXMap map;
    private final Runnable runnable;

    public TMXMapTimerTask(TMXMap map, Runnable runnable)
    {
      this.map = map;

      this.runnable = runnable;
    }

    @Override
    public void run()
    {
      if (TMXMap.isZIndexDirty(this.map))
        Gdx.app.postRunnable(this.runnable);
    }
}
