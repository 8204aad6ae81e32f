/*
 * Runs when the trainer's walk path ends: it stops the walking animation for the approach
 * direction and snaps the sprite to its tile before resuming the encounter timeline, so the next
 * step starts with the trainer at rest.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class TrainerWalkFinishListener extends OnStatusUpdateListener
{
	final TrainerWalkItem item;
	private final OverWorldSprite sprite;
	private final EDirections direction;
	TrainerWalkFinishListener(TrainerWalkItem item, OverWorldSprite sprite, EDirections direction) {
		 this.item = item;
	        this.sprite = sprite;
	        this.direction = direction;
	}

	public void onFinish()
	{
		sprite.stopAnimation(direction);
		sprite.snapToTile();
		EncounterSequence.getTimeLine(item.encounterSequence).unpauseTimeline();
	}
}
