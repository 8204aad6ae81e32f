package unnamed;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.scene.CreoPediaInfoScene;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaInfoSceneItem;

/**
 * Attaches a single loaded Creo image to its CreoPedia item, running on the application thread.
 */
class CreoPediaImageAttachRunnable
  implements Runnable
{
  final CreoPediaAssetPreloadTask task;
  private final ECreo_ID[] creoIDs;
  private final int index;
  private final boolean[] loadedImages;
  private final int centerIndex;
  
  CreoPediaImageAttachRunnable(CreoPediaAssetPreloadTask task, ECreo_ID[] creoIDs, int index, boolean[] loadedImages, int centerIndex) {
    this.task = task;
    this.creoIDs = creoIDs;
    this.index = index;
    this.loadedImages = loadedImages;
    this.centerIndex = centerIndex;
  }
  
  @Override
  public void run() {
    // This returns quietly when the asset is not loaded yet; the preload task posts a fresh
    // runnable on a later run.
    if (!this.task.creoPediaInfoScene.mContext.mAssetManager.mBattleSpriteAssets.isCreoAssetLoaded(this.creoIDs[this.index])) {
      return;
    }
    // The shared loadedImages flag stops repeat attaches across runs, and the center index is
    // always skipped.
    if (!this.loadedImages[this.index] &&  this.index != this.centerIndex) {
      this.loadedImages[this.index] = true;
      this.task.creoPediaInfoScene.mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(this.creoIDs[this.index]);
      ((CreoPediaInfoSceneItem)CreoPediaInfoScene.getItemMap(this.task.creoPediaInfoScene).get(this.creoIDs[this.index])).attachImage();
    }
  }
}
