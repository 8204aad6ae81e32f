/*
 * Runs the animated hand-over when a creo leaves or enters battle. The constructor builds a
 * private TimeLineHandler queue of items: optionally a return message and return animation, then a
 * summon message and the summon itself, then the visuals for a trait boon or condition that the
 * incoming creo sets off on entry. Any boon or condition effect is applied to the creo data at
 * construction time, and the queued items only display it later. procedure starts the queue. Each
 * item resumes the queue itself, at once when display is off or after a delay.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Timeline item whose own procedure only starts the inner switch timeline; the inner timeline's
 * onFinish reports completion to the listener and re-enables touch.
 */
public class SwitchCreoItem extends TimeLineItem {
    protected EvoCreoMain mContext;
    private BattleScene mScene;
    private LanguagesManager mRes;
    private static final String TAG = "SwitchCreoItem";


    /**
     * When false, every queued item skips its text and animation and resumes the timeline at once,
     * but state changes such as sprite swaps and info updates still happen.
     */
    private boolean mIsDisplay;
    /**
     * Gets onAltProcedure when the summon step begins and onFinish when the whole timeline ends;
     * may be null, so both calls are guarded.
     */
    private OnStatusUpdateListener mOnStatusUpdateHandler;
    /**
     * Built in the constructor for pType 1 or 2; all queued items resume it via unpauseTimeline,
     * and its onFinish deletes it.
     */
    private TimeLineHandler mCreoSwitchTimeline;
    /**
     * Sprite of the side facing the switch, chosen once in the constructor before any sprite is
     * replaced; it is the target of trait conditions and their animation.
     */
    private CreoBattleSprite mOpposingCreo;

    /**
     * The mIsDisplay parameter shadows the field of the same name, so the anonymous timeline's
     * constructor argument uses the parameter while queued items read the field; both hold the
     * same value.
     */
    public SwitchCreoItem(int pType, Creo outgoingCreo, Creo incomingCreo, boolean isPlayerSwitch,final boolean mIsDisplay, EvoCreoMain pContext, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.mContext = pContext;
        this.mScene = pContext.mSceneManager.mBattleScene;
        this.mRes = pContext.mLanguageManager;
        mOnStatusUpdateHandler = pOnStatusUpdateListener;
        this.mIsDisplay = mIsDisplay;

        // Only a player switch blocks touch; onFinish re-enables touch for every switch.
        if(isPlayerSwitch){
            mScene.disableTouch();
        }
        mScene.mMenuBox.hideBoxImediate();

        // If the player's active creo is not the outgoing one, the player side is the opposing
        // side; otherwise the opponent sprite is chosen when the opponent info panel holds a
        // different creo, and if neither holds the field stays null.
        if(!mScene.getPlayerCreoSprite().getCreo().equals(outgoingCreo)){
            mOpposingCreo = mScene.getPlayerCreoSprite();
        } else if(!mScene.getOpponentCreoInfoSprite().getCreo().equals(outgoingCreo)){
            mOpposingCreo = mScene.getOpponentCreoSprite();
        }
        switch(pType){
            case 1: // return the current creo, then summon the next one
                mCreoSwitchTimeline = new TimeLineHandler(TAG, false, !mIsDisplay, pContext) {
                    @Override
                    public void onFinish() {
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                        mScene.enableTouch();
                        // Deleting the timeline as its last step comes after the listener is told,
                        // so the listener runs before the queue is torn down.
                        mCreoSwitchTimeline.deleteTimeline();
                    }
                };

                // Queue order matters: the return text shows before the return animation, and the
                // summon text before the summon, since each item resumes the next only when it is
                // done.
                mCreoSwitchTimeline.add(ReturnText(outgoingCreo, isPlayerSwitch));
                mCreoSwitchTimeline.add(ReturnAnimation(isPlayerSwitch));

                mCreoSwitchTimeline.add(SummonText(incomingCreo, isPlayerSwitch));
                mCreoSwitchTimeline.add(SummonCreo(incomingCreo, isPlayerSwitch));

                break;
            case 2: // only summon the next creo
                mCreoSwitchTimeline = new TimeLineHandler(TAG, false, !mIsDisplay, pContext) {
                    @Override
                    public void onFinish() {
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                        mScene.enableTouch();
                        mCreoSwitchTimeline.deleteTimeline();
                    }
                };
                mCreoSwitchTimeline.add(SummonText(incomingCreo, isPlayerSwitch));
                mCreoSwitchTimeline.add(SummonCreo(incomingCreo, isPlayerSwitch));
                break;
        }

        // Boon traits are checked first and need the incoming creo alive; condition traits fall to
        // the else branch and need the opposing creo alive instead. A boon trait on a fainted creo
        // matches neither branch, so nothing is added.
        if(summonTraitBoon(incomingCreo) && incomingCreo.mCurrentHP > 0){
            if(applyTraitBoon(incomingCreo)){
                EBoons pBoon = getTraitBoon(incomingCreo.mTraitActive);
                // The boon is added now with a turn count from the battle result, and the returned
                // status is handed to the text item so the message can report the outcome later.
                BattlePhase3.BCStatus pBoonAdded = CreoMethodsEffects.addBoon(incomingCreo, pBoon, mScene.getBattleResult().getBoonTurnCount(incomingCreo.mIsPlayer, pBoon));

                mCreoSwitchTimeline.add(TraitBoonAnimation(incomingCreo, pBoon));
                mCreoSwitchTimeline.add(TraitBoonText(incomingCreo, pBoon, pBoonAdded));
            }
        } else if(summonTraitCondition(incomingCreo) && mOpposingCreo.getCreo().mCurrentHP > 0){
            if(applyTraitCondition(incomingCreo)){
                EConditions pCondition = getTraitCondition(incomingCreo.mTraitActive);
                // The condition lands on the opposing creo, not the incoming one, with a turn
                // count looked up for the opposing side.
                BattlePhase3.BCStatus pCondAdded = CreoMethodsEffects.addCondition(mOpposingCreo.getCreo(), pCondition, mScene.getBattleResult().getConditionTurnCount(mOpposingCreo.getCreo().mIsPlayer, pCondition));

                mCreoSwitchTimeline.add(TraitConditionAnimation(incomingCreo, pCondition));
                mCreoSwitchTimeline.add(TraitConditionText(incomingCreo, mOpposingCreo.getCreo(), pCondition, pCondAdded));
            }
        }
    }

    /**
     * Only starts the timeline; all its steps were queued by the constructor.
     */
    @Override
    public void procedure() {
        mCreoSwitchTimeline.start();
    }

    /**
     * pCurrentCreo: the currently active creo being called back.
     * pIsPlayer: if the creo belongs to the player, the text addresses the creo; otherwise it names the opponent
     * calling it back.
     */
    private TimeLineItem ReturnText(final Creo pCurrentCreo, final boolean pIsPlayer) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if(!mIsDisplay){
                    mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }
                // Resumes after a 0.5 delay while the message stays on screen, so the text and the
                // delay run side by side.
                mCreoSwitchTimeline.unpauseTimeline(0.5f);

                String lText;
                // The player's line is the same in both modes; only the opponent's name source
                // differs, the remote user in multiplayer and the NPC otherwise.
                if (mScene.isMultiplayer()) {
                    lText = pIsPlayer ? mRes.getString("Return") + pCurrentCreo.getName() + "!"
                            : mScene.mOpponentUser.getName() + mRes.getString("called") + pCurrentCreo.getName() + mRes.getString("back");
                } else
                lText = pIsPlayer ? mRes.getString("Return") + pCurrentCreo.getName() + "!"
                        : mScene.getNPC().getName() + mRes.getString("called") + pCurrentCreo.getName() + mRes.getString("back");
                mScene.showBaseHoldText(lText);
            }
        };
    }

    /**
     * pIsPlayer: whether the returning creo belongs to the player.
     */
    private TimeLineItem ReturnAnimation(final boolean pIsPlayer) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // With display off the info panel is not removed here; only the displayed path
                // removes it after the animation.
                if (!mIsDisplay) {
                    mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                CreoBattleSprite lCurrentCreoSprite;
                CreoBaseInfoPanel CurrentCreoInfo;

                // Picks the sprite and info panel of the side being called back.
                if (pIsPlayer) {
                    lCurrentCreoSprite = mScene.getPlayerCreoSprite();
                    CurrentCreoInfo = mScene.getPlayerCreoInfoSprite();
                } else {
                    lCurrentCreoSprite = mScene.getOpponentCreoSprite();
                    CurrentCreoInfo = mScene.getOpponentCreoInfoSprite();
                }

                SummonAnimation.ReturnAnimation(mContext, lCurrentCreoSprite, mScene.mBattleBackground, new IBattleAnimationListener() {

                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationFinish() {
                        // The info panel is removed only once the return animation is done, then
                        // the timeline resumes after a 0.15 delay.
                        SummonAnimation.RemoveCreoInfo(CurrentCreoInfo);
                        mCreoSwitchTimeline.unpauseTimeline(0.15f);
                    }
                });
            }
        };
    }

    /**
     * Builds the summon line; for the player it picks an encouragement from the opponent's HP
     * ratio, and for the opponent it names who summoned the creo.
     */
    private TimeLineItem SummonText(final Creo pNextCreo, final boolean pIsPlayer) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if(!mIsDisplay){
                    mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }
                mCreoSwitchTimeline.unpauseTimeline(0.5f);

                String lText;

                if (mScene.isMultiplayer()) {
                    if (pIsPlayer) {

                        Creo lOppCreo = mContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();

                        lText = mRes.getString("Go") + pNextCreo.getName() + "!";
                        // Example: 20 of 100 HP gives 0.2, below 0.25, so Foe_is_weak; 40 of 100
                        // gives 0.4, so Give_your_all; 60 of 100 keeps Go. With zero total HP the
                        // float division gives NaN or infinity, no exception, and Go stays.
                        if (((float) lOppCreo.mCurrentHP / (float) lOppCreo.mTotalHP) < 0.25f) {
                            lText = mRes.getString("Foe_is_weak") + pNextCreo.getName() + "!";
                        } else if (((float) lOppCreo.mCurrentHP / (float) lOppCreo.mTotalHP) < 0.50f) {
                            lText = mRes.getString("Give_your_all") + pNextCreo.getName() + "!";
                        }
                    } else {
                        lText = mScene.mOpponentUser.getName() + mRes.getString("summoned") + pNextCreo.getName() + mRes.getString("to_fight");
                    }
                } else {

                    if (pIsPlayer) {

                        Creo lOppCreo = mContext.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();

                        lText = mRes.getString("Go") + pNextCreo.getName() + "!";
                        if (((float) lOppCreo.mCurrentHP / (float) lOppCreo.mTotalHP) < 0.25f) {
                            lText = mRes.getString("Foe_is_weak") + pNextCreo.getName() + "!";
                        }else if(((float)lOppCreo.mCurrentHP / (float) lOppCreo.mTotalHP) < 0.50f){
                            lText = mRes.getString("Give_your_all") + pNextCreo.getName() + "!";
                        }
                    } else {
                        lText = mScene.getNPC().getName() + mRes.getString("summoned") + pNextCreo.getName() +mRes.getString("to_fight");
                    }

                }
                mScene.showBaseHoldText(lText);
            }
        };
    }

    /**
     * Finds the battle sprite for the incoming creo, makes it the active sprite with its info
     * panel, and then plays the intro animations; the sprite swap happens even when display is
     * off.
     */
    private TimeLineItem SummonCreo(final Creo pNextCreo, final boolean pIsPlayer) {
        return new TimeLineItem() {
            @Override
            public void procedure() {

                if (mOnStatusUpdateHandler != null) {
                    mOnStatusUpdateHandler.onAltProcedure();
                }

                CreoBaseInfoPanel NextCreoInfo;
                CreoBattleSprite lSummonCreoSprite;
                int[] sprite_position;
                if (pIsPlayer) {
                    lSummonCreoSprite = null;
                    CreoBattleSprite lBackup = null;

                    // Scans every player slot; a later match by key replaces an earlier one, and
                    // lBackup ends as the last sprite in slot order that still has HP.
                    for (CreoBattleSprite sprite : mScene.mPlayerBattleSprites) {
                        if (sprite != null) {
                            if (sprite.getCreo().getKey().contentEquals(pNextCreo.getKey())) {
                                lSummonCreoSprite = sprite;
                            }

                            if (sprite.getCreo().mCurrentHP > 0) {
                                lBackup = sprite;
                            }
                        }
                    }

                    // If no slot's key matches, the last living sprite is summoned instead.
                    if (lSummonCreoSprite == null) {
                        lSummonCreoSprite = lBackup;
                    }

                    mScene.setPlayerCreoSprite(lSummonCreoSprite);
                    // The info panel map is keyed by the Creo object of the chosen sprite.
                    mScene.setPlayerInfoSprite(mScene.mPlayerBattleInfo.get(lSummonCreoSprite.getCreo()));

                    NextCreoInfo = mScene.mPlayerBattleInfo.get(lSummonCreoSprite.getCreo());
                    sprite_position = BattleScene.PLAYER_POSITION;
                } else {
                    lSummonCreoSprite = null;

                    // Opponent sprites are matched with equalTo rather than by key, and there is
                    // no living-sprite fallback here.
                    for (CreoBattleSprite sprite : mScene.mOppBattleSprites) {
                        if ((sprite != null)) {
                            if (sprite.getCreo().equalTo(pNextCreo)) {
                                lSummonCreoSprite = sprite;
                            }
                        }
                    }
                    mScene.setOpponentCreoSprite(lSummonCreoSprite);
                    // A failed lookup of the opponent's info panel lands in the catch block, which
                    // reports the battle state and then retries the match by creo ID.
                    try {
                        mScene.setOpponentInfoSprite(mScene.mOppBattleInfo.get(lSummonCreoSprite.getCreo()));
                    } catch (Exception e) {
                        String[] opp_sprites = new String[]{null, null, null, null, null};
                        String[] opp_key = new String[]{null, null, null, null, null};
                        String[] opp_name = new String[]{null, null, null, null, null};
                        int nonNull = 0;
                        // Collects the description, name and key of each of the first five
                        // opponent slots for the log, leaving null for empty slots; nonNull counts
                        // the filled ones.
                        for (int i = 0; i < opp_name.length; i++) {
                            CreoBattleSprite sprite = mScene.mOppBattleSprites[i];
                            if ((sprite != null)) {
                                nonNull++;
                                opp_sprites[i] = sprite.getCreo().toString();
                                opp_name[i] = sprite.getCreo().getName();
                                opp_key[i] = sprite.getCreo().getKey();
                            }
                        }
                        mContext.mFacade.logMessage(TAG, "Map ID: " + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() +
                                " is NPC battle: " + mScene.isNPCBattle() +
                                " NPC ID: " + (mScene.getNPC() != null ? mScene.getNPC().getNPC_ID() : "") );
                        mContext.mFacade.logMessage(TAG, " opp1 ID: " + opp_name[0] + " key: " + opp_key[0] + " opp: " + opp_sprites[0]);
                        mContext.mFacade.logMessage(TAG, " opp2 ID: " + opp_name[1] + " key: " + opp_key[1] + " opp: " + opp_sprites[1]);
                        mContext.mFacade.logMessage(TAG, " opp3 ID: " + opp_name[2] + " key: " + opp_key[2] + " opp: " + opp_sprites[2]);
                        mContext.mFacade.logMessage(TAG, " opp4 ID: " + opp_name[3] + " key: " + opp_key[3] + " opp: " + opp_sprites[3]);
                        mContext.mFacade.logMessage(TAG, " opp5 ID: " + opp_name[4] + " key: " + opp_key[4] + " opp: " + opp_sprites[4]);
                        mContext.mFacade.sendExceptionMessage(TAG, "Opp info: " + mScene.mOppBattleInfo +
                                " lCreoSprite: " + lSummonCreoSprite + " opp sprites that are not null: " + nonNull +
                                " pNextCreo " + pNextCreo +
                                " pNextCreo.getKey() " + pNextCreo.getKey() +
                                " pNextCreo.getID: " + pNextCreo.getID(), e);
                        // fall back to matching by ID; keep the previous sprite if none matches
                        for (CreoBattleSprite sprite : mScene.mOppBattleSprites) {
                            // Only the first opponent sprite with the same ID is taken; the break
                            // stops further matches.
                            if ((sprite != null)) {
                                if (sprite.getCreo().getID().equals(pNextCreo.getID())) {
                                    lSummonCreoSprite = sprite;
                                    mScene.setOpponentCreoSprite(lSummonCreoSprite);
                                    mScene.setOpponentInfoSprite(mScene.mOppBattleInfo.get(lSummonCreoSprite.getCreo()));
                                    break;
                                }
                            }
                        }
                    }
                    // The panel is looked up again from the chosen sprite, which may have been
                    // replaced by the ID retry above.
                    NextCreoInfo = mScene.mOppBattleInfo.get(lSummonCreoSprite.getCreo());
                    sprite_position = BattleScene.OPPONENT_POSITION;
                    // Only opponent summons pass the creo's ID to the save manager; player summons
                    // skip this.
                    mContext.mSaveManager.addCreoData(lSummonCreoSprite.getCreo().getID(), false);
                }
                // The panel is refreshed before the display check, so it shows current values even
                // when animations are skipped.
                NextCreoInfo.updateCreoInfo();

                if(!mIsDisplay){
                    mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                // The sprite intro gets no listener; the timeline resumes from the info panel
                // intro's finish callback instead.
                SummonAnimation.IntroSummon(mContext, mContext.mSceneManager.mBattleScene.mMidground, lSummonCreoSprite, sprite_position, mScene.mBattleBackground, null);
                SummonAnimation.IntroCreoInfo(mContext, NextCreoInfo, pIsPlayer, new IBattleAnimationListener() {
                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationFinish() {
                        // The panel is hidden after its intro, then the timeline resumes after a
                        // 0.5 delay.
                        NextCreoInfo.hidePanel();
                        mCreoSwitchTimeline.unpauseTimeline(0.5f);
                    }
                });
            }
        };
    }

    /**
     * Refreshes the info panel of the side that received the condition and plays the condition's
     * animation on the opposing sprite.
     */
    private TimeLineItem TraitConditionAnimation(final Creo pNextCreo, final EConditions pCondition) {
        return new TimeLineItem() {
            @Override
            public void procedure() {

                if(!mIsDisplay){
                    mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                // Starts with the opponent's panel and switches to the player's when the player's
                // active creo is not the incoming one, meaning the player is the one hit.
                CreoBaseInfoPanel pCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
                if(!mScene.getPlayerCreoSprite().getCreo().equals(pNextCreo)){
                    pCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
                }
                pCreoInfoSprite.updateCreoInfo();
                pCondition.doAnimation(mOpposingCreo, mContext);
                mCreoSwitchTimeline.unpauseTimeline(0.5f);
            }
        };
    }

    /**
     * The condition message is delegated to ConditionTextItem; its finish callback resumes this
     * timeline.
     */
    private TimeLineItem TraitConditionText(final Creo pNextCreo,final Creo pOpposingCreo, final EConditions pCondition, final BattlePhase3.BCStatus pStatus) {
        return new ConditionTextItem(pOpposingCreo, pCondition, pStatus, mIsDisplay, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mCreoSwitchTimeline.unpauseTimeline();
            }
        });
    }

    /**
     * Refreshes the info panel and plays the boon animation on whichever side now holds the
     * incoming creo.
     */
    private TimeLineItem TraitBoonAnimation(final Creo pNextCreo, final EBoons pBoons) {
        return new TimeLineItem() {
            @Override
            public void procedure() {

                if(!mIsDisplay){
                    mCreoSwitchTimeline.unpauseTimeline();
                    return;
                }

                CreoBaseInfoPanel pCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
                CreoBattleSprite pCreoSprite = mScene.getPlayerCreoSprite();

                // The player's sprite is used when it holds the incoming creo, otherwise the
                // opponent's, so the boon shows on the summoned creo's side.
                if(!mScene.getPlayerCreoSprite().getCreo().equals(pNextCreo)){
                    pCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
                    pCreoSprite = mScene.getOpponentCreoSprite();
                }
                pCreoInfoSprite.updateCreoInfo();
                pBoons.doAnimation(pCreoSprite, mContext);
                mCreoSwitchTimeline.unpauseTimeline(0.5f);
            }
        };
    }

    /**
     * The boon message is delegated to BoonTextItem, which gets the status from addBoon; its
     * finish callback resumes this timeline.
     */
    private TimeLineItem TraitBoonText(final Creo pNextCreo, final EBoons pBoon, final BattlePhase3.BCStatus pStatus){
       return new BoonTextItem(pNextCreo, pBoon, pStatus, mIsDisplay, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mCreoSwitchTimeline.unpauseTimeline();
            }
        });
    }

    /**
     * True only for the eight traits that put a condition on the opposing creo when their holder
     * is summoned.
     */
    private boolean summonTraitCondition(Creo pCreo){
        switch(pCreo.mTraitActive){
            case SMOKE_SCREEN:
            case HEATWAVE:
            case CALTROPS:
            case FREEZER:
            case REND:
            case CLAMOR:
            case DISTRACT:
            case STUPEFY:
                return true;
            default:
                break;
        }
        return false;
    }
    /**
     * Allows the condition while this side's trigger count for the trait stays under a cap of 100;
     * traits outside the list keep the cap at 0.
     */
    private boolean applyTraitCondition(Creo pCreo){
        int pMax = 0;
        switch(pCreo.mTraitActive){
            case SMOKE_SCREEN:
            case HEATWAVE:
            case CALTROPS:
            case FREEZER:
            case REND:
            case CLAMOR:
            case DISTRACT:
            case STUPEFY:
                pMax = 100;
                break;
            default:
                break;
        }
        // Example: a trait that has triggered 3 times gives 3 < 100, so it applies again.
        return mScene.getBattleResult().getSummonTraitConditionTriggered(pCreo.mIsPlayer, pCreo.mTraitActive) < pMax;
    }

    /**
     * True only for the four traits that give their holder a boon on summon.
     */
    private boolean summonTraitBoon(Creo pCreo){
        switch(pCreo.mTraitActive){
            case DETER:
            case POTENTIAL:
            case ACUTE:
            case CORE:
                return true;
            default:
                break;
        }
        return false;
    }
    /**
     * Same cap rule as applyTraitCondition, using the boon trigger count for this side and trait.
     */
    private boolean applyTraitBoon(Creo pCreo){
        int pMax = 0;
        switch(pCreo.mTraitActive){
            case DETER:
            case POTENTIAL:
            case ACUTE:
            case CORE:
                pMax = 100;
                break;
            default:
                break;
        }
        // Example: 99 triggers still passes, and at 100 the boon is no longer applied.
        return mScene.getBattleResult().getSummonTraitBoonTriggered(pCreo.mIsPlayer, pCreo.mTraitActive) < pMax;
    }

    /**
     * Maps each condition trait to its condition; any other trait gives null, but the constructor
     * calls this only after summonTraitCondition returned true.
     */
    private EConditions getTraitCondition(ECreo_Traits pTrait){
        switch(pTrait){
            case SMOKE_SCREEN:
                return EConditions.BLINDED;
            case HEATWAVE:
                return EConditions.BURNED;
            case CALTROPS:
                return EConditions.BLEEDING;
            case FREEZER:
                return EConditions.CHILLED;
            case REND:
                return EConditions.VULNERABLE;
            case CLAMOR:
                return EConditions.FRIGHTENED;
            case DISTRACT:
                return EConditions.CONFUSED;
            case STUPEFY:
                return EConditions.PARALYZED;
            default:
                break;
        }
        return null;
    }

    /**
     * Maps each boon trait to its boon; other traits give null, and the constructor calls this
     * only after summonTraitBoon returned true.
     */
    private EBoons getTraitBoon(ECreo_Traits pTrait){
        switch(pTrait){
            case DETER:
                return EBoons.SHELL;
            case POTENTIAL:
                return EBoons.POWER;
            case ACUTE:
                return EBoons.AGILITY;
            case CORE:
                return EBoons.FOCUS;
            default:
                break;
        }
        return null;
    }

}
