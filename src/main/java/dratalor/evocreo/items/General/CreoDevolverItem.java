/*
 * The creo devolver, used on a creo outside battle: a creo with an earlier form turns back into
 * it, keeping its key, level, rank and colour; a creo without one is left unchanged.
 */
package dratalor.evocreo.items.General;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.main.EvoCreoMain;

public class CreoDevolverItem extends GeneralItem {
    private final Creo mCreo;
    private boolean mDevolved;
    /** The creo's name before it devolved, for the result message. */
    private String mCreoName;

    public CreoDevolverItem(EItem_ID pItemID, Creo pCreo, EvoCreoMain pContext) {
        super(pItemID, pContext);
        mCreo = pCreo;
        mCreoName = pCreo.getName();
    }

    @Override
    public void doAction() {
        ECreo_ID previous = mContext.getPrevEvoList(mCreo.getID());
        mDevolved = previous != null;
        if (mDevolved) {
            mCreoName = mCreo.getName();
            CreoMethodsEvolution.applyEvolution(mCreo, previous, mContext);
        }
    }

    public boolean didDevolve() {
        return mDevolved;
    }

    public String getCreoName() {
        return mCreoName;
    }
}
