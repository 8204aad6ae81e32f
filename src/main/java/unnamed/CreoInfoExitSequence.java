/*
 * Leaves the Creo info scene and unloads battle sprite assets as it goes. The back status listener
 * hears onStart, onBackground and onFinish at the matching phases. When the unload-select flag is
 * off, every Creo asset is unloaded. Otherwise only assets for Creo no longer shown by a player or
 * opponent battle sprite are unloaded. The scene is deleted afterwards.
 */
package unnamed;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CreoInfoExitSequence extends SceneSwitchLoadSequence
{
  final CreoInfoScene creoInfoScene;
  
  public CreoInfoExitSequence(CreoInfoScene scene, MyScene dest, EvoCreoMain context) {
    super(dest, context);
    creoInfoScene = scene;
  }
  
  @Override
  public void onSequenceStarted() {
    // The superclass constructor calls this before creoInfoScene is set: the scene is the manager's one.
    CreoInfoScene scene = SceneSwitchLoadSequence.getContext(this).mSceneManager.mCreoInfoScene;
    if (CreoInfoScene.getBackStatusListener(scene) != null) {
      CreoInfoScene.getBackStatusListener(scene).onStart();
    }
  }
  
  @Override
  public void onSequenceBackgroundProgress(TimeLineHandler handler) {
    if (CreoInfoScene.getBackStatusListener(creoInfoScene) != null) {
      CreoInfoScene.getBackStatusListener(creoInfoScene).onBackground();
    }
    // The unload-select flag chooses between a full unload and a selective unload.
    if (!CreoInfoScene.isUnloadSelectCreo(creoInfoScene)) {
      creoInfoScene.mContext.mAssetManager.mBattleSpriteAssets.unloadAllCreoAssets();
    } else {
      boolean deleteFlag = true;
      ECreo_ID[] creoIDs = ECreo_ID.values();
      CreoBattleSprite[] playerBattleSprites = creoInfoScene.mContext.mSceneManager.mBattleScene.mPlayerBattleSprites;
      CreoBattleSprite[] oppBattleSprites = creoInfoScene.mContext.mSceneManager.mBattleScene.mOppBattleSprites;
      // For each Creo ID, deleteFlag starts true and is cleared when any non-null player or
      // opponent sprite's Creo has that ID. For example, if only player slot 0 holds ID A, then A
      // stays loaded and every other ID is unloaded.
      for (int i = 0; i < creoIDs.length; i++) {
        deleteFlag = true;
        for (int j = 0; j < playerBattleSprites.length; j++) {
          if (playerBattleSprites[j] != null &&  playerBattleSprites[j].getCreo().getID().equals(creoIDs[i])) {
            deleteFlag = false;
          }
        }
        for (int j = 0; j < oppBattleSprites.length; j++) {
          if (oppBattleSprites[j] != null &&  oppBattleSprites[j].getCreo().getID().equals(creoIDs[i])) {
            deleteFlag = false;
          }
        }
        if (deleteFlag) {
          creoInfoScene.mContext.mAssetManager.mBattleSpriteAssets.unloadCreoAssets(creoIDs[i]);
        }
      }
    }
    // Deletion comes after the sprite scan because the scan reads only battle-scene arrays, not
    // this scene.
    creoInfoScene.delete();
    if (handler != null) {
      handler.unpauseTimeline();
    }
  }
  
  @Override
  public void onSequenceFinished() {
    if (CreoInfoScene.getBackStatusListener(creoInfoScene) != null)
      CreoInfoScene.getBackStatusListener(creoInfoScene).onFinish();
  }
}
