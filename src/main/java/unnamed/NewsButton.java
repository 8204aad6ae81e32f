/*
 * Menu button that hides the news through NewsManager.hideNewsWithCallback on the manager it was
 * built with.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NewsManager;
import dratalor.evocreo.menu.Button.MenuTextButton;

public class NewsButton extends MenuTextButton {
    final NewsManager manager;
    public NewsButton(NewsManager manager, String name, TextButtonStyle style, EvoCreoMain main) {
        super(name, style, main);
        this.manager = manager;
    }

    @Override
    public void onActivate() {
        // The base activation runs first, so its own handling finishes before the news is hidden.
        super.onActivate();
        NewsManager.hideNewsWithCallback(manager);
    }
}
