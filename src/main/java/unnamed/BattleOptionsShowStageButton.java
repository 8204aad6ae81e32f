/*
 * A button that shifts the battle-options sprite's current location with shiftLocation(true) and
 * stores the new location as the battle options' stage. BattleOptionsOpenStageButton does the same
 * with false.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class BattleOptionsShowStageButton extends MenuButton {
    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public BattleOptionsShowStageButton(MPBattleOptionsMenuSprite sprite, Button.ButtonStyle style, EvoCreoMain context) {
        super(style, context);
        this.battleOptionsSprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();

        // Shifting before reading getCurrentLocation means setStage gets the updated location, not
        // the one shown before the press.
        MPBattleOptionsMenuSprite.shiftLocation(this.battleOptionsSprite, true);
        MPBattleOptionsMenuSprite.getBattleOptions(this.battleOptionsSprite).setStage(MPBattleOptionsMenuSprite.getCurrentLocation(this.battleOptionsSprite));
    }
}
