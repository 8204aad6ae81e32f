package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;

/**
 * Battle menu button that asks the player to confirm auto battle. It shows a localized query and
 * starts the chain AutoBattleConfirmListener, AutoBattleResultListener, VideoAdListener and
 * HoldTextRunnable, which each reach the scene through their parent fields.
 */
public class AutoBattleButton extends MenuButton {
    final BattleScene battleScene;


    public AutoBattleButton(BattleScene scene, ButtonStyle buttonStyle, EvoCreoMain mainContext) {
        super(buttonStyle, mainContext);
        this.battleScene = scene;
    }

    @Override
    public void onActivate() {
        // Nothing happens unless isOverButton reports true, so releasing away from the button
        // neither activates it nor shows the query.
        if (isOverButton()) {
            super.onActivate();
            String text = BattleScene.getContext(this.battleScene).mLanguageManager.getString("AutoBattle");
            BattleScene.getContext(this.battleScene).mSceneManager.mNotificationScene.setQueryText(text, true, false, new AutoBattleConfirmListener(this));
        }
    }
}
