/*
 * A button that adds 30 seconds to the sprite's turn timer, stopping at 300. It then rewrites the
 * "TIMER: nsec" label and the battle options' turn timer.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class TimerIncreaseButton extends MenuButton {
    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public TimerIncreaseButton(MPBattleOptionsMenuSprite sprite, Button.ButtonStyle style, EvoCreoMain context) {
        super(style, context);
        this.battleOptionsSprite = sprite;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The limit is checked before adding. From 270 a press gives 300, and at 300 the timer
        // stays unchanged.
        if (MPBattleOptionsMenuSprite.getTurnTimer(this.battleOptionsSprite) < 300) {
            MPBattleOptionsMenuSprite.setTurnTimer(this.battleOptionsSprite, MPBattleOptionsMenuSprite.getTurnTimer(this.battleOptionsSprite) + 30);
        }
        // The label and the battle options are written on every press, even when the limit blocks
        // the change, so both match the sprite's timer.
        MPBattleOptionsMenuSprite.getTimerLabel(this.battleOptionsSprite).setText("TIMER: " + MPBattleOptionsMenuSprite.getTurnTimer(this.battleOptionsSprite) + "sec");
        MPBattleOptionsMenuSprite.getBattleOptions(this.battleOptionsSprite).setTurnTimer(MPBattleOptionsMenuSprite.getTurnTimer(this.battleOptionsSprite));
    }
}
