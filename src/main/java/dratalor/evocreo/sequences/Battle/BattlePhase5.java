/*
 * Runs the end-of-turn faint check and experience hand-out of a battle as a sub-timeline nested
 * inside the caller's timeline. procedure() picks attacker and defender from the turn side and
 * queues a faint check for the defender and then for the attacker. If the opponent's Creo has
 * fainted outside multiplayer, it also queues an experience item and an experience text item for
 * each living Creo that earns a share. Items move the sub-timeline on by calling unpauseTimeline,
 * directly or from a text or animation callback, or by handing the sub-timeline to LevelUPItem.
 * When the sub-timeline finishes, it resumes the caller's timeline and deletes itself.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.util.Equations.ExperienceEquation;

import java.util.ArrayList;
import java.util.List;

/**
 * Faint Check and EXP Distribution
 * 
 */
public class BattlePhase5 extends TimeLineItem {
    /**
     * Set to the most recently constructed phase so that getInstance() can return it; each
     * construction overwrites it, and nothing stops several phases from existing at once.
     */
    private static transient BattlePhase5 INSTANCE;
    private static final String TAG = "BattlePhase5";
    /**
     * Sub-timeline built fresh on every procedure() call; every item and callback below advances,
     * skips or waits within this handler.
     */
    public TimeLineHandler mBattlePhaseSequence;
    private boolean mIsPlayer;
    private EvoCreoMain mContext;
    private BattleScene mScene;
    /**
     * The caller's timeline: it is resumed when the sub-timeline finishes and set to its end when
     * any Creo faints.
     */
    private TimeLineHandler mPhaseSequence;

    /**
     * Experience figure left by the latest EXPDistribution item and read back by the EXPText item
     * queued right after it, so the two must stay adjacent in the sub-timeline or the text shows
     * another Creo's gain.
     */
    protected int mEXPGain;
    protected String mFoeString;
    private LanguagesManager mRes;
    protected Creo mNPCCreoChoice;
    private boolean mDisplay;

    private CreoBattleSprite mAttackingCreoSprite, mDefendingCreoSprite;
    private CreoBaseInfoPanel mAttackingCreoInfoSprite, mDefendingCreoInfoSprite;
    private int[] mAttackingCreoPosition, mDefendingCreoPosition;

    /**
     * Only stores references and reads no sprites, so the attacker and defender are those on the
     * field when procedure() runs, not when the phase is built.
     */
    public BattlePhase5(boolean pIsPlayer, EvoCreoMain pContext, boolean pDisplay, TimeLineHandler pTimeLine) {
        INSTANCE = this;
        this.mContext = pContext;
        this.mScene = this.mContext.mSceneManager.mBattleScene;
        this.mPhaseSequence = pTimeLine;
        this.mIsPlayer = pIsPlayer;
        this.mRes = mContext.mLanguageManager;
        this.mDisplay = pDisplay;
    }

    public static BattlePhase5 getInstance(){
        return INSTANCE;
    }

    /**
     * pIsPlayer true means the player's Creo acted this turn, so it is the attacker and the
     * opponent's Creo is the defender; false swaps the roles and the positions used by the faint
     * animation.
     */
    @Override
    public void procedure() {
        if (this.mIsPlayer) {
            this.mAttackingCreoSprite = this.mScene.getPlayerCreoSprite();
            this.mAttackingCreoInfoSprite = this.mScene.getPlayerCreoInfoSprite();
            this.mAttackingCreoPosition = BattleScene.PLAYER_POSITION;

            this.mDefendingCreoSprite = this.mScene.getOpponentCreoSprite();
            this.mDefendingCreoInfoSprite = this.mScene.getOpponentCreoInfoSprite();
            this.mDefendingCreoPosition = BattleScene.OPPONENT_POSITION;
        } else {
            this.mAttackingCreoSprite = this.mScene.getOpponentCreoSprite();
            this.mAttackingCreoInfoSprite = this.mScene.getOpponentCreoInfoSprite();
            this.mAttackingCreoPosition = BattleScene.OPPONENT_POSITION;

            this.mDefendingCreoSprite = this.mScene.getPlayerCreoSprite();
            this.mDefendingCreoInfoSprite = this.mScene.getPlayerCreoInfoSprite();
            this.mDefendingCreoPosition = BattleScene.PLAYER_POSITION;
        }
        mFoeString = this.mScene.getFoeString();
        // onFinish resumes the caller's timeline before deleting this one, then, on a player turn
        // outside multiplayer, passes the defender's (opponent's) level and the attacker's (player
        // Creo's) level to the player XP sprite.
        mBattlePhaseSequence = new TimeLineHandler(TAG, false, !this.mDisplay, this.mContext) {
            @Override
            public void onFinish() {
                BattlePhase5.this.mPhaseSequence.unpauseTimeline();
                BattlePhase5.this.mBattlePhaseSequence.deleteTimeline();
                if(mIsPlayer && !mScene.isMultiplayer()){
                    BattlePhase5.this.mScene.mPlayerXPSprite.applyBattleXP(mDefendingCreoInfoSprite.getCreo().mCurrentLevel, mAttackingCreoSprite.getCreo().mCurrentLevel);
                }
            }
        };
        // The defender is checked before the attacker, so a knocked-out target is reported first;
        // if both faint, both messages are shown, in that order.
        mBattlePhaseSequence.add(FaintCheck(this.mDefendingCreoSprite, this.mDefendingCreoInfoSprite, this.mDefendingCreoPosition, true));
        mBattlePhaseSequence.add(FaintCheck(this.mAttackingCreoSprite, this.mAttackingCreoInfoSprite, this.mAttackingCreoPosition, false));

        // Opponent fainted
        if (this.mScene.getOpponentCreoSprite().getCreo().mCurrentHP <= 0 && !this.mScene.isMultiplayer()) {
            // Creo that faced this opponent, looked up by the opponent Creo; the result can be
            // null when the scene recorded no match-up for it.
            List<Creo> creoMatchUp = mScene.mCreoMatchUps.get(this.mScene.getOpponentCreoSprite().getCreo());

            // With the MASTER_EVOKER ability, every non-null party member counts as involved, and
            // the recorded match-up is ignored.
            if (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.MASTER_EVOKER)) {
                creoMatchUp = new ArrayList<>();
                Creo[] playerCreos = mContext.mSaveManager.PLAYER_CREO_PARTY;
                for (int i = 0; i < playerCreos.length; i++) {
                    if (playerCreos[i] != null) {
                        creoMatchUp.add(playerCreos[i]);
                    }
                }
            }

            // A missing match-up is reported with the opponent's ID, the NPC flag and the map
            // index, then treated as if only the active player Creo fought, so experience still
            // goes out.
            if (creoMatchUp == null) {
                String message = "Opponent Creo "+mScene.getOpponentCreoSprite().getCreo().getID()+" is NPC: "+ mScene.isNPCBattle() + " map: "+
                        (this.mContext.mSceneManager.mWorldScene.getTMXMapLoader() != null ? this.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() : "");
                this.mContext.mFacade.sendExceptionMessage(TAG, message, new NullPointerException("creoInvolved cannot be null!"));
                creoMatchUp = new ArrayList<>();
                creoMatchUp.add(this.mScene.getPlayerCreoSprite().getCreo());
            }

            // Experience for the active player Creo
            if( this.mScene.getPlayerCreoSprite().getCreo().mCurrentHP > 0 ) {
                // The active Creo is served first, and only if it is still standing; distribution
                // and text are queued as a pair because the text reads mEXPGain.
                mBattlePhaseSequence.add(EXPDistribution(this.mScene.getPlayerCreoSprite().getCreo(), this.mScene.getOpponentCreoSprite().getCreo(), creoMatchUp, this.mScene.getPlayerCreoInfoSprite()));
                mBattlePhaseSequence.add(EXPText(this.mScene.getPlayerCreoSprite().getCreo(), this.mScene.getPlayerCreoInfoSprite()));
            }

            // The remaining involved Creo get the same pair. Null entries, the active Creo
            // (already served) and fainted Creo are skipped, and their info panels come from
            // mPlayerBattleInfo.
            for (int i = 0; i < creoMatchUp.size(); i++) {
                Creo creo = creoMatchUp.get(i);
                if (creo != null && !this.mScene.getPlayerCreoSprite().getCreo().equals(creo)) {
                    if (creo.mCurrentHP > 0  ) {
                        mBattlePhaseSequence.add(EXPDistribution(creo, this.mScene.getOpponentCreoSprite().getCreo(), creoMatchUp, this.mScene.mPlayerBattleInfo.get(creo)));
                        mBattlePhaseSequence.add(EXPText(creo, this.mScene.mPlayerBattleInfo.get(creo)));
                    }
                }
            }
        }
        mBattlePhaseSequence.start();
    }

    /**
     * HP check of a Creo to make sure its HP is not 0 or less
     *
     * @param pCreoSprite
     * The creo sprite of the Creo whose HP is to be checked
     * @param pCreoInfoSprite
     * The creo info panel of the Creo whose HP is to be checked
     * @return the timeline item
     */
    private TimeLineItem FaintCheck(final CreoBattleSprite pCreoSprite,
                                    final CreoBaseInfoPanel pCreoInfoSprite,
                                    final int[] pCreoPosition,
                                    final boolean pIsDefender)    {
        // HP of exactly 0 counts as fainted, as does any negative value; a Creo above 0 simply
        // lets the sub-timeline continue.
        return new TimeLineItem(){
            @Override
            public void procedure() {
                if ((pCreoSprite.getCreo()).mCurrentHP <= 0) {
                    // A fainted Creo loses every boon, condition and effect before anything is
                    // shown, so later panel refreshes no longer display them.
                    CreoMethodsEffects.removeAllBoons(pCreoSprite.getCreo());
                    CreoMethodsEffects.removeAllConditions(pCreoSprite.getCreo());
                    CreoMethodsEffects.removeAllEffects(pCreoSprite.getCreo());
                    // The animation item is run in place rather than queued, so the sub-timeline
                    // stays paused until its faint text finishes. With display off, the
                    // sub-timeline is unpaused at once and no faint text is produced.
                    if ( BattlePhase5.this.mDisplay ) {
                        FaintAnimation(pCreoSprite, pCreoInfoSprite, pCreoPosition).procedure();
                    } else {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                    // Sending the caller's timeline to its end skips whatever remained of that
                    // turn once any Creo faints.
                    mPhaseSequence.setTimerToEnd();
                    CreoMethodsEffects.setLoyalty(pCreoSprite.getCreo(), -2);
                } else {
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };


    }

    /**
     * Does the animation to return a fainted Creo.
     * 
     * @param pCreoSprite
     *            The creo sprite of the fainted Creo
     * @param pCreoInfoSprite
     *            The creo info panel of the fainted Creo
     * @param pCreoPosition
     *            The initial position of the Creo sprite
     */
    private TimeLineItem FaintAnimation(final CreoBattleSprite pCreoSprite,
                                        final CreoBaseInfoPanel pCreoInfoSprite,
                                        final int[] pCreoPosition)   {
        // Plays the return animation on the fainted sprite against the battle background, with the
        // faint sound at its start; when it ends, the faint text is shown and the info panel is
        // removed.
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if (!BattlePhase5.this.mDisplay) {
                    FaintText(pCreoSprite.getCreo()).procedure();
                    return;
                }
                SummonAnimation.ReturnAnimation(mContext, pCreoSprite, mScene.mBattleBackground, new IBattleAnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        BattlePhase5.this.mContext.mSoundManager.playSound(
                                BattlePhase5.this.mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.FAINT.ordinal()]);
                    }
                    @Override
                    public void onAnimationFinish() {
                        // The sub-timeline resumes only after the faint text finishes.
                        FaintText(pCreoSprite.getCreo()).procedure();
                        SummonAnimation.RemoveCreoInfo(pCreoInfoSprite);
                    }

                });
            }
        };
    }

    /**
     * Displays the text of a creo fainting
     * 
     * @param pCreo
     *            The creo that fainted
     */
    private TimeLineItem FaintText( final Creo pCreo ) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String Text = pCreo.getName() + mRes.getString("has_fainted");
                // Creo whose mIsPlayer is false get mFoeString in front of their name; player Creo
                // show only the name and the localized faint text.
                if (!pCreo.mIsPlayer) {
                    Text = mFoeString + Text;
                }
                // The sub-timeline resumes only when the text reports that it has finished,
                // whether or not it was displayed.
                mScene.showText(Text, BattlePhase5.this.mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Calculates the amount of experience gained from a battle
     * 
     * @param pPlayerCreo
     *            The creo whose gained experience is to be calculated
     * @param pOpponentCreo
     *            The enemy Creo before they fainted
     * @param pCreoInvolved
     *            Other Creo that also participated in the battle
     * @param pInfoPanel
     *            The Creo info panel that will be updated
     */
    private TimeLineItem EXPDistribution(final Creo pPlayerCreo,
                                         final Creo pOpponentCreo,
                                         final List<Creo> pCreoInvolved,
                                         final CreoPlayerInfoPanel pInfoPanel) {
        return new TimeLineItem() {
            @Override
            public void procedure() {

                // The base amount for this Creo comes from ExperienceEquation, which is given the
                // whole involved list, the fainted opponent and the scene.
                int realExpDistribution = ExperienceEquation.getExpDistribution(pCreoInvolved,
                                                        pOpponentCreo,
                                                        pPlayerCreo,
                                                        mScene,
                                                        mContext);

                // The DOUBLE_EXP promo code doubles the base before any halving or splitting.
                if(mContext.pushCode != null && mContext.pushCode.equals(EPromo_Reward.DOUBLE_EXP.toString())){
                    realExpDistribution *= 2;
                }

                // The divisor is the number of involved Creo still above 0 HP when this item runs,
                // not when it was queued.
                List<Creo> temp = new ArrayList<>();
                int pCreoSize = pCreoInvolved.size();
                for (int i = 0; i < pCreoSize; i++) {
                    Creo creo = pCreoInvolved.get(i);
                    if (creo.mCurrentHP > 0) {
                        temp.add(creo);
                    }
                }
                // With no living involved Creo, no experience is given: the timer moves to the
                // next item and the sub-timeline resumes.
                if (temp.size() == 0) {
                    mBattlePhaseSequence.setTimerToNextItem();
                    mBattlePhaseSequence.unpauseTimeline();
                    return;
                }

                // HIVE-coloured Creo get half, with integer division, so an odd base loses its
                // remainder.
                if (pPlayerCreo.mAltColor.equals(BattleSpriteAssetManager.EAltColor.HIVE)) {
                    realExpDistribution /= 2;
                }
                int expMultiplier = 1;
                if (pPlayerCreo.mCurrentLevel == 100) {
                    expMultiplier = 0;
                }
                // Example: a base of 300 is doubled to 600, halved to 300 for HIVE, and split
                // between 2 living Creo, giving 150 each; at level 100 the multiplier makes the
                // gain 0, but loyalty still rises by 7.
                mEXPGain = (realExpDistribution / temp.size()) * expMultiplier;
                CreoMethodsExperience.setExperience(pPlayerCreo, mEXPGain);
                CreoMethodsEffects.setLoyalty(pPlayerCreo, 7);
                // Only the Creo on the field with display on gets an animated EXP bar, and the
                // sub-timeline waits for it; bench Creo and hidden battles refresh their panels
                // and move on at once.
                if (mScene.getPlayerCreoSprite().getCreo().equals(pPlayerCreo) && mDisplay) {
                    pInfoPanel.setEXPBarLength(pPlayerCreo.mEXPGainedFromCurrentLevel, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                } else {
                    pInfoPanel.updateCreoInfo();
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
    }

    /**
     * Does the text for the experience gained
     * 
     * @param pPlayerCreo
     *            The creo that gained the experience
     * @param pInfoPanel
     *            The Creo info panel whose appearance will be updated
     */
    private TimeLineItem EXPText(final Creo pPlayerCreo, final CreoPlayerInfoPanel pInfoPanel) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Shows mEXPGain as left by the EXPDistribution item queued just before this one.
                String Text = pPlayerCreo.getName() + mRes.getString("gained") + mEXPGain
                        + mRes.getString("exp_pts");
                mScene.showText(Text, BattlePhase5.this.mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // A Creo that can level up hands the sub-timeline to LevelUPItem instead
                        // of unpausing it here.
                        if (CreoMethodsExperience.canLevelUp(pPlayerCreo, mContext)) {
                            new LevelUPItem(pPlayerCreo, pInfoPanel, mContext, mDisplay, mBattlePhaseSequence).procedure();
                        } else {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    }
                });
            }
        };
    }
}
