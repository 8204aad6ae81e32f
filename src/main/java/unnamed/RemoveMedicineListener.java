/*
 * When the step it is attached to finishes, removes CREO_MEDICINE from the player's saved key
 * items by passing the enum value to KEY_ITEMS.remove.
 */
package unnamed;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class RemoveMedicineListener extends OnStatusUpdateListener {
    private final EvoCreoMain main;

    public RemoveMedicineListener(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void onFinish() {
        main.mSaveManager.KEY_ITEMS.remove(EItem_ID.CREO_MEDICINE);
    }
}
