/*
 * Battle switch step that returns to the from-scene. It restarts that scene's background music
 * unless its type is NONE, then sets it as the active scene behind a double-panel fade-in
 * transition, passing true to setScene. BattleSwitchFadeInCallback resumes the timeline from the
 * run action.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.scene.Transitions.FadeInDoublePanelTransition;
import dratalor.evocreo.sequences.BattleSwitchSequence;

public class BattleSwitchFadeInItem extends TimeLineItem {
  final BattleSwitchSequence sequence;

  public BattleSwitchFadeInItem(BattleSwitchSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public void procedure() {
    if(!BattleSwitchSequence.getFromScene(this.sequence).getSceneType().equals(EScene_Type.NONE)) {
      BattleSwitchSequence.getContext(this.sequence).mMusicManager.playBackgroundMusic(BattleSwitchSequence.getFromScene(this.sequence).getSceneType());
    }

    // The root is hidden before setScene is called, so the scene's main stage content stays
    // invisible until something makes it visible again.
    BattleSwitchSequence.getFromScene(this.sequence).mSceneMainStage.getRoot().setVisible(false);
    BattleSwitchSequence.getContext(this.sequence).mSceneManager.setScene(
        BattleSwitchSequence.getFromScene(this.sequence),
        FadeInDoublePanelTransition.INSTANCE.runAction(BattleSwitchSequence.getFromScene(this.sequence)), true,
        Actions.run(new BattleSwitchFadeInCallback(this)));
  }
}
