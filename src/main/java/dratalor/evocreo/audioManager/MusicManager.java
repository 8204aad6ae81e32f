/*
 * Plays one background track at a time, chosen from the current scene or map, and obeys the saved
 * music switch: while that switch is not ON almost every method does nothing. The
 * playBackgroundMusic overloads pause the old track, pick the new one, and rewind it through
 * stop() only when it differs. They then start it with play() and fade it in to 0.55 on
 * mAsyncThread[0]. The paused flag is shared state: pause() mutes the track by setting its volume
 * to 0 rather than halting it. play(), setVolume and the fade-in fallback respect that flag until
 * resetVolume() clears it.
 */
package dratalor.evocreo.audioManager;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Music.OnCompletionListener;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import unnamed.MusicFadeOutTask;
import unnamed.MusicFadeInTask;

public class MusicManager
{
   /**
    * Battle music choices; each ordinal indexes the battle theme array.
    */
   public enum EBattleThemes
   {
      CALM, TRAINER, ARENA
   }

   /**
    * Overworld music choices; each constant's ordinal is its index into the overworld track array, so
    * their order matters.
    */
   public enum EOverworldThemes
   {
      TOWN_ODLA, TOWN_PLANTAE, TOWN_ATMOS, TOWN_CARBON, TOWN_FORTUNA, TOWN_HYDRO, TOWN_MANTLE, TOWN_METRO, TOWN_MEURTE, ROUH_CEMETARY, ROUTE_ATMOS, ROUTE_CARBON,
      ROUTE_HYDRO, ROUTE_MANTALE, ROUTE_FORTUNA, COLISEUM, ARENA, EVOCO, TOME, MIZAN
   }

   /**
    * Text searched for in a map ID's string form to pick the arena battle theme; any map whose
    * name contains it counts as an arena in battle.
    */
   public static final String ARENA = "ARENA";
   
   /**
    * Source of the save settings, assets, scenes, platform facade and worker threads that every
    * method reads.
    */
   protected EvoCreoMain mContext;
   /**
    * Starting level of the latest fade: fadeOut writes the track's current volume and fadeIn
    * writes 0. Nothing else in this class reads it.
    */
   private float volume;
   /**
    * True from pause() until resetVolume(). While it is set, play() keeps new tracks silent,
    * setVolume is ignored and the fade-in fallback leaves the volume alone.
    */
   private boolean paused;
   /**
    * The single current track; null until a playBackgroundMusic call assigns one, and again after
    * dispose().
    */
   private Music music;
   
   public MusicManager(EvoCreoMain pContext)
   {
      mContext = pContext;
      music = null;
   }
   
   /**
    * Takes effect only when the switch is ON and no pause is active, so a volume set during a
    * pause is simply lost.
    */
   public void setVolume(float pVolume)
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         if (!paused)
         {
            music.setVolume(pVolume);
         }
      }
   }
   
   /**
    * Switches to the given track and restarts it from its beginning: the old track is paused, then
    * stop() stops or rewinds the new one before play() and the fade-in. Passing the track that is
    * already current therefore restarts it as well.
    */
   public void playBackgroundMusic(Music pMusic)
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         if (music != null)
         {
            music.pause();
         }
         music = pMusic;
         stop();
         play();
         startFadeIn();
      }
   }
   
   /**
    * Same as the two-argument form with the fade-in turned on.
    */
   public void playBackgroundMusic(SceneManager.EScene_Type pScene_Type)
   {
      playBackgroundMusic(pScene_Type, true);
   }
   
   public void playBackgroundMusic(SceneManager.EScene_Type pScene_Type, boolean doesFadeIn)
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         // For NONE the current track is not paused. The switch has no NONE case, so music keeps
         // its value and the shared block below is skipped, leaving playback unchanged.
         if (!pScene_Type.equals(SceneManager.EScene_Type.NONE))
         {
            if (music != null)
            {
               music.pause();
            }
         }
         // Kept so that a choice that is the same object as before resumes from its paused
         // position instead of being rewound.
         Music pPreviousMusic = music;
         switch (pScene_Type)
         {
            case MAIN:
            {
               music = mContext.mAssetManager.mMainMenuAssets.mMusicMainTheme;
               break;
            }
            case INTRO:
            {
               music = mContext.mAssetManager.mMainMenuAssets.mMusicIntroTheme;
               break;
            }
            case CREDITS:
            {
               music = mContext.mAssetManager.mMainMenuAssets.mMusicMainPianoTheme;
               break;
            }
            case BATTLE:
            {
               // Trainer battles and multiplayer take priority. A wild battle then gets the arena
               // theme when the current map's string form contains ARENA or the map is COLISEUM,
               // and the calm theme otherwise. For example, a wild battle on PLANTAE_ARENA plays
               // the arena theme.
               if (mContext.mSceneManager.mBattleScene.isNPCBattle() || mContext.mSceneManager.mBattleScene.isMultiplayer())
               {
                  music = mContext.mAssetManager.mBattleAssets.mMusicBattleTheme[EBattleThemes.TRAINER.ordinal()];
               }
               else if (mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString().contains(ARENA) || mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.COLISEUM))
               {
                  music = mContext.mAssetManager.mBattleAssets.mMusicBattleTheme[EBattleThemes.ARENA.ordinal()];
               }
               else
               {
                  music = mContext.mAssetManager.mBattleAssets.mMusicBattleTheme[EBattleThemes.CALM.ordinal()];
               }
               break;
            }
            case WORLD:
            {
               // The map overload does its own pause, stop, play and fade, which is why WORLD is
               // excluded from the shared block below.
               playBackgroundMusic(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
               break;
            }
         }
         // Only MAIN, INTRO, CREDITS and BATTLE reach this block, each having just replaced music.
         if (!pScene_Type.equals(SceneManager.EScene_Type.NONE) && !pScene_Type.equals(SceneManager.EScene_Type.WORLD))
         {
            if (!music.equals(pPreviousMusic))
            {
               stop();
            }
            play();
            // Without a fade the track jumps straight to 0.55, the same level the fade-in ends at,
            // so both paths leave the track equally loud.
            if (doesFadeIn)
            {
               startFadeIn();
            }
            else if (music != null)
            {
               applyVolume(0.55f);
            }
         }
      }
   }
   
   /**
    * Maps a map ID to an overworld track by indexing mMusicTrailTheme with the ordinal of an
    * EOverworldThemes constant, so the array order must follow the enum order. TOWN_ODLA, for
    * example, is ordinal 0 and reads entry 0. Several maps share a theme through fall-through
    * cases, and any ID not listed, NONE included, gets the TOWN_ODLA track. It only looks up a
    * track and neither changes playback nor reads the music switch.
    */
   public Music getBackgroundMusic(EMap_ID pMapID)
   {
      Music pMusic;
      switch (pMapID)
      {
         case CARBON_CITY:
         case NAJA_FARM:
         case CARBON_LAB:
         case HOME3:
         case HOME4:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_CARBON.ordinal()];
            break;
         }
         case PLANTAE_VILLAGE:
         case FIFTY_ACRE_WOODS:
         case TRAIL_01:
         case TRAIL_12:
         case LANOS_OFFICE:
         case LANOS_RECEPTION:
         case REGINA_OFFICE:
         case ODLARE_FARM:
         case GOLGO_FARM:
         case ISLAND_PLAIN:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_PLANTAE.ordinal()];
            break;
         }
         case ELECTRON_METRO:
         case ZENITH_SCHOOL:
         case CLASSROOM_1:
         case CLASSROOM_2:
         case CLASSROOM_3:
         case ZENITH_MUSEUM:
         case HOME5:
         case HOME6:
         case HOME23:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_METRO.ordinal()];
            break;
         }
         case MUERTE_TOWN:
         case HOME15:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_MEURTE.ordinal()];
            break;
         }
         case HYDRO_CITY:
         case SEADRAKE_FARM:
         case HYDRO_LAB:
         case HOME7:
         case HOME8:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_HYDRO.ordinal()];
            break;
         }
         case MANTLE_BOROUGH:
         case HOME9:
         case HOME10:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_MANTLE.ordinal()];
            break;
         }
         case ATMOS_CITY:
         case ATMOS_LAB:
         case HOME11:
         case HOME12:
         case HOME16:
         case HOME17:
         case ALPHITE_BASE:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_ATMOS.ordinal()];
            break;
         }
         case ODLA_TOWN:
         case ODLA_CLIFF:
         case MY_HOME:
         case MY_BEDROOM:
         case ZENITH_ISLAND:
         case ZENITH_ISLAND_2:
         case ZENITH_ISLAND_3:
         case HOME1:
         case HOME2:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_ODLA.ordinal()];
            break;
         }
         case ISLAND_CAVE_1:
         case ISLAND_CAVE_2:
         case TRAIL_14:
         case TRAIL_23:
         case ZENITH_PARK_3:
         case ZENITH_PARK_4:
         case TREASURE_ISLAND_1:
         case TREASURE_ISLAND_2:
         case TREASURE_ISLAND_3:
         case TREASURE_ISLAND_4:
         case TREASURE_ISLAND_5:
         case TREASURE_ISLAND_6:
         case TREASURE_ISLAND_7:
         case TREASURE_ISLAND_8:
         case KORT_BRIDGE:
         case TRAIL_15:
         case TRAIL_11:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_HYDRO.ordinal()];
            break;
         }
         case ALPHITE_CAVE_BASE:
         case CAVE_OF_THE_WINDS_1:
         case CAVE_OF_THE_WINDS_2:
         case SKY_1:
         case SKY_2:
         case SKY_3:
         case SKY_4:
         case SKY_5:
         case SKY_6:
         case ALPHITE_CAVE_1:
         case ALPHITE_CAVE_2R:
         case ALPHITE_CAVE_2L:
         case ALPHITE_CAVE_3R:
         case ALPHITE_CAVE_3L:
         case ALPHITE_CAVE_4L:
         case ALPHITE_CAVE_5L:
         case ALPHITE_CAVE_6L:
         case ALPHITE_CAVE_7L:
         case ALPHITE_PLAINS_1:
         case ALPHITE_PLAINS_2:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_ATMOS.ordinal()];
            break;
         }
         case MAGNA_TOWN:
         case KOPPLA_CAVE_1:
         case KOPPLA_CAVE_2:
         case KOPPLA_CAVE_3:
         case KOPPLA_CAVE_4:
         case KOPPLA_CAVE_5:
         case MIZAN:
         case TRAIL_31:
         case TRAIL_33:
         case SHADOWHIVE_1:
         case SHADOWHIVE_2:
         case SHADOWHIVE_3:
         case SHADOWHIVE_4:
         case SHADOWHIVE_5:
         case SHADOWHIVE_6:
         case SHADOWHIVE_7:
         case SHADOWHIVE_8:
         case SHADOWHIVE_9:
         case ALPHITE_TOWER1:
         case ALPHITE_TOWER2:
         case ALPHITE_TOWER3:
         case ALPHITE_TOWER4:
         case ALPHITE_TOWER5:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_FORTUNA.ordinal()];
            break;
         }
         case FORTUNA_CITY:
         case HOME13:
         case HOME14:
         case HOME18:
         case HOME19:
         case HOME20:
         case HOME21:
         case HOME22:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_FORTUNA.ordinal()];
            break;
         }
         case ZENITH_PARK_1:
         case TRAIL_22:
         case TRAIL_21:
         case ALPHITE_TOWER:
         case FARLIG_VOLCANO_3:
         case FARLIG_VOLCANO_2:
         case FARLIG_VOLCANO_1:
         case FARLIG_VOLCANO_4:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_MANTALE.ordinal()];
            break;
         }
         case LARGO_BRIDGE:
         case TRAIL_10:
         case ZENITH_PARK_2:
         case CAVE_OF_WONDERS_1:
         case CAVE_OF_WONDERS_2:
         case CAVE_OF_WONDERS_3:
         case CAVE_OF_WONDERS_4:
         case CAVE_OF_WONDERS_5:
         case CAVE_OF_WONDERS_6:
         case CAVE_OF_WONDERS_7:
         case CAVE_OF_WONDERS_8:
         case SUM_TUNNEL_1:
         case SUM_TUNNEL_2:
         case SUM_TUNNEL_3:
         case SUM_TUNNEL_4:
         case TUNNEL_1:
         case TUNNEL_2:
         case TUNNEL_3:
         case TUNNEL_4:
         case TUNNEL_5:
         case TUNNEL_6:
         case TUNNEL_7:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_CARBON.ordinal()];
            break;
         }
         case ROUH_CEMETERY:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUH_CEMETARY.ordinal()];
            break;
         }
         case MIZAN_2:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.MIZAN.ordinal()];
            break;
         }
         case COLISEUM:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.COLISEUM.ordinal()];
            break;
         }
         // Arena maps get the overworld ARENA theme here; in battle the same maps are matched by
         // name against the ARENA constant instead.
         case PLANTAE_ARENA:
         case CARBON_ARENA:
         case ATMOS_ARENA:
         case HYDRO_ARENA:
         case MANTLE_ARENA:
         case ELECTRON_ARENA:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ARENA.ordinal()];
            break;
         }
         case PLANTAE_EVOCO:
         case ATMOS_EVOCO:
         case CARBON_EVOCO:
         case ELECTRON_EVOCO:
         case HYDRO_EVOCO:
         case MANTLE_EVOCO:
         case FORTUNA_EVOCO:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.EVOCO.ordinal()];
            break;
         }
         case PLANTAE_TOME_SHOP:
         case ATMOS_TOME_SHOP:
         case CARBON_TOME_SHOP:
         case ELECTRON_TOME_SHOP:
         case HYDRO_TOME_SHOP:
         case MANTLE_TOME_SHOP:
         case FORTUNA_TOME_SHOP:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOME.ordinal()];
            break;
         }
         default:
         {
            pMusic = mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_ODLA.ordinal()];
            break;
         }
      }
      return pMusic;
   }
   
   /**
    * Unlike the scene overload, this one always fades in. For NONE it still loads the default
    * TOWN_ODLA track, and pauses the current track only when that default is a different track.
    */
   public void playBackgroundMusic(EMap_ID pMapID)
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         if (!pMapID.equals(EMap_ID.NONE))
         {
            if (music != null)
            {
               music.pause();
            }
         }
         Music pPreviousMusic = music;
         music = getBackgroundMusic(pMapID);
         // An empty array entry leaves nothing to play, so nothing is stopped or started.
         if (music != null)
         {
            // A different track is rewound or stopped first so it plays from the start; the same
            // track simply resumes.
            if (!music.equals(pPreviousMusic))
            {
               if (pPreviousMusic != null)
               {
                  pPreviousMusic.pause();
               }
               stop();
            }
            play();
            startFadeIn();
         }
      }
   }
   
   /**
    * Mutes rather than halts: the track keeps running at volume 0, so its position keeps
    * advancing. The flag is set before the switch check, so even with the switch off a later
    * play() will start silently.
    */
   public void pause()
   {
      paused = true;
      try
      {
         if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
         {
            // A track that is not playing is left at its current volume; play() applies the mute
            // later through the flag.
            if (music != null && music.isPlaying())
            {
               applyVolume(0f);
            }
         }
      }
      catch (Exception pException)
      {
         pException.printStackTrace();
      }
   }
   
   /**
    * Starts the track only if it is not already playing, then reapplies pause() when the flag is
    * set. A track started during a pause therefore comes in at volume 0.
    */
   public void play()
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         if (music != null && !music.isPlaying())
         {
            music.play();
         }
      }
      if (paused)
      {
         pause();
      }
   }
   
   /**
    * Ends a pause by clearing the flag and jumping to volume 1, which is louder than the 0.55 used
    * by fades and by the no-fade path.
    */
   public void resetVolume()
   {
      paused = false;
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         if (music != null)
         {
            applyVolume(1f);
         }
      }
   }
   
   /**
    * Called before play() when the track changes, so the new track starts from its beginning.
    */
   public void stop()
   {
      // Where music cannot be stopped, it is paused and rewound instead
      if (!mContext.mFacade.canStopMusic() && music != null)
      {
         music.pause();
         music.setPosition(0f);
      }
      else
      {
         // Here the track is stopped only when the switch is ON; the pause-and-rewind branch above
         // runs regardless of that switch.
         if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
         {
            if (music != null)
            {
               music.stop();
            }
         }
      }
   }
   
   /**
    * True when no track is loaded or the map's track is a different object from the current one.
    * It reads the map's track through getBackgroundMusic and changes nothing.
    */
   public boolean isDifferent(EMap_ID pMapID)
   {
      return music == null || !music.equals(getBackgroundMusic(pMapID));
   }
   
   public Music getCurrentMusic()
   {
      return this.music;
   }
   
   /**
    * Schedules a MusicFadeOutTask on mAsyncThread[0], giving it the step count and the per-step
    * volume drop. Nothing happens unless the switch is ON, a track is loaded and it is playing.
    */
   public void fadeOut(float pDuration, OnStatusUpdateListener pStatusUpdateListener)
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         if (music != null)
         {
            {
               // The task and the error path hold this local reference, so they act on this track
               // even if music is replaced before the fade ends.
               Music pTempMusic = music;
               if (pTempMusic.isPlaying())
               {
                  final int WAIT_TIME = 100;
                  volume = pTempMusic.getVolume();
                  // With the default 1 second and a volume of 0.55: 1000 ms, 1000 / 100 = 10
                  // steps, and 0.55 / 10 = 0.055 per step. The integer division truncates, so 0.25
                  // seconds gives 2 steps.
                  int pTempTotalTime = (int) (pDuration * 1000);
                  int pTotalTime = pTempTotalTime / WAIT_TIME;
                  float pTempStepVolume = pTempMusic.getVolume() / pTotalTime;
                  try
                  {
                     mContext.mAsyncThread[0].schedule(new MusicFadeOutTask(this, pTotalTime, pTempStepVolume, pTempMusic, pStatusUpdateListener), 0, WAIT_TIME);
                  }
                  catch (IllegalStateException pException)
                  {
                     // If scheduling throws, the fade is finished at once with silence and a
                     // pause. The listener still gets onFinish, so code waiting on it goes on.
                     mContext.mFacade.sendExceptionMessage(MusicManager.class.getSimpleName(), "Task was canceled prematurely! ", pException);
                     pException.printStackTrace(System.out);
                     pTempMusic.setVolume(0);
                     pTempMusic.pause();
                     if (pStatusUpdateListener != null)
                     {
                        pStatusUpdateListener.onFinish();
                     }
                  }
               }
            }
         }
      }
   }
   
   /**
    * Fade-out with the given duration and no listener.
    */
   public void fadeOut(float pDuration)
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         fadeOut(pDuration, null);
      }
   }
   
   /**
    * One-second fade-out with no listener.
    */
   public void fadeOut()
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         fadeOut(1f, null);
      }
   }
   
   /**
    * Fades from 0 up to 0.55 in 100 ms steps through a MusicFadeInTask; the task receives this
    * manager rather than a track. With 1 second that is 10 steps of 0.055.
    */
   private void fadeIn(float pDuration, OnStatusUpdateListener pStatusUpdateListener)
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
            final int WAIT_TIME = 100;
            volume = 0;
            int pTotalTime = (int) (pDuration * 1000) / WAIT_TIME;
            float pTempStepVolume = .55f / pTotalTime;
            try
            {
               mContext.mAsyncThread[0].schedule(new MusicFadeInTask(this, pTotalTime, pTempStepVolume, pStatusUpdateListener), 0, WAIT_TIME);
            }
            catch (IllegalStateException pException)
            {
               mContext.mFacade.sendExceptionMessage(MusicManager.class.getSimpleName(), "Task was canceled prematurely! ", pException);
               pException.printStackTrace(System.out);
               // The fallback sets the final level directly, but not while paused, so an active
               // pause is not undone.
               if (music != null && !paused)
               {
                  applyVolume(.55f);
               }
               if (pStatusUpdateListener != null)
               {
                  pStatusUpdateListener.onFinish();
               }
            }
      }
   }
   
   /**
    * Every volume change outside setVolume goes through here. Any exception from the track is
    * caught, printed, logged with the current scene type and reported through the facade, so
    * callers never see it.
    */
   private void applyVolume(float pVolume)
   {
      try
      {
         music.setVolume(pVolume);
      }
      catch (Exception pException)
      {
         pException.printStackTrace(System.out);
         mContext.mFacade.logMessage(MusicManager.class.getSimpleName(), "Scene: " + mContext.mSceneManager.getCurrentScene().getSceneType());
         mContext.mFacade.sendExceptionMessage(MusicManager.class.getSimpleName(), "weirdness happening with the music!", pException);
      }
   }
   
   /**
    * The only caller of fadeIn, always with one second and no listener.
    */
   private void startFadeIn()
   {
      if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON))
      {
         fadeIn(1f, null);
      }
   }
   
   /**
    * Detaches the completion listener and drops the reference to the current track.
    */
   public void dispose()
   {
      if (music != null)
      {
         music.setOnCompletionListener(null);
      }
      music = null;
   }
   
   /**
    * Attaches the listener only to the current track; playBackgroundMusic never copies it to a new
    * track, so it must be set again after a switch.
    */
   public void setListener(OnCompletionListener pListener)
   {
        if (music != null)
            music.setOnCompletionListener(pListener);
   }
   
   public boolean isPaused()
   {
      return paused;
   }

   public static float getVolume(MusicManager manager) {
      return manager.volume;
   }

   public static void setVolume2(MusicManager manager, float pVolume) {
      manager.volume = pVolume;
   }

   public static Music getMusic(MusicManager manager) {
      return manager.music;
   }

   public static boolean isPaused2(MusicManager manager) {
      return manager.paused;
   }

   public static void applyVolumeTo(MusicManager manager, float pVolume) {
      manager.applyVolume(pVolume);
   }
}
