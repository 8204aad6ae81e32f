/*
 * The Ascensio Stone, used on a creo outside battle: it gives the creo the experience its current
 * level still needs and levels it up once. The creo scene refuses it for a level 100 creo.
 */
package dratalor.evocreo.items.General;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.main.EvoCreoMain;

public class AscensioStoneItem extends GeneralItem {
    private final Creo mCreo;

    public AscensioStoneItem(EItem_ID pItemID, Creo pCreo, EvoCreoMain pContext) {
        super(pItemID, pContext);
        mCreo = pCreo;
    }

    @Override
    public void doAction() {
        int missing = Math.round(CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext) - mCreo.mEXPGainedFromCurrentLevel);
        CreoMethodsExperience.setExperience(mCreo, Math.max(0, missing));
        CreoMethodsExperience.LevelUp(mCreo, mContext);
    }
}
