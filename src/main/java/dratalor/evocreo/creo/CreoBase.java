/*
 * The identity part of a creo: species id, key, rank, alternate colour and prestige, the fields
 * that ExportCreo and CreoSerializer carry. Everything that belongs to the species is passed
 * through to the CreoData that EvoCreoMain holds for the id. Creo extends this class with the
 * per-level state; on its own it is what the title screen, the CreoPedia and TITLE_CREO keep.
 * Saved with Java serialisation (ObjectStringConverter) and with gson.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager.EAltColor;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.io.Serializable;
import java.util.HashMap;

public class CreoBase implements ICreoData, Serializable {
    private static final long serialVersionUID = 7210433519865022814L;

    public ECreo_ID mCreo_ID;
    /** RANK_AUTO (-1) until a rank is rolled or set. */
    public int mRank;
    public EAltColor mAltColor;
    public int mPrestige;
    /** Identifies one creo across party, storage, trades and saves; TEMP_KEY until repaired. */
    private String key;

    public CreoBase(ECreo_ID pCreoID) {
        this(pCreoID, TEMP_KEY);
    }

    public CreoBase(ECreo_ID pCreoID, String pKey) {
        mCreo_ID = pCreoID;
        key = pKey;
        mRank = RANK_AUTO;
        mAltColor = EAltColor.NONE;
        mPrestige = 0;
    }

    /** Copies the identity part of the source, key included. */
    public CreoBase(CreoBase pSource) {
        mCreo_ID = pSource.mCreo_ID;
        key = pSource.key;
        mRank = pSource.mRank;
        mAltColor = pSource.mAltColor;
        mPrestige = pSource.mPrestige;
    }

    public ECreo_ID getID() {
        return mCreo_ID;
    }

    public void setCreoID(ECreo_ID pCreoID) {
        mCreo_ID = pCreoID;
    }

    public String getKey() {
        return key;
    }

    /**
     * CreoSerializer writes the first 12 characters of the key, so a missing key, the temporary
     * key or any key shorter than 12 characters is replaced with a fresh random one.
     */
    public void repairKey() {
        if (key == null || key.length() < 12) {
            key = EvoCreoMain.mRandomString.nextString();
        }
    }

    public void setRank(int pRank) {
        mRank = pRank;
    }

    /** Two creos are the same creo when their keys match. */
    public boolean equalTo(CreoBase pOther) {
        return pOther != null && key != null && pOther.getKey() != null && key.contentEquals(pOther.getKey());
    }

    public String getName() {
        return WordUtil.IDNameCaps(mCreo_ID.toString());
    }

    public CreoData getCreoData(EvoCreoMain pContext) {
        return pContext.getCreoList(mCreo_ID);
    }

    public EElements[] getElement(EvoCreoMain pContext) {
        return getCreoData(pContext).getElement();
    }

    public EClass getCreoClass(EvoCreoMain pContext) {
        return getCreoData(pContext).getCreoClass();
    }

    public int getCatchRate(EvoCreoMain pContext) {
        return getCreoData(pContext).getCatchRate();
    }

    public int getRunChance(EvoCreoMain pContext) {
        return getCreoData(pContext).getRunChance();
    }

    public float getWeight(EvoCreoMain pContext) {
        return getCreoData(pContext).getCharacteristics()[WEIGHT_ARRAY_INDEX];
    }

    public float getHeight(EvoCreoMain pContext) {
        return getCreoData(pContext).getCharacteristics()[SIZE_ARRAY_INDEX];
    }

    /** The lowest rank the species can roll: 1 for common and uncommon, then one more per rarity step. */
    public int getMinRank(EvoCreoMain pContext) {
        switch (getCreoData(pContext).getRarity()) {
            case RARE:
                return 2;
            case ASCENDENT:
                return 3;
            case PRIME:
                return 4;
            default:
                return 1;
        }
    }

    public HashMap<Integer, ECreo_ID> getEvolutionByLevel(EvoCreoMain pContext) {
        return getCreoData(pContext).getEvolution();
    }

    public HashMap<EElements, ECreo_ID> getEvolutionByElement(EvoCreoMain pContext) {
        return getCreoData(pContext).getEvolutionElement();
    }

    public HashMap<EItem_ID, EMove_ID> getMovesCompatible(EvoCreoMain pContext) {
        return getCreoData(pContext).getCompatibleMoves();
    }

    public HashMap<Integer, ECreo_Abilities> getAbilityList(EvoCreoMain pContext) {
        return getCreoData(pContext).getAbilityList();
    }

    public HashMap<Integer, ECreo_Traits> getTraitList(EvoCreoMain pContext) {
        return getCreoData(pContext).getTraitList();
    }

    public HashMap<Integer, EMove_ID> getMovesLevelUp(EvoCreoMain pContext) {
        return getCreoData(pContext).getMoveList();
    }
}
