/*
 * A gemma used on a creo: it raises the creo's bias toward the gemma's element, the bias that
 * element evolution needs to reach Creo.ELE_EVOLVE_THRESHOLD.
 */
package dratalor.evocreo.items.General;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.main.EvoCreoMain;

public class BiasItem extends GeneralItem {
    /** Element bias one gemma adds; ten gemmas reach the evolution threshold of 100. */
    public static final int GEMMA_BIAS = 10;

    private final Creo mCreo;

    public BiasItem(EItem_ID pItemID, Creo pCreo, EvoCreoMain pContext) {
        super(pItemID, pContext);
        mCreo = pCreo;
    }

    public Creo getCreo() {
        return mCreo;
    }

    @Override
    public void doAction() {
        CreoMethodsEffects.updateElementBias(mCreo, getElement(), GEMMA_BIAS);
    }
}
