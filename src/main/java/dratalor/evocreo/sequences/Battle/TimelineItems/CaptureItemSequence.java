/*
 * Runs a capture attempt with a link item as a nested timeline inside the battle's timeline. The
 * constructor hides the menu and spends one of the item, though the RESOURCEFUL ability can spare
 * it. It then queues three steps: an intro text, an animation and the result, or, for NPC battles,
 * a blocked message and a hand-off through onAltProcedure. Each step resumes the inner timeline
 * through unpauseTimeline when its text, animation or touch ends. The animation steps set
 * mIsCreoCaught, which the result step reads. When the inner timeline finishes, it notifies the
 * outer listener and deletes itself.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoPullParser;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.items.LinkItemData;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.AchievementHelper;

public class CaptureItemSequence extends TimeLineItem {

    private static final String TAG = "CaptureItemSequence";
    protected LanguagesManager mRes;
    private EvoCreoMain mContext;
    private BattleScene mScene;
    private LinkItem mCaughtItem;
    /**
     * Set by the animation step and read by CatchingResult, so the animation must run first; it
     * stays false in NPC battles.
     */
    private boolean mIsCreoCaught;
    private OnStatusUpdateListener mOnStatusUpdateHandler;
    /**
     * Inner timeline for this capture; procedure only starts it.
     */
    private TimeLineHandler mCaptureSequence;
    private CreoBattleSprite mWildCreo;

    //---------------------------------------------------------------------------------------------
    //.CONSTRUCTORS

    public CaptureItemSequence(LinkItem caughtItem, EvoCreoMain pContext, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.mContext = pContext;
        this.mScene = mContext.mSceneManager.mBattleScene;
        mCaughtItem = caughtItem;
        this.mOnStatusUpdateHandler = pOnStatusUpdateListener;
        mIsCreoCaught = false;
        this.mWildCreo = mScene.getOpponentCreoSprite();
        this.mRes = pContext.mLanguageManager;
        mScene.mMenuBox.hideBoxImediate();
        // The item is spent unless the player has RESOURCEFUL and the random draw is above 0.25;
        // with the ability, a draw of 0.3 keeps the item and 0.2 spends it.
        if (!pContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.RESOURCEFUL) || !(0.25f < EvoCreoMain.mRandom.nextFloat())) {
            // A count above one is decremented, while a count of one removes the entry rather than
            // storing zero.
            if (mContext.mSaveManager.CAUGHT_ITEMS.get(caughtItem.getItemID()) > 1) {
                mContext.mSaveManager.CAUGHT_ITEMS.put(caughtItem.getItemID(), mContext.mSaveManager.CAUGHT_ITEMS.get(caughtItem.getItemID()) - 1);
            } else {
                mContext.mSaveManager.CAUGHT_ITEMS.remove(caughtItem.getItemID());
            }
        }
        mCaptureSequence = new TimeLineHandler("CaptureItemSequence", false, pContext) {
            @Override
            public void onFinish() {
                // The outer listener may be null, so it is checked before completion is forwarded.
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                // The outer listener is notified before this timeline is deleted.
                mCaptureSequence.deleteTimeline();
            }
        };
		
		/*
		 * If it is an npc battle, then it will not play an animation. Only a block
		 * text will be shown.
		 */
        if (mScene.isNPCBattle()) {
            mCaptureSequence.add(BlockingText());
            mCaptureSequence.add(BlockingAnimation());
        } else {
            // Wild battles show the player using the item, then the animation for the item's
            // capture type.
            mCaptureSequence.add(CatchingText());
            mCaptureSequence.add(CatchingAnimation(caughtItem.getCaptureType()));
        }
        // Queued last in both branches; it reads mIsCreoCaught, which only the animation step can
        // set.
        mCaptureSequence.add(CatchingResult());
    }

    @Override
    public void procedure() {
        mCaptureSequence.start();
    }

    private TimeLineItem CatchingText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Resuming when the text finishes lets the animation step start only after the
                // message closes.
                mScene.showText(mContext.mSaveManager.PLAYER_NAME + mContext.mLanguageManager.getString("used") + mCaughtItem.getName() + "!", new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mCaptureSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem BlockingText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mScene.showText(mScene.getNPC().getName() + mContext.mLanguageManager.getString("blocked") + mCaughtItem.getName() + "!", new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mCaptureSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem BlockingAnimation() {
        return new TimeLineItem() {

            @Override
            public void procedure() {
                // No capture is tried here; the outer listener's alternate procedure takes over,
                // and this item does not resume the inner timeline.
                mOnStatusUpdateHandler.onAltProcedure();
            }
        };
    }

    private TimeLineItem CatchingAnimation(final LinkItemData.ECaptureType pCaptureMethod) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // LINK decides the result from the capture chance alone, while PORT and FLUX
                // enable touch first and take the result from the animation's callback.
                switch (pCaptureMethod) {
                    case LINK:
                        LinkAnimation();
                        break;
                    case PORT:
                        mScene.enableTouch();

                        portLinkAnimation();
                        break;
                    case FLUX:
                        mScene.enableTouch();
                        fluxLinkAnimation();
                        break;
                }
            }

        };
    }

    private TimeLineItem CatchingResult() {
        return new TimeLineItem() {

            private boolean IsAddedToParty;

            @Override
            public void procedure() {
                Creo OpponentCreo = mScene.getOpponentCreoSprite().getCreo();
                if (mIsCreoCaught) {
                    AchievementHelper.unlockAchievement("YOUR_ACHIEVEMENT_ID_1", mContext);
                    AchievementHelper.incrementAchievement("YOUR_ACHIEVEMENT_ID_2", mContext);
                    // A catch of PRIME rarity unlocks one further achievement.
                    if (OpponentCreo.getCreoData(mContext).getRarity().equals(CreoPullParser.ERarity.PRIME)) { // prime
                        AchievementHelper.unlockAchievement("YOUR_ACHIEVEMENT_ID_3", mContext);
                    }

                    // The XP multiplier scales with the catch rate: a rate of 125 gives 0.5 and a
                    // rate of 250 gives 1.0, applied with the wild Creo's level.
                    float multiplier = mWildCreo.getCreo().getCatchRate(mContext) / 250f;
                    mScene.mPlayerXPSprite.applyCaptureXP(mWildCreo.getCreo().mCurrentLevel, multiplier);
                    //Add creo to the player's party or storage
                    IsAddedToParty = CreoMethodsEffects.addCreo(OpponentCreo, mContext);
                    mScene.showText(mContext.mLanguageManager.getString("CaughtCreo") + OpponentCreo.getName() + "!", new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (IsAddedToParty) {
                                // Base text waits for the touch release before the timeline moves
                                // on.
                                mScene.showBaseText(mRes.getString("Wild") + OpponentCreo.getName() + mContext.mLanguageManager.getString("CreoAddedToParty"), new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased() {
                                        mCaptureSequence.unpauseTimeline();
                                    }
                                });
                            } else {
                                mScene.showBaseText(mRes.getString("Wild") + OpponentCreo.getName() + mContext.mLanguageManager.getString("CreoAddedToStorage"), new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased() {
                                        mCaptureSequence.unpauseTimeline();
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // A failed capture hands control to the outer listener's alternate procedure
                    // instead of resuming the inner timeline.
                    mOnStatusUpdateHandler.onAltProcedure();
                }
            }
        };
    }

    private void LinkAnimation() {

        Creo OpponentCreo = mScene.getOpponentCreoSprite().getCreo(); // Get Creo

        // creoFlee holds the item's capture chance in percent as returned by getCaptureChance;
        // ATTRACT on the player's Creo adds 10 points.
        float creoFlee = mCaughtItem.getCaptureChance(OpponentCreo); // Get initial catch rate as a percentage

        if (mScene.getPlayerCreoSprite().getCreo().mTraitActive.equals(ECreo_Traits.ATTRACT)) // If player creo has the attract trait, increase catch rate by 10
            creoFlee += 10;

        // caught is the fraction short of 100 percent, so a chance of 55 gives 0.45, and a chance
        // of 100 or more gives zero or less.
        float caught = (100.0f - creoFlee) / 100;

        // Only a chance of 100 or more marks the Creo caught; below that, the bands only pick
        // which failed animation and message play.
        if (creoFlee >= 100)
            mIsCreoCaught = true;

        // A chance below 40 percent uses animation argument -1; here the failure text is shown
        // right after the animation starts, not from onAnimationFinish as in the bands below.
        if (caught > 0.6f) {
            CaptureAnimation.captureLinkAnimation(mContext, -1, false, mWildCreo,
                    mScene.mBattleBackground, new IBattleAnimationListener() {

                        public void onAnimationStart() {

                        }

                        public void onAnimationFinish() {
                            mCaptureSequence.unpauseTimeline(2f);
                        }
                    });
            mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail1"), null);

        } else if (caught > 0.4f && caught <= 0.6f) {
            // A chance of 55 gives 0.45 and lands here with argument 0; with ATTRACT it becomes
            // 65, giving 0.35 and the next band.
            CaptureAnimation.captureLinkAnimation(mContext, 0, false, mWildCreo,
                    mScene.mBattleBackground, new IBattleAnimationListener() {

                        public void onAnimationStart() {

                        }

                        public void onAnimationFinish() {
                            mCaptureSequence.unpauseTimeline(2f);
                            mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail2"), null);
                        }
                    });
        } else if (caught > 0.15f && caught <= 0.4f) {
            // A chance from 60 to under 85 percent uses argument 1.
            CaptureAnimation.captureLinkAnimation(mContext, 1, false, mWildCreo,
                    mScene.mBattleBackground, new IBattleAnimationListener() {

                        public void onAnimationStart() {

                        }

                        public void onAnimationFinish() {
                            mCaptureSequence.unpauseTimeline(2f);
                            mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail3"), null);
                        }
                    });
        } else if (caught > 0.0f && caught <= 0.15f) {
            // A chance from 85 to under 100 percent uses argument 2, the last miss band before a
            // sure catch.
            CaptureAnimation.captureLinkAnimation(mContext, 2, false, mWildCreo,
                    mScene.mBattleBackground, new IBattleAnimationListener() {

                        public void onAnimationStart() {

                        }

                        public void onAnimationFinish() {
                            mCaptureSequence.unpauseTimeline(2f);
                            mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail4"), null);
                        }
                    });
        } else if (caught <= 0.0f) {

            // In the success band, argument 3 comes with true, and the timeline resumes without
            // the 2f argument the miss bands pass, so CatchingResult then adds the Creo.
            CaptureAnimation.captureLinkAnimation(mContext, 3, true, mWildCreo,
                    mScene.mBattleBackground, new IBattleAnimationListener() {

                        public void onAnimationStart() {

                        }

                        public void onAnimationFinish() {
                            mCaptureSequence.unpauseTimeline();
                        }
                    });
        }

    }

    private void fluxLinkAnimation() {
        final Creo OpponentCreo = mScene.getOpponentCreoSprite().getCreo(); // Get Creo

        // The flux animation reports success itself through its callback, setting mIsCreoCaught
        // before CatchingResult reads it.
        CaptureAnimation.captureFluxLinkAnimation(mContext, mCaughtItem, 5, mWildCreo, mScene.mBattleBackground, new CaptureAnimation.ICaptureListener() {

            @Override
            public void onCaptureFinish(boolean pIsCaptured) {
                mIsCreoCaught = pIsCaptured;
                if (pIsCaptured) {
                    mCaptureSequence.unpauseTimeline();
                } else {
                    // A miss resumes with unpauseTimeline(2f) and shows the shared second failure
                    // message.
                    mCaptureSequence.unpauseTimeline(2f);
                    mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail2"), null);
                }
            }
        });
    }

    private void portLinkAnimation() {
        Creo OpponentCreo = mScene.getOpponentCreoSprite().getCreo(); // Get Creo

        // Same flow as fluxLinkAnimation but with the port animation; a miss shows the same
        // failure message.
        CaptureAnimation.capturePortLinkAnimation(mContext, mCaughtItem, 5, mWildCreo, mScene.mBattleBackground, new CaptureAnimation.ICaptureListener() {

            @Override
            public void onCaptureFinish(boolean pIsCaptured) {
                mIsCreoCaught = pIsCaptured;
                if (pIsCaptured) {
                    mCaptureSequence.unpauseTimeline();
                } else {
                    mCaptureSequence.unpauseTimeline(2f);
                    mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail2"), null);
                }
            }
        });
    }
}
