/*
 * A button that removes 30 seconds from the sprite's turn timer, never below 60. It then rewrites
 * the "TIMER: nsec" label, raises the label in drawing order and copies the value into the battle
 * options.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

public class TimerDecreaseButton extends MenuButton {

    final MPBattleOptionsMenuSprite battleOptionsSprite;

    public TimerDecreaseButton(MPBattleOptionsMenuSprite sprite, Button.ButtonStyle style, EvoCreoMain context) {
        super(style, context);
        this.battleOptionsSprite = sprite;
    }

    @Override
    public void onActivate() {
        // The check is strictly greater than 60. From 90 a press gives 60; at 60 the timer stays
        // 60.
        if(MPBattleOptionsMenuSprite.getTurnTimer(this.battleOptionsSprite)>60)
        {
            MPBattleOptionsMenuSprite.setTurnTimer(this.battleOptionsSprite, MPBattleOptionsMenuSprite.getTurnTimer(this.battleOptionsSprite) - 30);
        }
        MPBattleOptionsMenuSprite.getTimerLabel(this.battleOptionsSprite).setText("TIMER: " + MPBattleOptionsMenuSprite.getTurnTimer(this.battleOptionsSprite)+"sec");
        // toFront moves the label to the end of its parent's children, so it is drawn above its
        // siblings.
        MPBattleOptionsMenuSprite.getTimerLabel(this.battleOptionsSprite).toFront();
        MPBattleOptionsMenuSprite.getBattleOptions(this.battleOptionsSprite).setTurnTimer(MPBattleOptionsMenuSprite.getTurnTimer(this.battleOptionsSprite));
    }
}
