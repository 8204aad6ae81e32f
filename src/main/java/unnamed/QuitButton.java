/*
 * Battle menu button for leaving a battle. Single-player battles try a retreat through
 * BattleScene.attemptRetreatOf, while multiplayer battles start the multiplayer quit sequence.
 * super.onActivate is not called.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.scene.BattleScene;

public class QuitButton extends MenuButton {
    final BattleScene battleScene;

    public QuitButton(BattleScene scene, ButtonStyle buttonStyle, EvoCreoMain mainContext) {
        super(buttonStyle, mainContext);
        this.battleScene = scene;
    }

    @Override
    public void onActivate() {
        if (!this.battleScene.isMultiplayer()) {
            BattleScene.attemptRetreatOf(this.battleScene);
        } else {
            MultiplayerMethods.QuitSequence(this.mMainContext);
        }
    }
}
