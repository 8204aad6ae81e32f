/*
 * A creo as it is used in multiplayer: rebuilt at one fixed level so that every side fights on
 * the same terms. Built either from a species id (the starting multiplayer party and rewards) or
 * from a single-player creo, whose key, rank, colour, prestige and given name it keeps, so that
 * merging the lists can match it with its source by key.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;

public class VirtualCreo extends Creo {
    private static final long serialVersionUID = -2786452386907305148L;
    /** The level every multiplayer creo is rebuilt at. */
    public static final int MULTIPLAYER_LEVEL = 50;

    public VirtualCreo(ECreo_ID pCreoID, EvoCreoMain pContext) {
        super(pCreoID, MULTIPLAYER_LEVEL, true, pContext);
        // A fresh creo gets its own key at once, so two creos of one species stay apart when the
        // lists are merged by key.
        repairKey();
    }

    public VirtualCreo(Creo pSource, EvoCreoMain pContext) {
        super(pSource.getID(), MULTIPLAYER_LEVEL, pSource.mRank, true, false, pSource.getKey(), pContext);
        mAltColor = pSource.mAltColor;
        mPrestige = pSource.mPrestige;
        if (pSource.getNameChanged()) {
            setName(pSource.getName());
            setNameChanged(true);
        }
    }
}
