/*
 * A tome. Which move it teaches depends on the creo (CreoData.getCompatibleMoves), so the item
 * itself holds nothing beyond its id.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;

public class MoveItem extends Item {
    public MoveItem(EItem_ID pItemID, EvoCreoMain pContext) {
        super(pItemID, pContext);
    }
}
