/*
 * Deferred path-completion callback: when run, it tells the listener the path has finished and
 * passes the main context. A null listener is allowed and makes the run do nothing.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.IPathModifierListener;

public class PathCompletedRunnable implements Runnable
{
    private final IPathModifierListener listener;
    private final EvoCreoMain main;

    public PathCompletedRunnable(IPathModifierListener listener, EvoCreoMain main)
    {
      this.listener = listener;

      this.main = main;
    }

    @Override
    public void run()
    {
      if (this.listener != null)
        this.listener.onPathCompleted(this.main);
    }
  }
