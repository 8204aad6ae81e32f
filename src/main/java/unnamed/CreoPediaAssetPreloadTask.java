/*
 * Timer task that loads CreoPedia battle sprites outward from a center index and attaches them on
 * the render thread. Each run stops early if back was pressed, then posts an attach runnable for
 * each leading included ID. When the asset queue is empty it loads the next pair of IDs. The task
 * cancels itself once the loaded count matches the included count. loadedImages is shared with the
 * posted runnables.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.scene.CreoPediaInfoScene;

import java.util.TimerTask;

public class CreoPediaAssetPreloadTask extends TimerTask
{
  final CreoPediaInfoScene creoPediaInfoScene;
  private final int count;
  private final ECreo_ID[] creoIDs;
  /**
   * step grows by one on each idle run, widening the loaded band around centerIndex.
   */
  private int step = 0;
  private final int centerIndex;
  private final boolean[] loadedImages;
  
  public CreoPediaAssetPreloadTask(CreoPediaInfoScene scene, int count, ECreo_ID[] creoIDs, int loadIndex, boolean[] loadedImages) {
    this.creoPediaInfoScene = scene;
    this.count = count;
    this.creoIDs = creoIDs;
    this.centerIndex = loadIndex;
    this.loadedImages = loadedImages;
  }
  
  @Override
  public void run() {
    boolean allIncluded = true;
    int included = 0;
    int amountLoaded = 0;
    for (int i = 0; i < this.count; i++) {
      if (CreoPediaInfoScene.isBackPressed(creoPediaInfoScene)) {
        cancel();
        return;
      }
      // allIncluded becomes false at the first non-included ID and never resets. Later IDs are
      // still counted in included but are not checked or posted.
      if (!this.creoIDs[i].isIncluded()) {
        allIncluded = false;
      } else {
        included++;
      }
      if (allIncluded) {
        if (this.creoPediaInfoScene.mContext.mAssetManager.mBattleSpriteAssets.isCreoAssetLoaded(this.creoIDs[i])) {
          amountLoaded++;
        }
        // postRunnable defers the attach to the libGDX application thread, because this task runs
        // on a timer thread.
        Gdx.app.postRunnable(new CreoPediaImageAttachRunnable(this, this.creoIDs, i, this.loadedImages, this.centerIndex));
      }
    }
    // Loading only when nothing is queued allows at most one pair at a time. With centerIndex 5,
    // successive idle runs load 6 and 4, then 7 and 3, and so on, skipping out-of-range sides.
    if (this.creoPediaInfoScene.mContext.mAssetManager.getQueuedAssets() == 0) {
      this.step++;
      if (this.centerIndex + this.step < this.creoIDs.length) {
        this.creoPediaInfoScene.mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(this.creoIDs[this.centerIndex + this.step]);
      }
      if (this.centerIndex - this.step >= 0) {
        this.creoPediaInfoScene.mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(this.creoIDs[this.centerIndex - this.step]);
      }
    }
    // The task cancels once every counted leading ID reports loaded.
    if (amountLoaded == included) {
      cancel();
    }
  }
}
