/*
 * Plays the opening of a battle as a chain of timeline steps: trainers are placed, the screen
 * fades in, info panels and intro text appear, and the creos are summoned. The one-argument
 * constructor holds the shared setup. It picks the player's lead creo and builds the timeline
 * whose onFinish opens the battle menu and records the match-up. The NPC and wild constructors
 * then queue their own steps and start it. Each step passes control back by calling
 * unpauseTimeline on mBattleIntroTimeLine, either at once or from an animation, touch or sequence
 * callback. All steps share the fields set by the constructors.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.BattleSwitchSequence;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.util.AchievementHelper;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("deprecation")
public class BattleIntroSequence
{
    public static final float BATTLE_FADE_IN       = 1.5f;

    /**
     * Extra gap added past the player sprite's scaled width, so that summonPlayerCreo slides the
     * trainer fully off the left edge.
     */
    protected static final float OFFSCREEN_BUFFER   = 15f;
    /**
     * Seconds a trainer sprite waits before its summon Runnable runs and its slide starts.
     */
    protected static final float MOVE_DELAY_DURATION = 0.2f;
    protected static final float SPRITE_MOVE_DURATION = 1.25f;

    private static final String TAG = "BattleIntroSequence";

    public static final float PLAYER_X = 0.5175f;
    public static final float PLAYER_Y = 0.6250f;
    public static final float OPP_X  = 0.48250002f;
    public static final float OPP_Y  = 0.6250f;

    private Interpolation mEaseFunction;
    /**
     * Ease used for both trainer slide-outs in summonNPCCreo and summonPlayerCreo.
     */
    protected Interpolation mCharacterEase;

    /**
     * Opponent creo of a wild battle; only the wild constructor sets it, and introText reads its
     * name when the NPC flag is false.
     */
    private Creo mWildCreoBattleCreo;
    private Creo mPlayerCreo;
    private EvoCreoMain mContext;
    private BattleScene mScene;
    private HashMap<Creo, CreoOpponentInfoPanel> mOppMonInfo;
    private HashMap<Creo, CreoPlayerInfoPanel> mPlayerMonInfo;
    /**
     * Sprite at the same party index as mPlayerCreo, so the summon step brings out the sprite that
     * matches the chosen creo.
     */
    private CreoBattleSprite mPlayerCreoSprite;
    /**
     * Shared by every step and callback below; the steps run in the order they were added, and the
     * later ones only start once unpauseTimeline is called.
     */
    private TimeLineHandler mBattleIntroTimeLine;
    private CreoBattleSprite[] mPlayerBattleCreoSprites;
    private BattleSprite mPlayerSprite;
    private LanguagesManager mRes;
    private NPC mNPC;
    private BattleSprite mNPCSprite;
    private CreoBattleSprite[] mNPCBattleCreoSprites;
    private CreoBattleSprite[] mWildCreoBattleCreoSprites;
    private Creo[] mOpponentParty;
    private Creo[] mPlayerParty;

    /**
     * Does the setup common to both battle kinds but queues no steps, so callers must use one of
     * the other constructors, which add steps and start the timeline.
     */
    public BattleIntroSequence(EvoCreoMain context)
    {
        mContext = context;
        mScene = mContext.mSceneManager.mBattleScene;
        mPlayerSprite = new BattleSprite(mContext.mAssetManager.mBattleSpriteAssets.getNPCTexture(mContext.mSaveManager.SINGLEPLAYER_AVATAR.toString(),false), true, mContext);
        mScene.setPlayerBattleSprite(mPlayerSprite);

        mOppMonInfo = mScene.mOppBattleInfo;
        mPlayerMonInfo = mScene.mPlayerBattleInfo;
        mPlayerParty = mContext.mSceneManager.mWorldScene.getPlayerParty();
        mPlayerBattleCreoSprites = mScene.mPlayerBattleSprites;

        mRes = mContext.mLanguageManager;

        mEaseFunction = Interpolation.pow3Out;
        mCharacterEase = Interpolation.exp5Out;

        if (mScene.isNPCBattle())
        {
            context.mFacade.logMessage(TAG, "NPC: " + mScene.getNPC().getNPC_ID());
        }
        context.mFacade.logMessage(TAG, "MAP: " + context.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());

        // Picks the first party slot that is non-null, has HP above zero and can summon in this
        // location. For example, with [null, 0 HP, 20 HP and summonable] it picks index 2. Its
        // sprite is hidden so it only appears through the summon animation.
        for(int i = 0; i < mPlayerParty.length; i++)
        {
            if(mPlayerParty[i] != null && mPlayerParty[i].mCurrentHP > 0 && mPlayerParty[i].canSummon(mScene.mLocationType))
            {
                mPlayerCreo = mPlayerParty[i];
                mPlayerCreoSprite = mPlayerBattleCreoSprites[i];
                mPlayerCreoSprite.setVisible(false);
                context.mFacade.logMessage(TAG, "mPlayerCreo i= " + i + ": " + mPlayerCreo.getID());
                context.mFacade.logMessage(TAG, "mPlayerCreoSprite i= " + i + ": " + (mPlayerCreoSprite != null));
                break;
            }
        }
        // No creo can fight: revive the first one with 1 HP
        if(mPlayerCreo == null)
        {
            // Only runs when no slot qualified. It takes the first non-null slot regardless of HP
            // or location and sets its HP to 1. If every slot is null, mPlayerCreo stays null.
            for(int i = 0; i < mPlayerParty.length; i++)
            {
                if(mPlayerParty[i] != null)
                {
                    mPlayerParty[i].mCurrentHP = 1;
                    mPlayerCreo = mPlayerParty[i];
                    mPlayerCreoSprite = mPlayerBattleCreoSprites[i];
                    mPlayerCreoSprite.setVisible(false);
                    context.mFacade.logMessage(TAG, "failsafe mPlayerCreo i= " + i + ": " +
                            mPlayerCreo.getID());
                    context.mFacade.logMessage(TAG, "failsafe mPlayerCreoSprite i= " + i + ": " +
                            (mPlayerCreoSprite != null));
                    break;
                }
            }
        }

        mBattleIntroTimeLine = new TimeLineHandler(TAG, false, context)
        {

            // Runs after the last queued step. It opens the base menu, then makes sure the
            // opponent's creo has the player's creo in its match-up list, adding it only if it is
            // missing so repeats do not create duplicates.
            @Override
            public void onFinish()
            {
                mScene.showBattleBaseMenu();
                try
                {
                    // When mCreoMatchUps has no list for this opponent creo, get returns null and
                    // contains throws. Control then goes to the catch block below.
                    if (!mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo())
                            .contains(mScene.getPlayerCreoInfoSprite().getCreo()))
                    {
                        mScene.addCreoMatchUps(mScene.getOpponentCreoSprite().getCreo(), mScene.getPlayerCreoInfoSprite().getCreo());
                    }
                }
                catch (Exception e)
                {
                    mContext.mFacade.logMessage("TimeLineHandler", "NPC: " + mScene.isNPCBattle());
                    mContext.mFacade.logMessage("TimeLineHandler", "Multi: " + mScene.isNPCBattle());
                    mContext.mFacade.logMessage("TimeLineHandler", "# of timelines: " + mBattleIntroTimeLine.size());

                    String message = "mScene.getOpponentCreoSprite(): " + (mScene.getOpponentCreoSprite())
                            + " Opp Creo: " + ((mScene.getOpponentCreoSprite()!=null)?mScene.getOpponentCreoSprite().getCreo():"null")
                            + " mScene.getPlayerCreoSprite(): " + mScene.getPlayerCreoSprite()
                            + " Player Creo: " + ((mScene.getPlayerCreoSprite()!=null)?mScene.getPlayerCreoSprite().getCreo():"null")
                            + " Player Creo from info: " + ((mScene.getPlayerCreoInfoSprite()!=null)?mScene.getPlayerCreoInfoSprite().getCreo():"null")
                            + " Match up " + ((mScene.getOpponentCreoSprite()!=null)?mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()):"null");
                    mContext.mFacade.sendExceptionMessage("TimeLineHandler", message, e);
                    // Recovery path: it logs the scene state, then creates an empty list for the
                    // opponent creo and adds the current player creo as its first match-up.
                    if(mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()) == null)
                    {
                        mScene.mCreoMatchUps.put(mScene.getOpponentCreoSprite().getCreo(), new ArrayList<>());
                        mScene.addCreoMatchUps(mScene.getOpponentCreoSprite().getCreo(), mScene.getPlayerCreoSprite().getCreo());
                    }
                }
                // Deletes the timeline once the intro is over; this runs both after the normal
                // path and after the recovery path.
                mBattleIntroTimeLine.deleteTimeline();
            }

        };
    }

    /**
     * NPC battle: the opponent trainer sprite comes from the NPC, and the opponent's first battle
     * sprite becomes the scene's opponent creo sprite before any step runs. Steps are: place
     * trainers, fade in, party bars, intro text, NPC summon, player summon.
     */
    public BattleIntroSequence(NPC mNPC, EvoCreoMain main)
    {
        this(main);
        this.mNPC = mNPC;
        this.mNPCSprite = new BattleSprite(mNPC.getNPCBattleTextureRegion(true, main), false, main);
        mScene.setOpponentBattleSprite(this.mNPCSprite);

        this.mOpponentParty = mNPC.getParty();
        mNPCBattleCreoSprites = mScene.mOppBattleSprites;
        main.mFacade.logMessage(TAG, "FIrst NPC Creo: " + mNPCBattleCreoSprites[0]);
        mScene.setOpponentCreoSprite(mNPCBattleCreoSprites[0]);
        // The steps run in the order they are added here, so the NPC summon always comes before
        // the player summon.
        mBattleIntroTimeLine.add(prepareScene(this.mNPCSprite, true));
        mBattleIntroTimeLine.add(fadeIn());
        mBattleIntroTimeLine.add(introNPCPartySequence());
        mBattleIntroTimeLine.add(introText(true));
        mBattleIntroTimeLine.add(summonNPCCreo());
        mBattleIntroTimeLine.add(summonPlayerCreo(true));
        mBattleIntroTimeLine.start();
        AchievementHelper.unlockAchievement("YOUR_ACHIEVEMENT_ID",mContext);
    }

    /**
     * Construct a intro for a battle in the wild
     * @param main EvoCreo Context
     */
    public BattleIntroSequence(EvoCreoMain main, boolean pIsNPCBattle)
    {
        // Wild battle: there is no opponent trainer, so prepareScene places the wild creo's sprite
        // in the trainer slot. The player summon is the last step.
        this(main);
        mWildCreoBattleCreo = mScene.mWildCreo;
        mWildCreoBattleCreoSprites = mScene.mOppBattleSprites;
        CreoBattleSprite sprite = mWildCreoBattleCreoSprites[0];
        // Registers the wild creo's ID with the save manager as soon as the battle is built,
        // before the intro plays.
        main.mSaveManager.addCreoData(sprite.getCreo().getID(), false);
        mBattleIntroTimeLine.add(prepareScene(sprite, false));
        mBattleIntroTimeLine.add(fadeIn());
        mBattleIntroTimeLine.add(wildMonInfoIntro());
        // The flag chooses the intro text branch and, in summonPlayerCreo, which opponent panel
        // gets hidden. Wild callers pass it in as given.
        mBattleIntroTimeLine.add(introText(pIsNPCBattle));
        mBattleIntroTimeLine.add(summonPlayerCreo(pIsNPCBattle));
        mBattleIntroTimeLine.start();
    }

    /**
     * Drops the references this object holds to the scene, sprites, parties and timeline. Pending
     * step callbacks read these same fields.
     */
    public void delete()
    {
        mContext = null;
        mScene = null;
        mPlayerSprite = null;
        mOppMonInfo = null;
        mPlayerMonInfo = null;
        mPlayerParty = null;
        mPlayerBattleCreoSprites = null;
        mRes = null;
        mEaseFunction = null;
        mBattleIntroTimeLine = null;
        mNPC = null;
        mNPCSprite = null;
        mOpponentParty = null;
        mWildCreoBattleCreo = null;
        mWildCreoBattleCreoSprites = null;
        mNPCBattleCreoSprites = null;
    }

    /**
     * Starts the foreground transition and a BattleSwitchSequence, and resumes the intro from that
     * sequence's callbacks instead of right away.
     */
    private TimeLineItem fadeIn()
    {
        return new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                mScene.mBattleBackground.transitionForeground(null);
                new BattleSwitchSequence(mContext.mSceneManager.mBattleScene, mContext)
                {

                    @Override
                    public void onSequenceFinished()
                    {
                        mBattleIntroTimeLine.unpauseTimeline();

                    }

                    // The background-progress callback resumes the handler passed in by the switch
                    // sequence, not mBattleIntroTimeLine. The intro timeline resumes in
                    // onSequenceFinished.
                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler handler)
                    {
                        handler.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceStarted()
                    {
                    }
                };
            }
        };
    }

    /**
     * Adds both sprites to the midground and centres each one horizontally on its scene anchor,
     * using its scaled width.
     */
    private TimeLineItem prepareScene(final BattleSprite pOpponent, final boolean pNPC)
    {
        return new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                mScene.mMidground.addActor(pOpponent);
                mScene.mMidground.addActor(mPlayerSprite);

                mPlayerSprite.setScale(BattleSprite.DEFAULT_SCALE);
                // Only an NPC trainer sprite is rescaled. A wild creo sprite keeps whatever scale
                // it already has, so its centring uses that scale.
                if (pNPC)
                {
                    pOpponent.setScale(BattleSprite.DEFAULT_SCALE);
                }
                // Subtracts half the scaled width so the anchor sits under the sprite's middle.
                // For example, an anchor x of 100 with width 64 and scale 2 gives 100 - 64 = 36,
                // truncated to int.
                int playerX = (int) (BattleScene.PLAYER_POSITION[0] - (mPlayerSprite.getWidth() * mPlayerSprite.getScaleX() / 2.f));
                int playerY = (int) BattleScene.PLAYER_POSITION[1];
                int oppY = (int) BattleScene.OPPONENT_POSITION[1];

                int oppX;
                // The anchor x is cast to int before subtracting, so a fractional anchor is
                // truncated first. The final result is truncated again.
                oppX = (int) ((int) BattleScene.OPPONENT_POSITION[0] - (pOpponent.getWidth() * pOpponent.getScaleX() / 2.f));
                pOpponent.setPosition(oppX, oppY);
                mPlayerSprite.setPosition(playerX, playerY);
                mBattleIntroTimeLine.unpauseTimeline();
            }
        };
    }

    private TimeLineItem wildMonInfoIntro()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                mScene.setOpponentCreoSprite(mWildCreoBattleCreoSprites[0]);
                mScene.setOpponentInfoSprite(mOppMonInfo.get(mWildCreoBattleCreoSprites[0].getCreo()));
                // Shows the wild creo's info panel, found by its Creo key, and resumes at once
                // without waiting for the panel animation to end.
                SummonAnimation.IntroCreoInfo(mContext, mOppMonInfo.get(mWildCreoBattleCreoSprites[0].getCreo()), false);
                mBattleIntroTimeLine.unpauseTimeline();
            }
        };
    }

    private TimeLineItem introText(final boolean pIsNPCBattle)
    {
        return new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                // Both branches wait for a touch release, then resume after a 0.5 delay. This is
                // the step that waits for player input.
                if(pIsNPCBattle)
                {
                    mScene.showBaseText(mNPC.getName() + mContext.mLanguageManager.getString("BattleSceneNPCIntro"), new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            mBattleIntroTimeLine.unpauseTimeline(0.5f);
                        }
                    });
                }
                else
                {
                    mScene.showBaseText(mRes.getString("Wild") + mWildCreoBattleCreo.getName() + mContext.mLanguageManager.getString("BattleSceneWildIntro"), new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            mBattleIntroTimeLine.unpauseTimeline(0.5f);
                        }
                    });
                }
            }
        };
    }

    /**
     * Shows both party bars. Only the player bar's finish callback resumes the timeline; the
     * opponent bar gets a null listener.
     */
    private TimeLineItem introNPCPartySequence()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                mScene.getPlayerPartyCreoHolderSprite().attachPartyBar(mScene, mScene.mPlayerBattleSprites, new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        mBattleIntroTimeLine.unpauseTimeline();
                    }

                    @Override
                    public void onStart()
                    {

                    }
                });

                mScene.getOpponentPartyCreoHolderSprite().attachPartyBar(mScene, mScene.mOppBattleSprites, null);
            }
        };
    }

    private TimeLineItem summonNPCCreo()
    {
        return new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                // Removes the opponent party bar shown earlier. The player's bar stays until
                // summonPlayerCreo removes it.
                mScene.getOpponentPartyCreoHolderSprite().detachPartyBar();
                // Runs as one action sequence on the NPC trainer sprite: wait MOVE_DELAY_DURATION,
                // run the summon, then slide over SPRITE_MOVE_DURATION seconds with
                // mCharacterEase. The summon starts before the slide.
                mNPCSprite.addAction(Actions.sequence(Actions.delay(MOVE_DELAY_DURATION), Actions.run(new Runnable()
                { // opponent

                    @Override
                    public void run()
                    {
                        mContext.mSaveManager.addCreoData(mNPCBattleCreoSprites[0].getCreo().getID(), false);
                        mScene.setOpponentCreoSprite(mNPCBattleCreoSprites[0]);
                        mScene.setOpponentInfoSprite(mOppMonInfo.get(mNPCBattleCreoSprites[0].getCreo()));
                        SummonAnimation.IntroSummon(
                                mContext,
                                mContext.mSceneManager.mBattleScene.mMidground,
                                mNPCBattleCreoSprites[0],
                                BattleScene.OPPONENT_POSITION,
                                mScene.mBattleBackground,
                                new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        //do nothing
                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        // Only the end of the summon animation resumes the
                                        // timeline, so the player summon cannot start while the
                                        // opponent's creo is still appearing.
                                        mBattleIntroTimeLine.unpauseTimeline(0.1f);
                                    }
                                });
                        SummonAnimation.IntroCreoInfo(mContext, mOppMonInfo.get(mNPCBattleCreoSprites[0].getCreo()), false);
                        // Hold text built from the NPC name and the name of party slot 0, matching
                        // sprite index 0 used above.
                        mScene.showBaseHoldText(mNPC.getName() + mContext.mLanguageManager.getString("summoned") + mOpponentParty[0].getName() + "!");
                    }
                }), Actions.moveTo(240f, mNPCSprite.getY(), SPRITE_MOVE_DURATION, mCharacterEase)));
            }
        };
    }

    /**
     * Mirrors summonNPCCreo for the player: it sets the scene's player creo sprite and info panel,
     * plays the summon and panel intro, then slides the trainer off screen to the left.
     */
    private TimeLineItem summonPlayerCreo(final boolean pIsNPCBattle)
    {
        return new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                mContext.mFacade.logMessage(TAG, "Summoned Player!" );
                // Target x is the full scaled width plus the buffer to the left of zero. For
                // example, width 64 at scale 2 gives -128 - 15 = -143, so the sprite's right edge
                // ends past the screen edge.
                float playerX = -(mPlayerSprite.getWidth() * mPlayerSprite.getScaleX()) - OFFSCREEN_BUFFER;
                if(pIsNPCBattle)
                {
                    // The player party bar only exists in NPC battles, because
                    // introNPCPartySequence is the step that attaches it.
                    mScene.getPlayerPartyCreoHolderSprite().detachPartyBar();
                }
                mPlayerSprite.addAction(Actions.sequence(Actions.delay(MOVE_DELAY_DURATION), Actions.run(new Runnable()
                { // player

                    @Override
                    public void run()
                    {
                            mContext.mFacade.logMessage(TAG, "mScene " + (mScene!= null) );
                            mContext.mFacade.logMessage(TAG, "mPlayerCreoSprite " + (mPlayerCreoSprite!= null) );
                            mContext.mFacade.logMessage(TAG, "mPlayerMonInfo " + (mPlayerMonInfo!= null) );

                            mScene.setPlayerCreoSprite(mPlayerCreoSprite);
                            mScene.setPlayerCreoSprite(mPlayerCreoSprite);
                        mScene.setPlayerInfoSprite(mPlayerMonInfo.get(mPlayerCreoSprite.getCreo()));
                        SummonAnimation.IntroSummon(
                                mContext,
                                mContext.mSceneManager.mBattleScene.mMidground,
                                mPlayerCreoSprite,
                                BattleScene.PLAYER_POSITION,
                                mScene.mBattleBackground,
                                new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        //do nothing
                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        mBattleIntroTimeLine.unpauseTimeline(0.1f);
                                    }
                                });
                        // The info panel is found through mPlayerCreo, while the summon above uses
                        // mPlayerCreoSprite. The constructor took both from the same index, so
                        // they refer to one slot.
                        SummonAnimation.IntroCreoInfo(mContext, mPlayerMonInfo.get(mPlayerCreo), true, new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {
                                        //do nothing
                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        // When the player's panel intro ends, both panels are
                                        // hidden. The opponent's panel is found through the NPC or
                                        // wild sprite array depending on the flag.
                                        mPlayerMonInfo.get(mPlayerCreo).hidePanel();
                                        if(pIsNPCBattle)
                                        {
                                            mOppMonInfo.get(mNPCBattleCreoSprites[0].getCreo()).hidePanel();
                                        }
                                        else
                                        {
                                            mOppMonInfo.get(mWildCreoBattleCreoSprites[0].getCreo()).hidePanel();
                                        }
                                    }
                                });
                        // The hold text stays up until the finish handler opens the battle menu,
                        // which happens after the summon animation resumes the timeline.
                        mScene.showBaseHoldText(mContext.mLanguageManager.getString("Go") + mPlayerCreo.getName() + "!");
                    }
                }), Actions.moveTo(playerX, mPlayerSprite.getY(), SPRITE_MOVE_DURATION, mCharacterEase)));
            }
        };
    }
}
