/*
 * A health item, backed by its HealthItemData: it heals HP, recovers conditions, grants boons, or
 * a mix of these. The sequences read the data directly for boons and cure strength.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;

public class HealthItem extends Item {
    public final HealthItemData mData;

    public HealthItem(EItem_ID pItemID, EvoCreoMain pContext) {
        super(pItemID, pContext);
        mData = pContext.getHealthItemList(pItemID);
    }

    /** The flat amount plus the item's fraction of the creo's total HP. */
    public float getHealAmount(Creo pCreo) {
        return mData.getHealAmount() + mData.getHealPercent() * pCreo.mTotalHP;
    }

    /**
     * Heal type 0 heals status, 1 heals HP and 2 heals both: both when the item heals HP and can
     * cure a condition the creo has, HP when it heals HP, status otherwise.
     */
    public int getHealType(Creo pCreo) {
        boolean healsHP = getHealAmount(pCreo) > 0;
        boolean healsStatus = !pCreo.mConditions.isEmpty() && (getConditionRecovery().equals(EConditions.ALL)
                || pCreo.mConditions.containsKey(getConditionRecovery()));
        if (healsHP && healsStatus) {
            return 2;
        }
        return healsHP ? 1 : 0;
    }

    /** The condition the item cures, ALL for every condition, or NONE. */
    public EConditions getConditionRecovery() {
        return mData.getConditionRecovery();
    }
}
