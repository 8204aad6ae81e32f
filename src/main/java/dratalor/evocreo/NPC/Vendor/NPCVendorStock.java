/*
 * What a vendor NPC sells. The vendors on the maps all sell the basic stock. Every item listed
 * must have data in the item files, so that its price can be shown.
 */
package dratalor.evocreo.NPC.Vendor;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;

public class NPCVendorStock {
    /** Links and the basic health item. */
    private static final EItem_ID[] BASIC_STOCK = new EItem_ID[]{EItem_ID.LINK, EItem_ID.SHEFFA_DROP};

    public static EItem_ID[] getVendorStock(ENPC_ID pNPCID) {
        return BASIC_STOCK.clone();
    }
}
