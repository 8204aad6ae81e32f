/*
 * Repeatedly polls two flags on the shared control until both checks have reported or a timeout is
 * reached, then posts exactly one of two runnables to the libGDX application thread. Success is
 * posted only when mInternet and mPG are both 1.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.UI.UIControl;

import java.util.TimerTask;

public class ConnectionPollTask extends TimerTask
{
    final UIControl control;
    private final Runnable failureTask;
    private final Runnable successTask;
    /**
     * Each call adds 100, so it hits 10000 on the 101st call: 100 calls after the first.
     */
    int elapsedMillis = 0;

    public ConnectionPollTask(UIControl control, Runnable failureTask, Runnable successTask)
    {
      this.control = control;
      this.failureTask = failureTask;
      this.successTask = successTask;
    }

    @Override
    public void run()
    {
      // The timeout is tested before the flags, so a result that arrives on the timeout call
      // itself still counts as failure.
      if (elapsedMillis == 10000)
      {
        cancel();
        Gdx.app.postRunnable(failureTask);
      }
      else
      {
        // -1 means the check has not reported yet
        if ((control.mInternet != -1) && (control.mPG != -1))
        {
          // Cancelling first keeps a later timer tick from posting a second runnable.
          cancel();
          if ((control.mInternet == 1) && (control.mPG == 1))
            Gdx.app.postRunnable(successTask);
          else
            Gdx.app.postRunnable(failureTask);
        }
        // The counter only advances while waiting. After cancel() it no longer matters.
        elapsedMillis += 100;
      }
    }
}
