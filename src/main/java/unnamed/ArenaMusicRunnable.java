/*
 * Chooses and plays the pre-battle music for a trainer encounter: the ARENA theme on arena maps,
 * otherwise the TRAINER theme.
 */
package unnamed;

import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.sequences.World.EncounterSequence;

class ArenaMusicRunnable implements Runnable
{
	final TrainerExclaimListener listener;

		ArenaMusicRunnable( TrainerExclaimListener listener )
		{
			this.listener = listener;
		}

		public void run()
		{
					// A map counts as an arena when its id's text contains "ARENA" (case
					// sensitive) or when it is COLISEUM, which is checked separately.
					if(EncounterSequence.getMain(listener.item.encounterSequence).mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString().contains("ARENA")||
						EncounterSequence.getMain(listener.item.encounterSequence).mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.COLISEUM)){

						// Themes are taken from mMusicPreBattleTheme by EBattleThemes ordinal, so
						// the array order must match the enum order.
						EncounterSequence.getMain(listener.item.encounterSequence).mMusicManager.playBackgroundMusic(EncounterSequence.getMain(listener.item.encounterSequence).mAssetManager.mBattleAssets.mMusicPreBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()]);

					}else{

						EncounterSequence.getMain(listener.item.encounterSequence).mMusicManager.playBackgroundMusic(EncounterSequence.getMain(listener.item.encounterSequence).mAssetManager.mBattleAssets.mMusicPreBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()]);
					}
				
		}
	}
