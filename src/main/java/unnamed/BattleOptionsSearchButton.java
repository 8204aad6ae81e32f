/*
 * A text button that starts a multiplayer search. After the base activation, it shows the
 * localized "MultiplayerSearchingForPlayers" text in the notification scene. The actual hand-off
 * is left to a SearchStatusListener built from this button.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class BattleOptionsSearchButton extends MenuTextButton {
    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public BattleOptionsSearchButton(MPBattleOptionsMenuSprite sprite, String label, TextButton.TextButtonStyle style, EvoCreoMain context) {
        super(label, style, context);

        this.battleOptionsSprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();

        // The listener keeps this button so it can later reach the same sprite and context. The
        // 1.0F and false arguments are passed to setBaseDelayText unchanged.
        MPBattleOptionsMenuSprite.getContext(this.battleOptionsSprite).mSceneManager.mNotificationScene.setBaseDelayText(MPBattleOptionsMenuSprite.getContext(this.battleOptionsSprite).mLanguageManager.getString("MultiplayerSearchingForPlayers"), 1.0F, false, new SearchStatusListener(this));
    }
}
