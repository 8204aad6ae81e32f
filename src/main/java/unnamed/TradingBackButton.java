/*
 * Menu button that runs the base activation and then hands control to the trading scene's back
 * button handling, so it acts like pressing back.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingBackButton extends MenuButton {
    final TradingScene scene;

    public TradingBackButton(TradingScene scene, Button.ButtonStyle style, EvoCreoMain main) {
        super(style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        this.scene.onBackButtonPressed();
    }
}
