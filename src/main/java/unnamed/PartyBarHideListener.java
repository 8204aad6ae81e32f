/*
 * Listener that detachPartyBar builds around the container. Once the bar has closed, the party
 * icons are taken out of the container and the list is emptied, so the next attach starts from
 * fresh icons at indices 0 to 4.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Battle.CreoContainerSprite;

public class PartyBarHideListener extends OnStatusUpdateListener {
    final CreoContainerSprite container;

    public PartyBarHideListener(CreoContainerSprite container) {
        this.container = container;
    }

    @Override
    public void onFinish() {
        ArrayList<Image> icons = CreoContainerSprite.getPartyIcons(this.container);
        for (Image icon : icons) {
            icon.remove();
        }
        icons.clear();
    }
}
