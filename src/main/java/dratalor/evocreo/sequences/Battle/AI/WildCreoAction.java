/*
 * Decides each turn whether a wild Creo flees or attacks, and which move it uses. The constructor
 * reads both combatants from the battle scene and fixes the run chance once. getActionType
 * recomputes the action from the current HP and status on every call through setWildAction.
 * getNonAttackTimeLineItem turns a retreat into a sequence item that ends the wild battle.
 * pickWildMove chooses a ready move by what each side lacks, then by the damage comparator.
 */
package dratalor.evocreo.sequences.Battle.AI;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.util.Comparator.SortMovesByDamage;

import java.util.TreeSet;

public class WildCreoAction extends GeneralAction {

    protected static final String TAG = "WildCreoAction";
    private EvoCreoMain mContext;
    private boolean mDisplay;
    private Creo mPlayerCreo;
    private Creo mWildCreo;
    /**
     * Run-chance tier read once in the constructor; setWildAction treats 2, 3 and 4 as flee tiers
     * and any other value as always attack.
     */
    private int mRunChance;

    public WildCreoAction(Creo wildCreo, EvoCreoMain pContext) {
        this(wildCreo, true, pContext);
    }

    public WildCreoAction(Creo wildCreo, boolean display, EvoCreoMain pContext) {
        super(wildCreo);

        this.mContext = pContext;
        this.mDisplay = display;
        // Both combatants come from the battle scene's sprites, not from the wildCreo argument, so
        // the scene must already hold its player and opponent sprites when this is built.
        this.mPlayerCreo = pContext.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
        this.mWildCreo = pContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
        this.mRunChance = mWildCreo.getRunChance(pContext);
    }

    @Override
    public TimeLineItem getNonAttackTimeLineItem(TimeLineHandler timeLineHandler, EvoCreoMain pContext) {
        // Only RETREAT yields an item; since getActionType re-runs setWildAction, calling this
        // when the current HP and status give ATTACK throws an Error.
        switch (getActionType()) {
            case RETREAT:
                return new RetreatSequenceItem(false, mDisplay, pContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // Uses the constructor's context, not pContext, to close the wild battle
                        // once the retreat sequence finishes.
                        mContext.mSceneManager.mBattleScene.finishWildBattle();
                    }
                });
            default:
                throw new Error(getActionType().toString() + " is not an available action type!");
        }
    }

    @Override
    public EActionType getActionType() {
        // Recomputed on every read, so the result follows HP and status changes made since the
        // last call.
        this.setWildAction();
        return super.getActionType();
    }

    @Override
    public EMove_ID getMove() {
        return super.getMove();
    }

    public void setMove() {
        setMove(pickWildMove());
    }

    @Override
    public void setMove(EvoCreoMain pContext) {
        // The context argument is ignored; the move comes from pickWildMove with the fields set in
        // the constructor.
        setMove();
    }

    public void setWildAction() {
        switch (this.mRunChance) {
            case 2: {
                // Tier 2 flees at half HP or below: 40 of 100 HP gives 0.4, so it retreats if
                // canRetreat allows, while 60 of 100 gives 0.6 and it attacks.
                if ((float) this.mWildCreo.mCurrentHP / (float) this.mWildCreo.mTotalHP <= 0.5F && canRetreat()) {
                    super.setActionType(EActionType.RETREAT);
                } else {
                    super.setActionType(EActionType.ATTACK);
                }
                break;
            }
            case 3: {
                // Tier 3 flees only at 15% or below, so the same 40/100 Creo attacks here and a
                // 15/100 Creo retreats.
                if ((float) this.mWildCreo.mCurrentHP / (float) this.mWildCreo.mTotalHP <= 0.15F && canRetreat()) {
                    super.setActionType(EActionType.RETREAT);
                } else {
                    super.setActionType(EActionType.ATTACK);
                }
                break;
            }
            case 4: {
                // Tier 4 flees whenever nothing holds it in place, regardless of HP.
                if (canRetreat()) {
                    super.setActionType(EActionType.RETREAT);
                } else {
                    super.setActionType(EActionType.ATTACK);
                }
                break;
            }
            default:
                super.setActionType(EActionType.ATTACK);
        }
    }

    private boolean canRetreat() {
        // Any trap effect, or a paralyzed, asleep or frightened condition, blocks retreat, so
        // every flee tier falls back to ATTACK.
        return !mWildCreo.mEffects.keySet().contains(EEffects.TRAP) &&
                !mWildCreo.mEffects.keySet().contains(EEffects.FULL_TRAP) &&
                !mWildCreo.mConditions.keySet().contains(EConditions.PARALYZED) &&
                !mWildCreo.mConditions.keySet().contains(EConditions.SLEEP) &&
                !mWildCreo.mConditions.keySet().contains(EConditions.FRIGHTENED);
    }

    public EMove_ID pickWildMove() {
        // Only slots 1 and 2 are read by the loops below, so slot 0 is never picked; the array
        // needs at least three entries or indexing throws.
        EMove_ID[] moveset = mWildCreo.mAttachedMoves;
        // Moves the comparator rates equal collapse into one entry, and first() returns whichever
        // move it orders first.
        TreeSet<EMove_ID> allDamageMoves = new TreeSet<>(new SortMovesByDamage(mWildCreo, mPlayerCreo, mContext));

        // Status moves come first: an effect move that inflicts a condition is tried only while
        // the player's Creo has none, and the first ready one in slot order wins.
        if (mPlayerCreo.mConditions.isEmpty()) {
            for (int i = 1; i < 3; i++) {
                if (moveset[i] != null && Moves.getType(moveset[i], mContext).equals(EMove_Type.EFFECT) &&
                        Moves.hasCondition(moveset[i], mContext) && CreoMethodsMove.getMovesRecharge(mWildCreo, moveset[i], mContext) == 0) {
                    return moveset[i];
                }
            }
        }
        // Next comes a boon-granting effect move, tried only while the wild Creo has no boons.
        if (mWildCreo.mBoons.isEmpty()) {
            for (int i = 1; i < 3; i++) {
                if (moveset[i] != null && Moves.getType(moveset[i], mContext).equals(EMove_Type.EFFECT) &&
                        Moves.hasBoon(moveset[i], mContext) && CreoMethodsMove.getMovesRecharge(mWildCreo, moveset[i], mContext) == 0) {
                    return moveset[i];
                }
            }
        }

        // Non-effect moves with zero recharge become candidates for the damage ranking.
        for (int i = 1; i < 3; i++) {
            if (moveset[i] != null && !Moves.getType(moveset[i], mContext).equals(EMove_Type.EFFECT) &&
                    CreoMethodsMove.getMovesRecharge(mWildCreo, moveset[i], mContext) == 0) {
                allDamageMoves.add(moveset[i]);
            }
        }

        if (!allDamageMoves.isEmpty()) {
            return allDamageMoves.first();
        } else {
            // With no damage move ready, any ready move in slot order is taken, even an effect
            // move skipped above.
            for (int i = 1; i < 3; i++) {
                if (moveset[i] != null && CreoMethodsMove.getMovesRecharge(mWildCreo, moveset[i], mContext) == 0) {
                    return moveset[i];
                }
            }
        }

        // Fallback when slots 1 and 2 are empty or all still recharging.
        return EMove_ID.DESPERATE_STRIKE;
    }
}
