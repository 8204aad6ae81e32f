/*
 * Runnable that tells a status listener the display bar has finished; with a null listener the run
 * does nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.DisplayBar;

public class DisplayBarFinishRunnable implements Runnable
{
	final dratalor.evocreo.sprite.DisplayBar bar;
	private final OnStatusUpdateListener listener;

	public DisplayBarFinishRunnable(DisplayBar displayBar,
			OnStatusUpdateListener onStatusUpdateListener)
	{
		this.bar = displayBar;
		this.listener = onStatusUpdateListener;
	}

	@Override
	public void run()
	{
		if(listener != null)
		{
			listener.onFinish();
		}
	}
}
