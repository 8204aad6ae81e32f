/*
 * Refreshes every player info panel in the battle scene, then starts a scene refresh sequence on
 * whichever scene the item was used from.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class RefreshPanelsTask extends TimeLineItem {
  final HealthItemSequence sequence;
  
  public RefreshPanelsTask(HealthItemSequence sequence) {
    this.sequence = sequence;
  }
  
  public void procedure() {
    int i = HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene.mPlayerBattleInfo.values().size();
    CreoBaseInfoPanel[] arrayOfCreoBaseInfoPanel = HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene.mPlayerBattleInfo.values().toArray(new CreoBaseInfoPanel[0]);
    // Panels are copied to an array first, and null entries are skipped.
    for (int index = 0; index < i; index++) {
      CreoBaseInfoPanel creoBaseInfoPanel = arrayOfCreoBaseInfoPanel[index];
      if (creoBaseInfoPanel != null)
        creoBaseInfoPanel.updateCreoInfo(); 
    } 
    // A sprite-started sequence refreshes the battle scene, otherwise the item scene. The new
    // sequence is not stored, and its own callbacks resume the timeline.
    MyScene myScene = HealthItemSequence.isFromSprite(this.sequence) ? HealthItemSequence.getContext(this.sequence).mSceneManager.mBattleScene : HealthItemSequence.getContext(this.sequence).mSceneManager.mItemScene;
    new RefreshSceneSequence(this, myScene, HealthItemSequence.getContext(this.sequence));
  }
}
