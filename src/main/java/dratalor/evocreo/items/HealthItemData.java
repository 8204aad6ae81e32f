/*
 * The data of one health item, read by HealthItemLoader. An item heals a flat amount of HP plus a
 * fraction of the creo's total HP, may recover one condition (or ALL), may grant up to two boons,
 * and its modifier sets how strongly a cure item acts on conditions: 0.25 or less caps durations,
 * up to 0.5 cures one condition, up to 0.75 cures two, and anything above cures all.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Items.EItem_ID;

public class HealthItemData {
    private final EItem_ID mItemID;
    private final int mCost;
    private final float mHealAmount;
    private final float mHealPercent;
    private final EConditions mConditionRecovery;
    private final EBoons mMainBoon;
    private final EBoons mAdditionalBoon;
    private final float mModifier;

    public HealthItemData(EItem_ID pItemID, int pCost, float pHealAmount, float pHealPercent, EConditions pConditionRecovery,
                          EBoons pMainBoon, EBoons pAdditionalBoon, float pModifier) {
        mItemID = pItemID;
        mCost = pCost;
        mHealAmount = pHealAmount;
        mHealPercent = pHealPercent;
        mConditionRecovery = pConditionRecovery;
        mMainBoon = pMainBoon;
        mAdditionalBoon = pAdditionalBoon;
        mModifier = pModifier;
    }

    public EItem_ID getItemID() {
        return mItemID;
    }

    public int getCost() {
        return mCost;
    }

    public float getHealAmount() {
        return mHealAmount;
    }

    public float getHealPercent() {
        return mHealPercent;
    }

    public EConditions getConditionRecovery() {
        return mConditionRecovery;
    }

    /**
     * @param pIndex 1 for the main boon, 2 for the additional one
     * @return the boon, or null when the item grants none in that slot
     */
    public EBoons getBoon(int pIndex) {
        return pIndex == 1 ? mMainBoon : pIndex == 2 ? mAdditionalBoon : null;
    }

    public float getModifier() {
        return mModifier;
    }
}
