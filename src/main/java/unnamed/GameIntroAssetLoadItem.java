/*
 * Game intro step that reads the title creo from the local save's option preferences and queues
 * battle sprite assets for DEOR and for that creo. It loads them along with the icon assets, then
 * hands the remaining work to IntroLoadTask.
 */
package unnamed;

import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.GameIntroSequence;

public class GameIntroAssetLoadItem extends TimeLineItem {
  final GameIntroSequence sequence;

  public GameIntroAssetLoadItem(GameIntroSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public void procedure() {
    CreoBase titleCreo = GameIntroSequence.getContext(this.sequence).mSaveManager.mLocalSave.getTitleCreo(GameIntroSequence.getContext(this.sequence).mSaveManager.mLocalSave.getOptionPreferences());
    GameIntroSequence.getContext(this.sequence).mAssetManager.mBattleSpriteAssets.loadCreoAssets(ECreo_ID.DEOR);
    GameIntroSequence.getContext(this.sequence).mAssetManager.mBattleSpriteAssets.loadCreoAssets(titleCreo.getID());
    GameIntroSequence.getContext(this.sequence).mAssetManager.mBattleSpriteAssets.loadAssets();
    GameIntroSequence.getContext(this.sequence).mAssetManager.mIconAssets.loadAssets();
    // The task receives this item and the title creo and is scheduled on the first async thread
    // with the arguments 0 and 1000; this step does not resume the timeline itself.
    GameIntroSequence.getContext(this.sequence).mAsyncThread[0].schedule(new IntroLoadTask(this, titleCreo), 0L, 1000L);
  }
}
