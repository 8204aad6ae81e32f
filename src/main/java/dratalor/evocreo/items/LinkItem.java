/*
 * A link item, used to capture a wild creo. getCaptureChance rolls one capture attempt as a
 * percentage: the attempt succeeds when the result, with the bonuses the capture sequence adds,
 * is above 100. A roll of 0 to 100 is added to the species' catch rate scaled by the link's power
 * and by the creo's health: at full HP a third of the catch rate counts, at 0 HP all of it.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;

public class LinkItem extends Item {
    private final LinkItemData mData;

    public LinkItem(EItem_ID pItemID, EvoCreoMain pContext) {
        super(pItemID, pContext);
        mData = pContext.getCaughtItemList(pItemID);
    }

    public float getCaptureChance(Creo pWildCreo) {
        float power = mData.getPower();
        EElements element = mData.getElement();
        if (element != null && !element.equals(EElements.NONE)) {
            EElements[] creoElements = pWildCreo.getElement(mContext);
            if (element.equals(creoElements[0]) || element.equals(creoElements[1])) {
                power = mData.getElementPower();
            }
        }
        float healthFactor = 1f - (2f / 3f) * (pWildCreo.mCurrentHP / (float) pWildCreo.mTotalHP);
        return EvoCreoMain.mRandom.nextFloat() * 100f + pWildCreo.getCatchRate(mContext) * power * healthFactor;
    }

    public LinkItemData.ECaptureType getCaptureType() {
        return mData.getCaptureType();
    }
}
