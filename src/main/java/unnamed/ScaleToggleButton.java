/*
 * Settings-menu button that cycles the saved scaling mode each time it is activated while the
 * pointer is over it. Each branch relabels the button with the next mode and resizes the button to
 * fit the new label. It then stores that mode in the save manager and re-runs the current screen's
 * resize with the current window size, so the change applies at once.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EScale;
import dratalor.evocreo.util.Strings.WordUtil;

public class ScaleToggleButton extends MenuTextButton {
    final SettingsMenuSprite sprite;

    public ScaleToggleButton(SettingsMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.sprite = sprite;
    }

    @Override
    public void onActivate() {
        // Activation only counts while the pointer is still over the button; otherwise nothing
        // changes, and the parent's onActivate is not run either.
        if (this.isOverButton()) {
            super.onActivate();
            // The cycle runs FIT to STRETCH to PIXEL, and any other value, PIXEL included, falls
            // to default and becomes FIT; for example, STRETCH relabels the button and stores
            // PIXEL.
            switch (SettingsMenuSprite.getContext(sprite).mSaveManager.SCALING) {
                case STRETCH:
                    this.setText(WordUtil.IDName(EScale.PIXEL.toString()));
                    // Width is reset to the preferred width of the new label, and invalidate then
                    // asks for a fresh layout.
                    this.setWidth(getPrefWidth());
                    this.invalidate();
                    SettingsMenuSprite.getContext(sprite).mSaveManager.SCALING = EScale.PIXEL;
                    // Resize is called after the new SCALING value is stored, so the screen
                    // resizes under the mode just chosen.
                    SettingsMenuSprite.getContext(sprite).getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                    break;
                case FIT:
                    this.setText(WordUtil.IDName(EScale.STRETCH.toString()));
                    this.setWidth(getPrefWidth());
                    this.invalidate();
                    SettingsMenuSprite.getContext(sprite).mSaveManager.SCALING = EScale.STRETCH;
                    SettingsMenuSprite.getContext(sprite).getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                    break;
                default:
                    this.setText(WordUtil.IDName(EScale.FIT.toString()));
                    this.setWidth(getPrefWidth());
                    this.invalidate();
                    SettingsMenuSprite.getContext(sprite).mSaveManager.SCALING = EScale.FIT;
                    SettingsMenuSprite.getContext(sprite).getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                    break;
            }
        }
    }
}
