/*
 * Timeline step that makes a world sprite show its exclamation with the SURPRISE_WORLD sound;
 * WorldSurpriseListener plays the SURPRISE effect at start and resumes the encounter timeline when
 * the exclamation finishes.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class WorldSurpriseItem extends TimeLineItem
{
	final EncounterSequence encounterSequence;

	public WorldSurpriseItem(EncounterSequence encounterSequence, OverWorldSprite sprite)
	{
		this.encounterSequence = encounterSequence;
		this.sprite = sprite;
	}

	private final OverWorldSprite sprite;

	public void procedure()
	{
		sprite.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD ,
				new WorldSurpriseListener(this));
	}
}
