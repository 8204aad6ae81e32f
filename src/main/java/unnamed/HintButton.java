/*
 * Menu button that, on every act call, shows a hint image while the quest for the next hint is
 * incomplete in the player data, and hides it once that quest is complete.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;

public class HintButton extends MenuButton {
    final UIControl control;
    private final Image hintImage;

    public HintButton(UIControl control, Button.ButtonStyle buttonStyle, EvoCreoMain main, Image image) {
        super(buttonStyle, main);
        this.control = control;
        this.hintImage = image;
    }

    @Override
    public void act(float delta) {
        if (!UIControl.getContext(this.control).mSaveManager.PLAYER_DATA.isQuestComplete(EHint.getNextHintID(UIControl.getContext(this.control)))) {
            // The image is attached and placed only while hidden, so later frames do not re-add
            // it. It sits 40% of its width left of the button, with its top 20% of its height
            // above the button's top; a 50x50 image on a 100-high button lands at (-20, 60).
            if (!this.hintImage.isVisible()) {
                addActor(this.hintImage);
                this.hintImage.setPosition((-this.hintImage.getWidth()) * 0.4f, getHeight() - (this.hintImage.getHeight() * 0.8f));
                this.hintImage.setVisible(true);
            }
        } else {
            this.hintImage.setVisible(false);
        }
        super.act(delta);
    }
}
