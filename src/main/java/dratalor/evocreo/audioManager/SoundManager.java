/*
 * Plays the sound effects. The Sounds themselves live in the asset managers' arrays, indexed by
 * the ordinals of the nested enums below, so each enum's order is the order of its array. Sounds
 * play only while the saved audio switch (MUSIC_OPTION, the one sound setting) is ON; a slot the
 * asset manager left null is skipped. Every Sound played is remembered so that pauseSound and
 * resumeSound can hold and continue all of them when the app is paused and resumed.
 */
package dratalor.evocreo.audioManager;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectSet;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class SoundManager
{
   /**
    * Battle effects; each ordinal indexes BattleSceneAssetManager.mSoundBattle.
    */
   public enum EBattleSound
   {
      GENERAL_HIT, NORMAL_HIT, FIRE_HIT, WATER_HIT, ELECTRIC_HIT, AIR_HIT, EARTH_HIT, NATURE_HIT, LIGHT_HIT, DARK_HIT,
      NORMAL_BEAM, FIRE_BEAM, WATER_BEAM, ELECTRIC_BEAM, AIR_BEAM, EARTH_BEAM, NATURE_BEAM, LIGHT_BEAM, DARK_BEAM,
      HEAL, SUMMON, FAINT
   }

   /**
    * Interface effects; each ordinal indexes UtilAssetManager.mSoundUtilSFX.
    */
   public enum EGeneralSound
   {
      UI_ACCEPT, UI_CLICK, INTERFACE, LEVEL_UP
   }

   /**
    * Overworld effects; each ordinal indexes WorldAssetManager.mSoundWorldSFX.
    */
   public enum EWorldSound
   {
      JUMP, SURPRISE, SURPRISE_TRAINER, SURPRISE_WORLD, GRASS_RUSTLE, DOOR_OPEN, DOOR_CLOSE, DOOR_SLIDE_OPEN, DOOR_SLIDE_CLOSE, ITEM_USE
   }

   protected EvoCreoMain mContext;
   private final ObjectSet<Sound> mPlayedSounds = new ObjectSet<Sound>();

   public SoundManager(EvoCreoMain pContext)
   {
      mContext = pContext;
   }

   public void playSound(Sound pSound)
   {
      playSound(pSound, false);
   }

   /**
    * Plays pSound once, or over and over until stopSound when pLoop is set.
    */
   public void playSound(Sound pSound, boolean pLoop)
   {
      if (pSound == null || !mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         return;
      }
      mPlayedSounds.add(pSound);
      if (pLoop)
      {
         pSound.loop();
      }
      else
      {
         pSound.play();
      }
   }

   /**
    * Stops every playing instance of pSound, e.g. a looping beam.
    */
   public void stopSound(Sound pSound)
   {
      if (pSound != null)
      {
         pSound.stop();
      }
   }

   public void pauseSound()
   {
      for (Sound sound : mPlayedSounds)
      {
         sound.pause();
      }
   }

   public void resumeSound()
   {
      for (Sound sound : mPlayedSounds)
      {
         sound.resume();
      }
   }
}
