/*
 * A key item of the bag (passes, keys, cubes, the sonic ward); what using one does is decided by
 * the scene that offers it.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;

public class KeyItem extends Item {
    public KeyItem(EItem_ID pItemID, EvoCreoMain pContext) {
        super(pItemID, pContext);
    }
}
