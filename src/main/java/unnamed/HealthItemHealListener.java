/*
 * Callback that resumes the health-item sequence's timeline once the heal message from
 * HealthItemHealTimeline finishes.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

class HealthItemHealListener extends OnStatusUpdateListener
{
	final HealthItemHealTimeline action;
	
	HealthItemHealListener(HealthItemHealTimeline action)
	{
		this.action = action;
	}
	
	@Override
	public void onFinish()
	{
		HealthItemSequence.getTimeLine(this.action.sequence).unpauseTimeline();
	}
}
