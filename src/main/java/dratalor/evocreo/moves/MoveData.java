/*
 * One move's record, read by MoveLoader from the move XML and kept by EvoCreoMain in an array
 * indexed by EMove_ID ordinal; Moves reads it through getMoveList. The condition, boon and effect
 * arrays hold at least two slots each, padded with NONE and a chance of 0, because callers read
 * slots 0 and 1 directly. Chances and accuracy are fractions from 0 to 1.
 */
package dratalor.evocreo.moves;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Contact_Type;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.enums.Moves.EMove_Type;

public class MoveData {
    private final EMove_ID mID;
    private final EElements mElement;
    private final EClass mMoveClass;
    private final EMove_Type mType;
    private final EMove_Contact_Type mContactType;
    private final EMove_Skill_Type mSkillType;
    private final float mBaseDamage;
    private final float mAccuracy;
    /** Turns the move needs after use before it is ready again. */
    private final int mRecharge;
    private final EConditions[] mConditions;
    private final float[] mConditionChance;
    private final EBoons[] mBoons;
    private final float[] mBoonChance;
    private final EEffects[] mEffects;
    private final float[] mEffectChance;

    public MoveData(EMove_ID pID, EElements pElement, EClass pMoveClass, EMove_Type pType, EMove_Contact_Type pContactType,
                    EMove_Skill_Type pSkillType, float pBaseDamage, float pAccuracy, int pRecharge,
                    EConditions[] pConditions, float[] pConditionChance, EBoons[] pBoons, float[] pBoonChance,
                    EEffects[] pEffects, float[] pEffectChance) {
        mID = pID;
        mElement = pElement;
        mMoveClass = pMoveClass;
        mType = pType;
        mContactType = pContactType;
        mSkillType = pSkillType;
        mBaseDamage = pBaseDamage;
        mAccuracy = pAccuracy;
        mRecharge = pRecharge;
        mConditions = pConditions;
        mConditionChance = pConditionChance;
        mBoons = pBoons;
        mBoonChance = pBoonChance;
        mEffects = pEffects;
        mEffectChance = pEffectChance;
    }

    public EMove_ID getID() {
        return mID;
    }

    public EElements getElement() {
        return mElement;
    }

    public EClass getMoveClass() {
        return mMoveClass;
    }

    public EMove_Type getType() {
        return mType;
    }

    public EMove_Contact_Type getContactType() {
        return mContactType;
    }

    public EMove_Skill_Type getSkillType() {
        return mSkillType;
    }

    public float getBaseDamage() {
        return mBaseDamage;
    }

    public float getAccuracy() {
        return mAccuracy;
    }

    public int getRecharge() {
        return mRecharge;
    }

    public EConditions[] getConditions() {
        return mConditions;
    }

    public float[] getConditionChance() {
        return mConditionChance;
    }

    public EBoons[] getBoons() {
        return mBoons;
    }

    public float[] getBoonChance() {
        return mBoonChance;
    }

    public EEffects[] getEffects() {
        return mEffects;
    }

    public float[] getEffectChance() {
        return mEffectChance;
    }
}
