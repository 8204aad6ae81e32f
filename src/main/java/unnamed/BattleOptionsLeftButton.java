/*
 * A text button in the multiplayer battle-options menu. When activated while isOverButton reports
 * true, it asks the sprite's menu to move in the LEFT direction and then runs the base activation.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class BattleOptionsLeftButton extends MenuTextButton {
    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public BattleOptionsLeftButton(MPBattleOptionsMenuSprite sprite, String label, TextButton.TextButtonStyle style, EvoCreoMain context) {
        super(label, style, context);
        this.battleOptionsSprite = sprite;
    }

    @Override
    public void onActivate() {
        // If the check fails, both steps are skipped. The menu direction therefore changes only
        // when the pointer is still over the button.
        if (isOverButton()) {
            MPBattleOptionsMenuSprite.getMenu(this.battleOptionsSprite).manualDirection(EDirections.LEFT);
            super.onActivate();
        }
    }
}
