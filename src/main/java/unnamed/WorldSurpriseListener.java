/*
 * Exclamation callbacks for WorldSurpriseItem: onStart plays a sound effect and onFinish resumes
 * the encounter sequence's timeline.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.EncounterSequence;

class WorldSurpriseListener extends OnStatusUpdateListener
{
	WorldSurpriseListener(WorldSurpriseItem worldsurpriseitem) {
		item = worldsurpriseitem;
	}

	final WorldSurpriseItem item;

	public void onStart()
	{
		// The effect is looked up in mSoundWorldSFX by the EWorldSound SURPRISE ordinal, so that
		// array must follow the enum order.
		EncounterSequence.getMain(item.encounterSequence).mSoundManager.playSound(EncounterSequence.getMain(item.encounterSequence).
				mAssetManager.mWorldAssets.mSoundWorldSFX[ SoundManager.EWorldSound.SURPRISE.ordinal()]);
	}

	public void onFinish()
	{
		EncounterSequence.getTimeLine(item.encounterSequence).unpauseTimeline();
	}
}
