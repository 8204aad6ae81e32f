/*
 * Click handler that flips between the info item's two toggle images, so that exactly one is
 * visible after every click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

public class InfoItemToggleClickListener extends ClickListener {
    final CreoInfoSceneItem item;

    public InfoItemToggleClickListener(final CreoInfoSceneItem item) {
        super();
        this.item = item;
    }

    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        // The first image's visibility decides the direction. If both images start hidden, the
        // click shows the first one.
        if (CreoInfoSceneItem.getFirstToggleImage(item).isVisible()) {
            CreoInfoSceneItem.getFirstToggleImage(item).setVisible(false);
            CreoInfoSceneItem.getSecondToggleImage(item).setVisible(true);
        } else {
            CreoInfoSceneItem.getFirstToggleImage(item).setVisible(true);
            CreoInfoSceneItem.getSecondToggleImage(item).setVisible(false);
        }
    }
}
