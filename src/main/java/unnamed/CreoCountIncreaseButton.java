/*
 * A button that raises the sprite's Creo count by one, up to 5. It then rewrites the "CREO: n"
 * label and copies the count into the battle options object.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class CreoCountIncreaseButton extends MenuButton {
    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public CreoCountIncreaseButton(MPBattleOptionsMenuSprite sprite, Button.ButtonStyle style, EvoCreoMain context) {
        super(style, context);
        this.battleOptionsSprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();

        // The cap is checked before adding. From 4 a press gives 5; from 5 the count stays 5.
        if (MPBattleOptionsMenuSprite.getCreoCount(this.battleOptionsSprite) < 5) {
            MPBattleOptionsMenuSprite.setCreoCount(this.battleOptionsSprite, MPBattleOptionsMenuSprite.getCreoCount(this.battleOptionsSprite) + 1);
        }
        // The label and the battle options are rewritten on every press, even when the cap blocks
        // the change. This keeps both equal to the sprite's count.
        MPBattleOptionsMenuSprite.getCreoCountLabel(this.battleOptionsSprite).setText("CREO: " + MPBattleOptionsMenuSprite.getCreoCount(this.battleOptionsSprite));
        MPBattleOptionsMenuSprite.getBattleOptions(this.battleOptionsSprite).setCreoCount(MPBattleOptionsMenuSprite.getCreoCount(this.battleOptionsSprite));
    }
}
