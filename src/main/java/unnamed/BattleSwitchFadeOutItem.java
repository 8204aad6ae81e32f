/*
 * First visible step of a battle switch. It fades out the current music unless the from-scene's
 * type is NONE, then shows the loading scene while a fade transition runs toward the to-scene.
 * BattleSwitchFadeOutCallback is handed to setScene as a run action and resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sequences.BattleSwitchSequence;

public class BattleSwitchFadeOutItem extends TimeLineItem {
  final BattleSwitchSequence sequence;

  public BattleSwitchFadeOutItem(BattleSwitchSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public void procedure() {
    if(!BattleSwitchSequence.getFromScene(this.sequence).getSceneType().equals(EScene_Type.NONE)) {
      BattleSwitchSequence.getContext(this.sequence).mMusicManager.fadeOut();
    }

    BattleSwitchSequence.getContext(this.sequence).mSceneManager.setScene(
        BattleSwitchSequence.getContext(this.sequence).mSceneManager.mLoadingScene,
        FadeTransition.INSTANCE.runAction(BattleSwitchSequence.getToScene(this.sequence), false), false,
        Actions.run(new BattleSwitchFadeOutCallback(this)));
  }
}
