/*
 * The data of one link (capture) item, read by LinkItemLoader: how the capture plays (a plain
 * throw, or the interactive port and flux variants), its capture power, and optionally an element
 * for which a different power applies when the wild creo has that element.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;

public class LinkItemData {
    private final EItem_ID mItemID;
    private final int mCost;
    private final ECaptureType mCaptureType;
    private final float mPower;
    private final EElements mElement;
    private final float mElementPower;

    public LinkItemData(EItem_ID pItemID, int pCost, ECaptureType pCaptureType, float pPower, EElements pElement, float pElementPower) {
        mItemID = pItemID;
        mCost = pCost;
        mCaptureType = pCaptureType;
        mPower = pPower;
        mElement = pElement;
        mElementPower = pElementPower;
    }

    public EItem_ID getItemID() {
        return mItemID;
    }

    public int getCost() {
        return mCost;
    }

    public ECaptureType getCaptureType() {
        return mCaptureType;
    }

    public float getPower() {
        return mPower;
    }

    /** NONE when the power does not depend on the wild creo's element. */
    public EElements getElement() {
        return mElement;
    }

    public float getElementPower() {
        return mElementPower;
    }

    /** How a capture with the item is played: LINK is a plain throw, PORT and FLUX take input. */
    public enum ECaptureType {
        LINK,
        PORT,
        FLUX
    }
}
