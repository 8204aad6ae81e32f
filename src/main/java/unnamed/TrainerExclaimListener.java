/*
 * Callbacks for the trainer's exclamation: when it starts, the pre-battle music is queued on the
 * player sprite to run after 0.5 seconds; when it finishes, the encounter timeline resumes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

class TrainerExclaimListener extends OnStatusUpdateListener
{
	TrainerExclaimListener(TrainerApproachItem item, PlayerWorldSprite playerSprite) {
		 this.item = item;
	        this.playerSprite = playerSprite;
	}

	final TrainerApproachItem item;
	private final PlayerWorldSprite playerSprite;

	public void onStart()
	{
		// ArenaMusicRunnable chooses which pre-battle theme plays.
		playerSprite.addAction(Actions.delay(0.5f, Actions.run(new ArenaMusicRunnable(this))));
	}

	public void onFinish()
	{
		EncounterSequence.getTimeLine(item.encounterSequence).unpauseTimeline();
	}
}
