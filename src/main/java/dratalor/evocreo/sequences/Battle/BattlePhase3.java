package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sequences.Battle.TimelineItems.BoonTextItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionPreventedText;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionTextItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;
import java.util.Iterator;

public class BattlePhase3 extends TimeLineItem {

    private static final String TAG = "BattlePhase3";
    /**
     * Written by the condition and boon chance items from the result of
     * CreoMethodsEffects.addCondition/addBoon, and read by the ConditionText/BoonText item that
     * follows, so the text can reflect whether the status was new, extended or upgraded.
     */
    protected BCStatus mBoonUpgrade, mConditionUpgrade;

    /**
     * Child timeline built in procedure that holds this phase's chance and text items; every item
     * resumes it through unpauseTimeline when it is done.
     */
    public TimeLineHandler mBattlePhaseSequence;
    private EvoCreoMain mContext;
    private BattleScene mScene;
    /**
     * Parent phase timeline; it is resumed when the child timeline finishes, when the attack
     * missed, or by a self switch.
     */
    private TimeLineHandler mPhaseSequence;
    private GeneralAction mAction;

    /**
     * mDisplay false makes chance items skip their animations and resume at once; it is also
     * passed, inverted, to the child handler's constructor. mIsPlayer is true when the player's
     * creo is the attacker.
     */
    private boolean mDisplay, mIsPlayer;
    private Creo mAttackingCreo;
    private EMove_ID mAttackersMove;
    private CreoBaseInfoPanel mAttackingCreoInfoSprite;
    private Creo mDefendingCreo;
    private CreoBattleSprite mAttackingCreoSprite;
    private CreoBaseInfoPanel mDefendingCreoInfoSprite;
    private LanguagesManager mRes;
    /**
     * Effect whose result text the next EffectText item should show. Each effect chance item
     * resets it to null first, so a null value means there is nothing to report and the text item
     * just resumes.
     */
    protected EEffects mEffectNeedText;
    /**
     * Prefixes for opponent creo names from the scene: mFoeString where the name starts a
     * sentence, mFoeStringLower where it falls mid-sentence.
     */
    private String mFoeString, mFoeStringLower;
    private CreoBattleSprite mDefendingCreoSprite;
    /**
     * getInstance returns this field. Each constructor assigns it, so it holds the most recently
     * built phase.
     */
    private static transient BattlePhase3 INSTANCE;

    /**
     * Status returned when a boon or condition is added, kept in mBoonUpgrade/mConditionUpgrade
     * and passed to the text items.
     */
    public enum BCStatus
    {
        UPGRADE, EXTEND, NORMAL;
    }

    /**
     * Keeps references only; the creos and sprites are read from the scene in procedure, so they
     * are the ones active when the phase runs, not when it was built.
     */
    public BattlePhase3(boolean isPlayerAttacking,
                        GeneralAction action, EvoCreoMain context,
                        boolean display, TimeLineHandler phaseSequence)
    {
        INSTANCE = this;
        mContext = context;
        mScene = mContext.mSceneManager.mBattleScene;
        mAction = action;
        mPhaseSequence = phaseSequence;
        mIsPlayer = isPlayerAttacking;
        mRes = mContext.mLanguageManager;
        mDisplay = display;
    }
    
    public static BattlePhase3 getInstance()
    {
    	return INSTANCE;
    }

    /**
     * Resolves the two sides, builds the child timeline in a fixed order (trait condition, trait
     * boon, move conditions, move boons, move effects) and starts it only if phase 2 recorded a
     * hit.
     */
    @Override
    public void procedure()
    {
        mAttackersMove = mAction.getMove();
        
        // The attacker is the player's creo when mIsPlayer is true; otherwise the roles are
        // mirrored and every later item uses these resolved fields.
        if(mIsPlayer){
            mAttackingCreo = mScene.getPlayerCreoSprite().getCreo();
            mDefendingCreo = mScene.getOpponentCreoSprite().getCreo();
            mAttackingCreoSprite = mScene.getPlayerCreoSprite();
            mDefendingCreoSprite = mScene.getOpponentCreoSprite();
            mDefendingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
            mAttackingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
        } else {
            mAttackingCreo = mScene.getOpponentCreoSprite().getCreo();
            mDefendingCreo = mScene.getPlayerCreoSprite().getCreo();
            mAttackingCreoSprite = mScene.getOpponentCreoSprite();
            mDefendingCreoSprite = mScene.getPlayerCreoSprite();
            mDefendingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
            mAttackingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
        }

        mFoeString = mScene.getFoeString();
        mFoeStringLower = mScene.getFoeMidString();


        // When all items have run, the parent timeline is resumed first and the child timeline is
        // then deleted.
        mBattlePhaseSequence = new TimeLineHandler(TAG, false, !mDisplay, mContext){
            @Override
            public void onFinish() {

                mPhaseSequence.unpauseTimeline();
                mBattlePhaseSequence.deleteTimeline();
            }
        };

        boolean hitOpponentTraitCure = false;
        boolean hitOpponentTraitEffect = false;

        // Sorts the attacker's active trait: the first group makes the trait try to inflict its
        // condition on the defender, the second makes it try to grant its boon to the attacker,
        // and any other trait adds nothing.
        switch (mAttackingCreo.mTraitActive){
            case TOXIC:
            case WISP:
            case LETHARGY:
            case SHARPENING:
            case FROSTY:
            case SHOCKER:
            case SMOKE:
            case SHATTER:
            case SHREIK:
            case SHRIEK:
                hitOpponentTraitCure = true;
                break;
            case HONE:
            case AGILE:
            case TRAINED:
            case PROTECT:
            case RECOUP:
                hitOpponentTraitEffect = true;
                break;
            default:
                break;
        }
        // Each chance item is followed by its text item; a failed roll skips that text item.
        if(hitOpponentTraitCure){
            // Trait condition rolls use source 1 and the defender's side flag (!mIsPlayer).
            mBattlePhaseSequence.add(ConditionChance(mDefendingCreoSprite, mDefendingCreoInfoSprite, mAttackingCreo.mTraitActive.getTraitCondition(), mAttackingCreo.mTraitActive.getTraitInflictChance(), 1, !mIsPlayer));
            mBattlePhaseSequence.add(ConditionText(mAttackingCreo.mTraitActive.getTraitCondition(), mDefendingCreo));
        }

        if(hitOpponentTraitEffect){
            // Trait boon rolls use source 0 and go to the attacker's own sprite and panel.
            mBattlePhaseSequence.add(BoonChance(mAttackingCreoSprite, mAttackingCreoInfoSprite, mAttackingCreo.mTraitActive.getTraitBoon(), mAttackingCreo.mTraitActive.getTraitInflictChance(), 0, mIsPlayer));
            mBattlePhaseSequence.add(BoonText(mAttackingCreo.mTraitActive.getTraitBoon(), mAttackingCreo));
        }

        // The condition and chance arrays are read with the same index i, so they must be the same
        // length. HP is checked here while the timeline is built, not when the items run, so a
        // creo that faints partway through still gets its queued items.
        for (int i = 0; i < Moves.getConditionInflictChance(mAttackersMove, mContext).length; i++){
            // NONE entries are placeholders and add no items.
            if(!Moves.getConditions(mAttackersMove, mContext)[i].equals(EConditions.NONE) && mDefendingCreo.mCurrentHP > 0){
                mBattlePhaseSequence.add(ConditionChance(mDefendingCreoSprite, mDefendingCreoInfoSprite,
                        Moves.getConditions(mAttackersMove, mContext)[i], Moves.getConditionInflictChance(mAttackersMove, mContext)[i], 1, !mIsPlayer));
                mBattlePhaseSequence.add(ConditionText(Moves.getConditions(mAttackersMove, mContext)[i], mDefendingCreo));
            }

        }
        // Same pairing for the move's boons, which go to the attacker if it still has HP.
        for (int i = 0; i < Moves.getBoonInflictChance(mAttackersMove, mContext).length; i++){
            if(!Moves.getBoons(mAttackersMove, mContext)[i].equals(EBoons.NONE) && mAttackingCreo.mCurrentHP > 0){
                mBattlePhaseSequence.add(BoonChance(mAttackingCreoSprite, mAttackingCreoInfoSprite,
                        Moves.getBoons(mAttackersMove, mContext)[i], Moves.getBoonInflictChance(mAttackersMove, mContext)[i], 1, mIsPlayer));
                mBattlePhaseSequence.add(BoonText(Moves.getBoons(mAttackersMove, mContext)[i], mAttackingCreo));
            }
        }
        // isEffectAttacker decides whether effect i targets the attacker or the defender; only the
        // index is passed, and the chance item reads the effect and its chance from Moves itself.
        for (int i = 0; i < Moves.getEffectInflictChance(mAttackersMove, mContext).length; i++){
            if(!Moves.getEffects(mAttackersMove, mContext)[i].equals(EEffects.NONE)){
                if(Moves.getEffects(mAttackersMove, mContext)[i].isEffectAttacker() && mAttackingCreo.mCurrentHP > 0){
                    mBattlePhaseSequence.add(EffectAttChance(mAttackingCreoSprite, mAttackingCreoInfoSprite, i, 1, mIsPlayer));
                    // The side flag passed to EffectText says whose side the message is about, so
                    // the foe prefix is added when that creo is the opponent's.
                    mBattlePhaseSequence.add(EffectText(mAttackingCreoSprite.getCreo(), mIsPlayer));
                } else if(!Moves.getEffects(mAttackersMove, mContext)[i].isEffectAttacker() && mDefendingCreo.mCurrentHP > 0){
                    mBattlePhaseSequence.add(EffectOppChance(mDefendingCreoSprite, mDefendingCreoInfoSprite, i, 1, !mIsPlayer));
                    mBattlePhaseSequence.add(EffectText(mDefendingCreo, !mIsPlayer));
                }
            }
        }

        // Static flag set by phase 2; on a miss none of the queued items run and the parent
        // timeline resumes straight away.
        if(BattlePhase2.mAttackHit){
            mBattlePhaseSequence.start();
        }  else {
            mPhaseSequence.unpauseTimeline();
        }

    }

    /**
     * Builds the item that tries to inflict pCondition on the creo of pSprite; the ConditionText
     * item after it in the timeline reports the result.
     */
    private TimeLineItem ConditionChance(final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite, final EConditions pCondition, final float pInflictChance, final int pInflictionSource, final boolean pIsPlayer){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final Creo creo = pSprite.getCreo();
                // Success needs the roll to be no greater than the chance and the creo not to be
                // at full stack for that condition. For example, with a chance of 0.3 a roll of
                // 0.25 applies it and a roll of 0.4 fails.
                if (mScene.getBattleResult().getConditionInflictChance(pInflictionSource, pIsPlayer) <= pInflictChance && !CreoMethodsEffects.isConditionFull(creo, pCondition)) {
                    // Recorded before the trait check, so a condition that the trait then blocks
                    // is still counted here.
                    mContext.mAnalyticsAttributes.put("Condition Inflicted", pCondition.toString());
                    // If the target's active trait prevents this condition, the prevented text
                    // runs instead, and its listener skips the normal text item.
                    if (!isConditionPrevented(creo.mTraitActive, pCondition)) {
                        // Keeps the add status for the following ConditionText item; the turn
                        // count comes from the battle result keyed by the attacker's side and the
                        // condition.
                        mConditionUpgrade = (CreoMethodsEffects.addCondition(creo, pCondition, mScene.getBattleResult().getConditionTurnCount(mIsPlayer, pCondition)));
                        // upgradeCondition returns the condition whose animation is played, which
                        // is taken from the creo after the add and not straight from pCondition.
                        EConditions curr = CreoMethodsEffects.upgradeCondition(creo, pCondition);
                        // Refreshes the panel before the animation so the new condition shows
                        // while it plays.
                        pCreoInfoSprite.updateCreoInfo();
                        if (!mDisplay) {
                            mBattlePhaseSequence.unpauseTimeline();
                        } else {
                            // Resumes only when the animation reports it has finished, so the text
                            // item waits for it.
                            curr.doAnimation(pSprite, mContext, new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    mBattlePhaseSequence.unpauseTimeline();
                                }
                            });
                        }
                    } else {
                        ConditionPreventedText(pCondition, creo).procedure();
                    }
                } else {
                    // Failed roll or full stack: the index moves on one extra step so the paired
                    // text item is skipped.
                    mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
    }

    /**
     * Boon counterpart of ConditionChance: same roll and full-stack test, with no trait prevention
     * step; the BoonText item that follows reads mBoonUpgrade.
     */
    private TimeLineItem BoonChance(final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite, final EBoons pBoon, final float pInflictChance, final int pInflictionSource, final boolean pIsPlayer){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final Creo creo = pSprite.getCreo();
                if(mScene.getBattleResult().getBoonInflictChance(pInflictionSource, pIsPlayer) <= pInflictChance && !CreoMethodsEffects.isBoonFull(creo, pBoon)){
                	mContext.mAnalyticsAttributes.put("Boon Acquired", pBoon.toString());
                    // The turn count is keyed by the attacker's side even for the trait boon,
                    // whose sprite is also the attacker's.
                    mBoonUpgrade = (CreoMethodsEffects.addBoon(creo, pBoon, mScene.getBattleResult().getBoonTurnCount(mIsPlayer, pBoon)));
                    EBoons e = CreoMethodsEffects.upgradeBoon(creo, pBoon);
                    pCreoInfoSprite.updateCreoInfo();
                    if(!mDisplay){
                        mBattlePhaseSequence.unpauseTimeline();
                    } else {
                        e.doAnimation(pSprite, mContext, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mBattlePhaseSequence.unpauseTimeline();
                            }
                        });
                    }
                } else {
                    // Failed roll or full boon stack skips the BoonText item.
                    mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
    }

    /**
     * Builds the item for an effect aimed at the defender. Paths that resume through listener m,
     * or that move the index on themselves, skip the EffectText item; paths that just resume let
     * it run and show mEffectNeedText if it was set.
     */
    private TimeLineItem EffectOppChance(final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite, final int pI, final int pInflictionSource, final boolean pIsPlayer){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final Creo creo = pSprite.getCreo();
                mEffectNeedText = null;
                // The roll is taken from the battle result and compared with entry pI of the
                // move's effect chance array.
                if(mScene.getBattleResult().getEffectInflictChance(pInflictionSource, mIsPlayer) <= Moves.getEffectInflictChance(mAttackersMove, mContext)[pI]){
                	mContext.mAnalyticsAttributes.put("Opponent Effect Acquired", Moves.getEffects(mAttackersMove, mContext)[pI].toString());
                    // Listener used by the BoonAcquired/ConditionAcquired paths: it skips the text
                    // item once that work is done.
                    OnStatusUpdateListener m = new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    };
                    // Boon keys are first copied into this list and only then deleted, so the boon
                    // map is not changed while its key set is being iterated.
                    ArrayList<EBoons> ForEffects = new ArrayList<EBoons>();
                    switch (Moves.getEffects(mAttackersMove, mContext)[pI]){
                        case OPP_AGILITY:
                            // The three OPP_ cases give the sprite passed in a fixed boon through
                            // BoonAcquired and resume through m.
                            new BoonAcquired(pSprite, pCreoInfoSprite, EBoons.AGILITY, !pIsPlayer, mDisplay, mContext, m );
                            break;
                        case OPP_FOCUS:
                            new BoonAcquired(pSprite, pCreoInfoSprite, EBoons.FOCUS, !pIsPlayer, mDisplay, mContext, m );
                            break;
                        case OPP_POWER:
                            new BoonAcquired(pSprite, pCreoInfoSprite, EBoons.POWER, !pIsPlayer, mDisplay, mContext, m );
                            break;
                        // All boons are removed and the text is set even when the defender had
                        // none.
                        case REMOVE_ALL_BOON:
                            for(EBoons boon : mDefendingCreo.mBoons.keySet()){
                                ForEffects.add(boon);
                            }
                            CreoMethodsEffects.deleteBoons(mDefendingCreo, ForEffects);
                            mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        // Removes up to two boons, whichever keys the map's iterator yields first.
                        // With one boon, that one is removed and the text is still set; with none,
                        // nothing is removed and mEffectNeedText stays null, so no text is shown.
                        case REMOVE_TWO_BOON:
                            Iterator<EBoons> it = mDefendingCreo.mBoons.keySet().iterator();
                            if(it.hasNext()){
                                ForEffects.add(it.next());

                                if(it.hasNext()){
                                    ForEffects.add(it.next());
                                }
                                CreoMethodsEffects.deleteBoons(mDefendingCreo, ForEffects);
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                            }
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        // Removes the first boon the iterator yields; with no boons there is no
                        // text.
                        case REMOVE_ONE_BOON:
                            it = mDefendingCreo.mBoons.keySet().iterator();
                            if(it.hasNext()){
                                ForEffects.add(it.next());
                                CreoMethodsEffects.deleteBoons(mDefendingCreo, ForEffects);
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                            }
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        // Stores the effect on the defender's creo together with the move that
                        // caused it.
                        case HESITATE:
                            CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
                            mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        // The switch is skipped, along with its text item, when the defender is
                        // trapped or has no other healthy creo.
                        case FORCE_SWITCH:
                            if(mDefendingCreo.mEffects.containsKey(EEffects.TRAP) || mDefendingCreo.mEffects.containsKey(EEffects.FULL_TRAP)|| !canForceSwitch(mDefendingCreo, !mIsPlayer)){
                                mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                // Runs after the forced switch. When the player attacks in a wild
                                // battle, the battle ends; otherwise a Phase2 is built with
                                // Phase1's listener and both this timeline and the parent timeline
                                // are deleted rather than resumed.
                                OnStatusUpdateListener o = new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        if(mIsPlayer && !mScene.isNPCBattle() && !mScene.isMultiplayer()){
                                            mScene.finishWildBattle();
                                        } else {
                                            Phase2 moveForceSwitch = new Phase2(mDisplay, Phase1.getListener(), mContext);
                                            mBattlePhaseSequence.deleteTimeline();
                                            mPhaseSequence.deleteTimeline();
                                        }
                                    }
                                };
                                // In NPC or multiplayer battles a random creo from the defender's
                                // side is switched in; if none is returned, the effect is skipped
                                // like a failed roll.
                                if(mScene.isNPCBattle() || mScene.isMultiplayer()){
                                    Creo creo1 = mScene.getBattleResult().getRandomCreo(!mIsPlayer);
                                    if(creo1 != null){
                                        new ForceSwitchCreoItem(true, !mIsPlayer, mDisplay, mDefendingCreo, creo1, mContext, o).procedure();
                                    } else {
                                        mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                                        mBattlePhaseSequence.unpauseTimeline();
                                    }
                                } else {
                                    // Wild battle where the opponent attacks: the defender is the
                                    // player's creo, and a random creo from the player's side
                                    // replaces it.
                                    if (!mIsPlayer) {
                                        Creo creo1 = mScene.getBattleResult().getRandomCreo(!mIsPlayer);
                                        if(creo1 != null){
                                            new ForceSwitchCreoItem(true, true, mDisplay, mDefendingCreo, creo1, mContext, o).procedure();
                                        } else{
                                            mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                                            mBattlePhaseSequence.unpauseTimeline();
                                        }
                                    } else {
                                        // Wild battle where the player attacks: the defender is
                                        // passed as both the outgoing and the incoming creo, and
                                        // listener o then ends the wild battle.
                                        new ForceSwitchCreoItem(false, false, mDisplay, mDefendingCreo, mDefendingCreo, mContext, o).procedure();
                                    }
                                }
                            }
                            break;
                        // DAMAGE, MOVE_ABSORB and LEECH store the effect and resume without
                        // setting text, so the following EffectText item finds null and resumes at
                        // once.
                        case DAMAGE:
                            CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        // rand1 starts as entry 0 of one getRandomCondition result and is replaced
                        // by entry 1 of a later call when the target's conditions do not contain
                        // that entry. The chosen condition is applied through ConditionAcquired
                        // with listener m.
                        case RANDOM_CONDITION:
                            EConditions[] e1 = mScene.getBattleResult().getRandomCondition(mIsPlayer);
                            EConditions rand1 = e1[0];
                            if(!pSprite.getCreo().mConditions.containsKey(mScene.getBattleResult().getRandomCondition(mIsPlayer)[1])){
                                rand1 = mScene.getBattleResult().getRandomCondition(mIsPlayer)[1];
                            }
                            new ConditionAcquired(pSprite, pCreoInfoSprite, rand1, mIsPlayer, mDisplay, mContext, m);
                            break;
                        // Stores the trap effect on the defender; FORCE_SWITCH and SELF_SWITCH
                        // check for TRAP and FULL_TRAP before switching.
                        case FULL_TRAP:
                            CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
                            mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        case TRAP:
                            CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
                            mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        case MOVE_ABSORB:
                            CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        case LEECH:
                            CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        case FLINCH:
                            CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
                            mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                        // Effects with no case here skip their text item.
                        default:
                            mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
                            mBattlePhaseSequence.unpauseTimeline();
                            break;
                    }
                } else {
                    // A failed roll skips the text item.
                    mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
    }

    /**
     * Builds the item for an effect aimed at the attacker itself: self conditions, cures, a random
     * boon or a self switch. It follows the same resume and skip rules as EffectOppChance.
     */
    private TimeLineItem EffectAttChance(final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite, final int pI, final int pInflictionSource, final boolean pIsPlayer){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The roll comes from the battle result's condition chance for this source and
                // side, and is compared with entry pI of the move's effect chance array.
                float chance = mScene.getBattleResult().getConditionInflictChance(pInflictionSource, pIsPlayer);
                final float nextFloat = chance;
                mEffectNeedText = null;
                if(nextFloat <= Moves.getEffectInflictChance(mAttackersMove, mContext)[pI]){
                	mContext.mAnalyticsAttributes.put("Attack Effect Acquired", Moves.getEffects(mAttackersMove, mContext)[pI].toString());
                    OnStatusUpdateListener m = new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    };
                    ArrayList<EConditions> ForEffects = new ArrayList<EConditions>();
                    switch (Moves.getEffects(mAttackersMove, mContext)[pI]){
                        // The SELF_ cases put a fixed condition on the attacker through
                        // ConditionAcquired, and listener m skips the text item.
                        case SELF_CONFUSE:
                            new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.CONFUSED, mIsPlayer, mDisplay, mContext, m  );
                            break;
                        case SELF_CHILL:
                            new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.CHILLED, mIsPlayer, mDisplay, mContext, m  );
                            break;
                        case SELF_VULNERABLE:
                            new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.VULNERABLE, mIsPlayer, mDisplay, mContext, m  );
                            break;
                        case SELF_BURN:
                            new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.BURNED, mIsPlayer, mDisplay, mContext, m  );
                            break;
                        case SELF_POISON:
                            new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.POISONED, mIsPlayer, mDisplay, mContext, m  );
                            break;
                        // Removes whichever condition the key iterator yields first. With no
                        // conditions it resumes through m, so no cure text is shown.
                        case CURE_ONE_COND:
                            Iterator<EConditions> it = mAttackingCreo.mConditions.keySet().iterator();
                            if(it.hasNext()){
                                ForEffects.add(it.next());
                                CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects);
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        // Removes up to two conditions in iterator order; with none it skips the
                        // text item.
                        case CURE_TWO_COND:
                            it = mAttackingCreo.mConditions.keySet().iterator();
                            if(it.hasNext()){
                                ForEffects.add(it.next());
                                if(it.hasNext()){
                                    ForEffects.add(it.next());
                                }
                                CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects);
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        // Condition keys are copied into a list before deleteCondition so the map
                        // is not changed while it is being iterated. An empty list skips the text.
                        case CURE_ALL_COND:
                            for(EConditions boon1 : mAttackingCreo.mConditions.keySet()){
                                ForEffects.add(boon1);
                            }
                            if(ForEffects.size() != 0){
                                CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects);
                                mEffectNeedText = EEffects.CURE_ALL_COND;
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        // Same as CURE_ALL_COND, and it reports with the CURE_ALL_COND text.
                        case FULL_HEAL:
                            for(EConditions boon1 : mAttackingCreo.mConditions.keySet()){
                                ForEffects.add(boon1);
                            }
                            if(ForEffects.size() != 0){
                                CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects);
                                mEffectNeedText = EEffects.CURE_ALL_COND;
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        // Each specific cure lists the conditions it clears, including a BADLY_
                        // variant where one exists, and shows text only when deleteCondition
                        // returns true; otherwise it skips the text item through m.
                        case CURE_BURN:
                            ForEffects.add(EConditions.BADLY_BURNED);
                            ForEffects.add(EConditions.BURNED);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_POISON:
                            ForEffects.add(EConditions.BADLY_POISONED);
                            ForEffects.add(EConditions.POISONED);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_BLEED:
                            ForEffects.add(EConditions.BADLY_BLEEDING);
                            ForEffects.add(EConditions.BLEEDING);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_BLIND:
                            ForEffects.add(EConditions.BLINDED);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_CONFUSION:
                            ForEffects.add(EConditions.CONFUSED);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_VULNERABILITY:
                            ForEffects.add(EConditions.VULNERABLE);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_PARALYZE:
                            ForEffects.add(EConditions.PARALYZED);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_FEAR:
                            ForEffects.add(EConditions.FRIGHTENED);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_CHILL:
                            ForEffects.add(EConditions.CHILLED);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        case CURE_SLEEP:
                            ForEffects.add(EConditions.SLEEP);
                            if(CreoMethodsEffects.deleteCondition(mAttackingCreo, ForEffects)){
                                mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                m.onFinish();
                            }
                            break;
                        // Picks a boon from the battle result for the attacker's side and grants
                        // it through BoonAcquired, whose listener m skips the text item.
                        case RANDOM_BOON:
                            final EBoons randomBoon = mScene.getBattleResult().getRandomBoon(mIsPlayer);
                            new BoonAcquired(pSprite, pCreoInfoSprite, randomBoon, mIsPlayer, mDisplay, mContext, m  );
                            break;
                        // The attacker switches itself out unless it is trapped or has no other
                        // healthy creo; when it cannot switch, the effect is skipped like a failed
                        // roll.
                        case SELF_SWITCH:
                            if(mAttackingCreo.mEffects.containsKey(EEffects.TRAP) || mAttackingCreo.mEffects.containsKey(EEffects.FULL_TRAP) || !canForceSwitch(mAttackingCreo, mIsPlayer)){
                                mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
                                mBattlePhaseSequence.unpauseTimeline();
                            } else {
                                // Runs after the switch. When the opponent attacks in a wild
                                // battle, the battle ends; otherwise the parent timeline moves to
                                // its next break point and resumes, and this child timeline is
                                // deleted without running its remaining items.
                                OnStatusUpdateListener o = new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        if(!pIsPlayer && !mScene.isNPCBattle() && !mScene.isMultiplayer()){
                                            mScene.finishWildBattle();
                                        } else {
                                            mPhaseSequence.setTimerToNextBreakPoint();
                                            mPhaseSequence.unpauseTimeline();
                                            mBattlePhaseSequence.deleteTimeline();
                                        }
                                    }
                                };
                                // In NPC or multiplayer battles a random creo from the attacker's
                                // side is switched in.
                                if(mScene.isNPCBattle() || mScene.isMultiplayer()){
                                    Creo creo1 = mScene.getBattleResult().getRandomCreo(pIsPlayer);
                                    new ForceSwitchCreoItem(true, pIsPlayer, mDisplay, mAttackingCreo, creo1, mContext, o).procedure();

                                } else {
                                    if (pIsPlayer) {
                                        Creo creo1 = mScene.getBattleResult().getRandomCreo(pIsPlayer);
                                        new ForceSwitchCreoItem(true, pIsPlayer, mDisplay, mAttackingCreo, creo1, mContext, o).procedure();
                                    } else {
                                        // Wild battle where the opponent attacks: the attacker is
                                        // passed as both the outgoing and the incoming creo, and
                                        // listener o then ends the wild battle.
                                        new ForceSwitchCreoItem(false, false, mDisplay, mAttackingCreo, mAttackingCreo, mContext, o).procedure();
                                    }
                                }
                            }
                            break;
                        // Effects with no case here skip their text item.
                        default:
                            m.onFinish();
                            break;
                    }
                } else {
                    mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
    }

    /**
     * mConditionUpgrade is read when this item runs, not when it is built, so it holds the status
     * set by the ConditionChance item just before it.
     */
    private TimeLineItem ConditionText(final EConditions pCondition, final Creo pCreo){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                new ConditionTextItem(pCreo, pCondition, mConditionUpgrade, mDisplay, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                }).procedure();
            }
        };
    }

    /**
     * Returns the text item directly instead of wrapping it; ConditionChance runs it at once. Its
     * listener moves the index on so the normal ConditionText item is skipped.
     */
    private TimeLineItem ConditionPreventedText(final EConditions pCondition, final Creo pCreo){
        return new ConditionPreventedText(pCreo, pCondition, mContext, mDisplay, new OnStatusUpdateListener(){
            @Override
            public void onFinish() {
                mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                mBattlePhaseSequence.unpauseTimeline();
            }
        });
    }


    /**
     * Like ConditionText, it reads mBoonUpgrade when it runs, so it reports the BoonChance item
     * just before it.
     */
    private TimeLineItem BoonText(final EBoons pBoon, final Creo pCreo){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                new BoonTextItem(pCreo, pBoon, mBoonUpgrade, mDisplay, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                }).procedure();
            }
        };
    }

    /**
     * Builds the message for the mEffectNeedText set by the preceding effect chance item. Status
     * effects name the defender at the start of the sentence; cures and boon removals name the
     * move, then the creo mid-sentence.
     */
    private TimeLineItem EffectText(final Creo creo, final boolean pIsPlayer){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String s = "";
                String boonName = mAttackingCreo.getName();
                String effName = mDefendingCreo.getName();
                String boonName2 = mAttackingCreo.getName();
                String effName2 = mDefendingCreo.getName();
                // pIsPlayer is false when the creo in the message belongs to the opponent, so the
                // foe prefixes are added: the sentence-start form for effName and the mid-sentence
                // form for the second names.
                if(!pIsPlayer){
                    boonName = mFoeString + boonName;
                    effName = mFoeString + effName;
                    boonName2 = mFoeStringLower + boonName2;
                    effName2 = mFoeStringLower + effName2;
                }
                // With no effect to report, the item resumes without showing any text.
                if(mEffectNeedText != null){
                    switch (mEffectNeedText){
                        case FLINCH:
                            s = effName + mRes.getString("is") + mRes.getString("flinching");
                            break;
                        case HESITATE:
                            s = effName + mRes.getString("is") + mRes.getString("hesitating");
                            break;
                        case FULL_TRAP:
                            s = effName + mRes.getString("is_comp_trapped");
                            break;
                        case TRAP:
                            s = effName + mRes.getString("was_trapped");
                            break;
                        // The cure cases refresh the attacker's panel here because the cure chance
                        // item removes the conditions without updating the panel.
                        case CURE_ALL_COND:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_all_condition") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_BURN:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_burn") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_POISON:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_poison") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_BLEED:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_bleed") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_CONFUSION:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_confusion") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_VULNERABILITY:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_vulnerability") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_CHILL:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_chill") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_BLIND:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_blind") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_FEAR:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_fear") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_PARALYZE:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_paralyze") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_SLEEP:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_sleep") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_ONE_COND:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_condition") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        case CURE_TWO_COND:
                            s = Moves.getName(mAttackersMove) + mRes.getString("cure_some_condition") + boonName2 + "!";
                            mAttackingCreoInfoSprite.updateCreoInfo();
                            break;
                        // Boon removals refresh the defender's panel for the same reason, and name
                        // the defender mid-sentence.
                        case REMOVE_ALL_BOON:
                            s = Moves.getName(mAttackersMove) + mRes.getString("remove_all_boon") + effName2 + "!";
                            mDefendingCreoInfoSprite.updateCreoInfo();
                            break;
                        case REMOVE_ONE_BOON:
                            s = Moves.getName(mAttackersMove) + mRes.getString("remove_boon") + effName2 + "!";
                            mDefendingCreoInfoSprite.updateCreoInfo();
                            break;
                        case REMOVE_TWO_BOON:
                            s = Moves.getName(mAttackersMove) + mRes.getString("remove_some_boon") + effName2 + "!";
                            mDefendingCreoInfoSprite.updateCreoInfo();
                            break;
                        default:
                            break;
                    }
                    // The timeline resumes only after the text has been shown.
                    mScene.showText(s, mDisplay, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                } else {
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };

    }


    /**
     * True when the trait's prevented condition equals pCond.
     */
    private boolean isConditionPrevented(ECreo_Traits pActiveCreoTrait , EConditions pCond){
        if (pActiveCreoTrait.getTraitConditionPrevented().equals(pCond)){
            return true;
        }
        return false;
    }

    /**
     * Counts creos on pCreo's side that are not pCreo and still have HP above zero: the player's
     * side is read from the saved party and the opponent's side from the scene's battle sprites.
     * For example, a player party of three where one creo is active and one has fainted counts 1,
     * so a switch is possible.
     */
    private boolean canForceSwitch(Creo pCreo, boolean pIsPlayer) {
        boolean thereIsNumberOfCreosAvailableForSwitch = false;
        int number = 0;
        if (pIsPlayer){
            for (Creo creo: mContext.mSaveManager.PLAYER_CREO_PARTY) {

                    // Null slots are skipped, and equalTo leaves the outgoing creo out of the
                    // count.
                    if (creo != null && !creo.equalTo(pCreo) && creo.mCurrentHP > 0)
                        number += 1;

            }
        }else{
            for (CreoBattleSprite creoSprite: mContext.mSceneManager.mBattleScene.mOppBattleSprites) {

                if (creoSprite != null && !creoSprite.getCreo().equalTo(pCreo) && creoSprite.getCreo().mCurrentHP > 0)
                    number += 1;

            }
        }

        if (number > 0)
            thereIsNumberOfCreosAvailableForSwitch = true;

        return thereIsNumberOfCreosAvailableForSwitch;

    }
}
