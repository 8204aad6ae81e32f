/*
 * Click handler for the title screen. Once loading has finished and the main menu structure
 * exists, it refreshes the prime gemma count and slides the menu right. It then detaches the
 * screen's click listener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

public class TitleContinueClickListener extends ClickListener {
    final TitleScreen titleScreen;

    public TitleContinueClickListener(TitleScreen screen) {
        titleScreen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Clicks that come before loading finishes, or before the menu structure exists, are
        // ignored, and nothing is detached, so a later click can still proceed.
        if ((titleScreen.mLoadFinished) && (TitleScreen.getMainMenuStructure(titleScreen) != null)) {
            TitleScreen.getContext(titleScreen).updatePrimeGemmaCount();
            // When the slide reports that it has finished, TitleNewsStatusListener runs the news
            // and start-up work.
            TitleScreen.getMainMenuStructure(titleScreen).manualDirection(EDirections.RIGHT,
                    2.0F, 0.75F,
                    true, new TitleNewsStatusListener(this));
            titleScreen.removeListener(TitleScreen.getClickListener(titleScreen));
        }
    }
}
