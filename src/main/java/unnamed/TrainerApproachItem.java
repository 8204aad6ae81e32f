/*
 * Timeline step that opens a trainer encounter. It turns the trainer and any trailing sprite using
 * a direction computed against the player, then plays the trainer surprise exclamation;
 * TrainerExclaimListener queues the pre-battle music and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

/**
 * 
 * Turns the trainer towards the player and shows its exclamation.
 * 
 */

public class TrainerApproachItem extends TimeLineItem
{

	private final OverWorldSprite overSprite;
	private final PlayerWorldSprite playerSprite;
	final EncounterSequence encounterSequence;
	public TrainerApproachItem(EncounterSequence encounterSequence, OverWorldSprite overSprite,
			PlayerWorldSprite playerSprite)
	{
		this.encounterSequence = encounterSequence;
		this.overSprite = overSprite;
		this.playerSprite = playerSprite;
	}

	public void procedure()
	{
		// Actions still running on the trainer are dropped before it is turned.
		overSprite.clearActions();
		// The direction comes from the cell at index 2 of the trainer's location tiles relative to
		// the player, and it is reversed before being applied to the trainer.
		EDirections directions = EDirections.getDirectionToNextTile(EncounterSequence.getMain(encounterSequence).mSceneManager.mWorldScene
				.getTMXMapLoader().mCellLocation.get(overSprite.getLocationTiles()[2]), playerSprite);

		overSprite.setDirection(EDirections.opposite(directions));
		// A trailing sprite, when present, is given the same reversed direction so both face
		// alike.
		if (overSprite.getTrailingSprite() != null)
		{
			overSprite.getTrailingSprite().setDirection(EDirections.opposite(directions));			
		}

		overSprite.exclaim(SoundManager.EWorldSound.SURPRISE_TRAINER,
				new TrainerExclaimListener(this, playerSprite));
	}

	
}
