/*
 * A button that lowers the sprite's Creo count by one, never below 1. It then rewrites the "CREO:
 * n" label and copies the count into the battle options object.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class CreoCountDecreaseButton extends MenuButton {

    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public CreoCountDecreaseButton(MPBattleOptionsMenuSprite sprite, Button.ButtonStyle style, EvoCreoMain context) {
        super(style, context);
        this.battleOptionsSprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();

        // The floor is checked before subtracting. From 2 a press gives 1; at 1 the count stays 1.
        if(MPBattleOptionsMenuSprite.getCreoCount(this.battleOptionsSprite) > 1)
        {
            MPBattleOptionsMenuSprite.setCreoCount(this.battleOptionsSprite, MPBattleOptionsMenuSprite.getCreoCount(this.battleOptionsSprite) - 1);
        }
        // The label and the battle options are refreshed on every press, even when the floor
        // blocks the change. Both therefore always show the sprite's current count.
        MPBattleOptionsMenuSprite.getCreoCountLabel(this.battleOptionsSprite).setText("CREO: " + MPBattleOptionsMenuSprite.getCreoCount(this.battleOptionsSprite));
        MPBattleOptionsMenuSprite.getBattleOptions(this.battleOptionsSprite).setCreoCount(MPBattleOptionsMenuSprite.getCreoCount(this.battleOptionsSprite));
    }

}
