/*
 * The species record: one per ECreo_ID, built by CreoPullParser from the creo XML and kept by
 * EvoCreoMain in an array indexed by the id's ordinal. It only holds what the parser read or
 * derived from rarity; the per-creo state lives in Creo. The maps are keyed by level (moves,
 * abilities, traits, level evolution), by element, by move type or by tome item.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.HashMap;

public class CreoData {
    private final ECreo_ID mCreoID;
    /** [0] main element, [1] sub element (NONE when the XML gives none) */
    private final EElements[] mElement;
    private final CreoPullParser.ERarity mRarity;
    private final EClass mClass;
    private final ECreo_Levlup_Speed mLevelUpSpeed;
    private final int mCatchRate;
    private final int mAnimOffset;
    /** Base stats in the order vitality, physical, elemental, defense, speed; they add up to 100. */
    private final int[] mStatList;
    private final float mEXPBase;
    private final int mRunChance;
    private final HashMap<Integer, ECreo_Abilities> mAbilities;
    private final HashMap<Integer, ECreo_Traits> mTraits;
    /** [WEIGHT_ARRAY_INDEX] weight, [SIZE_ARRAY_INDEX] size */
    private final float[] mCharacteristics;
    private final HashMap<Integer, EMove_ID> mMoveList;
    private final HashMap<Integer, ECreo_ID> mEvolution;
    private final HashMap<EElements, ECreo_ID> mEvolutionElement;
    private final HashMap<EMove_Type, ECreo_ID> mEvolutionMoveType;
    private final HashMap<EItem_ID, EMove_ID> mCompatibleMoves;

    public CreoData(ECreo_ID pCreoID, EElements[] pElement, CreoPullParser.ERarity pRarity, EClass pClass,
                    ECreo_Levlup_Speed pLevelUpSpeed, int pCatchRate, int pAnimOffset, int[] pStatList, float pEXPBase,
                    int pRunChance, HashMap<Integer, ECreo_Abilities> pAbilities, HashMap<Integer, ECreo_Traits> pTraits,
                    float[] pCharacteristics, HashMap<Integer, EMove_ID> pMoveList, HashMap<Integer, ECreo_ID> pEvolution,
                    HashMap<EElements, ECreo_ID> pEvolutionElement, HashMap<EMove_Type, ECreo_ID> pEvolutionMoveType,
                    HashMap<EItem_ID, EMove_ID> pCompatibleMoves) {
        mCreoID = pCreoID;
        mElement = pElement;
        mRarity = pRarity;
        mClass = pClass;
        mLevelUpSpeed = pLevelUpSpeed;
        mCatchRate = pCatchRate;
        mAnimOffset = pAnimOffset;
        mStatList = pStatList;
        mEXPBase = pEXPBase;
        mRunChance = pRunChance;
        mAbilities = pAbilities;
        mTraits = pTraits;
        mCharacteristics = pCharacteristics;
        mMoveList = pMoveList;
        mEvolution = pEvolution;
        mEvolutionElement = pEvolutionElement;
        mEvolutionMoveType = pEvolutionMoveType;
        mCompatibleMoves = pCompatibleMoves;
    }

    public ECreo_ID getID() {
        return mCreoID;
    }

    /** The XML has no name attribute, so the name is the id written in capitalised words. */
    public String getName() {
        return WordUtil.IDNameCaps(mCreoID.toString());
    }

    public EElements[] getElement() {
        return mElement;
    }

    public CreoPullParser.ERarity getRarity() {
        return mRarity;
    }

    public EClass getCreoClass() {
        return mClass;
    }

    public ECreo_Levlup_Speed getLevelUpSpeed() {
        return mLevelUpSpeed;
    }

    public int getCatchRate() {
        return mCatchRate;
    }

    public int getAnimOffset() {
        return mAnimOffset;
    }

    public int[] getStatList() {
        return mStatList;
    }

    public float getEXPBase() {
        return mEXPBase;
    }

    public int getRunChance() {
        return mRunChance;
    }

    public HashMap<Integer, ECreo_Abilities> getAbilityList() {
        return mAbilities;
    }

    public HashMap<Integer, ECreo_Traits> getTraitList() {
        return mTraits;
    }

    public float[] getCharacteristics() {
        return mCharacteristics;
    }

    public HashMap<Integer, EMove_ID> getMoveList() {
        return mMoveList;
    }

    public HashMap<Integer, ECreo_ID> getEvolution() {
        return mEvolution;
    }

    public HashMap<EElements, ECreo_ID> getEvolutionElement() {
        return mEvolutionElement;
    }

    public HashMap<EMove_Type, ECreo_ID> getEvolutionMoveType() {
        return mEvolutionMoveType;
    }

    public HashMap<EItem_ID, EMove_ID> getCompatibleMoves() {
        return mCompatibleMoves;
    }
}
