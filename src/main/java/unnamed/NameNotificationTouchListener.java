/*
 * Listener for a name confirmation notice. Index 0 dismisses the select box and the text box
 * without renaming. Index 1 writes the stored name onto the stored creo, then hides the select
 * box.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

public class NameNotificationTouchListener extends OnTouchListener {
    final CreoInfoSceneItem item;
    private final String text;
    private final Creo creo;
    private final EvoCreoMain main;

    public NameNotificationTouchListener(final CreoInfoSceneItem item, final String text, final Creo creo, final EvoCreoMain main) {
        super();
        this.item = item;
        this.text = text;
        this.creo = creo;
        this.main = main;
    }

    @Override
    public void onTouchReleased(final int index) {
        switch (index) {
            case 0: {
                this.main.mSceneManager.mNotificationScene.hideWorldSelectBox();
                // Cancel also hides the text box, passing true and a null callback.
                this.main.mSceneManager.mNotificationScene.hideTextBox(true, null);
                break;
            }
            case 1: {
                // The name is written before the box closes, and this path leaves the text box as
                // it is.
                CreoInfoSceneItem.setCreoName(item, this.text, this.creo, this.main);
                this.main.mSceneManager.mNotificationScene.hideWorldSelectBox();
                break;
            }
            // Other indices do nothing.
            default:
                break;
        }
    }
}
