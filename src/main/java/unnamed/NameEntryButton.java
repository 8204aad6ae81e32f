/*
 * Text button that, when the item's name is editable, starts a scene switch to the keyboard scene
 * to enter a new creo name. Otherwise it performs only the base activation.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

public class NameEntryButton extends MenuTextButton {
    final CreoInfoSceneItem item;

    public NameEntryButton(final CreoInfoSceneItem item, final String text, final TextButton.TextButtonStyle style, final EvoCreoMain context) {
        super(text, style, context);
        this.item = item;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        if (CreoInfoSceneItem.isNameEditable(item)) {
            // Nothing keeps a reference to the sequence created here. The keyboard scene comes
            // from the item's main context.
            new NameKeyboardLoadSequence(this, CreoInfoSceneItem.getMain(item).mSceneManager.mKeyboardScene, CreoInfoSceneItem.getMain(item), false, false,
                    false, true);
        }
    }
}
