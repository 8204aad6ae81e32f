/*
 * Options menu for the trading scene that also re-enables the scene's menu buttons whenever its
 * options are removed, so closing the menu through removeOptions always restores them.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.VariableOptionsMenu;
import dratalor.evocreo.scene.TradingScene;

public class TradingOptionsMenu extends VariableOptionsMenu {
    final TradingScene scene;

    public TradingOptionsMenu(TradingScene scene, TextureRegion region, Stage stage, EvoCreoMain main) {
        super(region, stage, main);
        this.scene = scene;
    }

    @Override
    public void removeOptions() {
        // The base removal runs first, then the buttons are enabled.
        super.removeOptions();
        TradingScene.enableMenuButtonsFor(this.scene);
    }
}
