/*
 * Label that shows a user's current experience amount. On every frame it reads the progress of the
 * experience sprite's bar and places itself just left of the maximum experience label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.UserEXPSprite;

public class UserEXPLabel extends ShiftLabel {
    final dratalor.evocreo.multiplayer.UserEXPSprite expSprite;

    public UserEXPLabel(UserEXPSprite userEXPSprite, CharSequence text, LabelStyle style, EvoCreoMain evoCreoMain) {
        super(text, style, evoCreoMain);
        this.expSprite = userEXPSprite;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        try {
            float EXPNeeded;
            // Level 1 has a base of 0. Any higher level starts from the experience needed for the
            // level below.
            if (UserEXPSprite.getCurrentLevel2(this.expSprite) != 1) {
                EXPNeeded = MultiplayerMethods.EXPNeededToLevel(UserEXPSprite.getCurrentLevel2(this.expSprite) - 1);
            } else {
                EXPNeeded = 0.0f;
            }
            // The text is base + barScale × (needed − base), truncated to an int. For example,
            // with a base of 100, 300 needed and a bar scale of 0.5, it gives 0.5 × 200 + 100 =
            // 200.
            setText(Integer.toString((int) ((UserEXPSprite.getEXPBar2(this.expSprite).getBarScale() * (UserEXPSprite.getEXPNeeded(this.expSprite) - EXPNeeded)) + EXPNeeded)));
            // The label's right edge sits 1 unit left of the max label's x, on the same y.
            setPosition((UserEXPSprite.getMaxEXPLabel(this.expSprite).getX() - getPrefWidth()) - 1.0f, UserEXPSprite.getMaxEXPLabel(this.expSprite).getY());
        } catch (Exception e) {
            // Any failure is printed, and the label keeps the text from the last frame that
            // worked.
            e.printStackTrace();
        }
    }

}
