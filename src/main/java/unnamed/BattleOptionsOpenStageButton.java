/*
 * A button that, after the base activation, shifts the battle-options sprite's current location
 * with shiftLocation(false). It then stores the resulting location as the stage in the battle
 * options, so the two stay the same.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class BattleOptionsOpenStageButton extends MenuButton {
    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public BattleOptionsOpenStageButton(MPBattleOptionsMenuSprite sprite, Button.ButtonStyle style, EvoCreoMain context) {
        super(style, context);
        this.battleOptionsSprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The shift must come first, because getCurrentLocation is read back right after it and
        // that value is what setStage receives.
        MPBattleOptionsMenuSprite.shiftLocation(this.battleOptionsSprite, false);
        MPBattleOptionsMenuSprite.getBattleOptions(this.battleOptionsSprite).setStage(MPBattleOptionsMenuSprite.getCurrentLocation(this.battleOptionsSprite));
    }
}
