/*
 * Plays, as one battle timeline step, a creo being forced off the field and, when the switch is
 * forced, a replacement being brought in. The constructor disables scene touch and fills a private
 * child TimeLineHandler with message and animation items. procedure() only starts that child. Each
 * child item moves the child on by calling unpauseTimeline on the shared mCreoSwitchTimeline: at
 * once when display is off, otherwise after a delay or an animation callback. When the child ends,
 * it notifies the supplied listener and re-enables touch.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class ForceSwitchCreoItem extends TimeLineItem {

    private static final String TAG = "ForceSwitchCreoItem";

    private LanguagesManager mRes;

    private BattleScene mScene;
    protected EvoCreoMain mContext;

    private String mFoeString;

    private TimeLineHandler mCreoSwitchTimeline;

    private boolean mIsPlayer;
    private boolean mDisplay;

    public ForceSwitchCreoItem(boolean isForeced, boolean isPlayer, boolean display, Creo currentCreo, Creo nextCreo, EvoCreoMain context, OnStatusUpdateListener onStatusUpdateListener){
        mContext = context;
        mScene = mContext.mSceneManager.mBattleScene;
        mRes = mContext.mLanguageManager;
        mIsPlayer = isPlayer;
        mDisplay = display;

        // A null next creo is logged and reported together with the NPC and map context. Then
        // currentCreo is used in its place, so SummonCreo searches for the current creo's key and
        // never dereferences null.
        if (nextCreo == null) {
            String statement = "NPC Battle: " + mScene.isNPCBattle() + " NPC: " + (mScene.getNPC() != null ? mScene.getNPC().getNPC_ID() : "");
            context.mFacade.logMessage(TAG,  statement);

            statement = "Map: " + context.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
            context.mFacade.sendExceptionMessage(TAG,  statement, new NullPointerException("Next Creo cannot be null!"));

            nextCreo = currentCreo;
        }

        //Turn off touch for the entire battle seqeunce
        mScene.disableTouch();

        //Get the string of the side that is affected
        mFoeString = mScene.getFoeString();

        // The forced path has four steps: return text, return animation, summon text and summon
        // animation. It passes isWild as false, so the outgoing info panel is removed. The other
        // path has only the two return steps and passes isWild as true, which keeps the info panel
        // on screen.
        if(isForeced){
            mCreoSwitchTimeline = new TimeLineHandler(TAG, false, !mDisplay, context) {
                @Override
                public void onFinish() {
                    onStatusUpdateListener.onFinish();
                    mScene.enableTouch();  //Turn on touch for next time
                    // The forced timeline deletes itself after the listener and touch have been
                    // handled, so that it is the last thing its own onFinish does.
                    mCreoSwitchTimeline.deleteTimeline();
                }
            };

            //set text to say force away
            TimeLineItem text = ReturnText(currentCreo, isPlayer);

            //play animation for creo's forced away
            TimeLineItem animation1 = ReturnAnimation(isPlayer, false);

            //Set text to say said summoned
            TimeLineItem text2 = SummonText(nextCreo, isPlayer);

            //Summon new Creo
            TimeLineItem animation2 = SummonCreo(nextCreo, isPlayer);

            //add the above to list of timeline items
            mCreoSwitchTimeline.add(text);
            mCreoSwitchTimeline.add(animation1);
            mCreoSwitchTimeline.add(text2);
            mCreoSwitchTimeline.add(animation2);
        }else {
            mCreoSwitchTimeline = new TimeLineHandler(TAG, true, !mDisplay, mContext) {
                @Override
                public void onFinish() {
                    onStatusUpdateListener.onFinish();
                    mScene.enableTouch();  //Turn on touch for next time
                }
            };

            //set text to say force away
            TimeLineItem text = ReturnText(currentCreo, isPlayer);

            //play animation for creo's forced away
            TimeLineItem animation = ReturnAnimation(isPlayer, true);

            //add the above to list of timeline items
            mCreoSwitchTimeline.add(text);
            mCreoSwitchTimeline.add(animation);
        }
    }

    @Override
    public void procedure() {
        // This item never unpauses its parent directly. Completion is reported only through the
        // listener given to the constructor, when the child timeline finishes.
        mCreoSwitchTimeline.start();
    }

    /**
     * Builds the "forced away" message step. The check reads mIsPlayer rather than the isPlayer
     * argument, but both come from the same constructor argument, so they always agree.
     */
    private TimeLineItem ReturnText(final Creo creo, final boolean isPlayer){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if(!mDisplay){
                    mCreoSwitchTimeline.unpauseTimeline();
                }else {
                    // The resume is requested with a 0.5f argument before the text is shown. The
                    // message is therefore displayed while the timeline waits to move to the next
                    // step.
                    mCreoSwitchTimeline.unpauseTimeline(0.5f);

                    String string = creo.getName() + mRes.getString("forced_away");
                    //check if the creo is the opponent's
                    if (!mIsPlayer) {
                        string = mFoeString + string;
                    }

                    mScene.showBaseHoldText(string);
                }
            }
        };
    }

    /**
     * Chooses the player or opponent sprite and info panel by side and plays the force-away
     * animation on them. Unlike the text steps, the timeline stays paused until onAnimationFinish
     * runs. It then resumes with a 0.15f argument.
     */
    private TimeLineItem ReturnAnimation(final boolean isPlayer, boolean isWild){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if (!mDisplay) {
                    mCreoSwitchTimeline.unpauseTimeline();
                } else {
                    CreoBattleSprite sprite;
                    final CreoBaseInfoPanel currentCreoInfo;

                    if (isPlayer){
                        sprite = mScene.getPlayerCreoSprite();
                        currentCreoInfo = mScene.getPlayerCreoInfoSprite();
                    }else{
                        sprite = mScene.getOpponentCreoSprite();
                        currentCreoInfo = mScene.getOpponentCreoInfoSprite();
                    }

                    SummonAnimation.forceAway(mContext, sprite, isPlayer, new IBattleAnimationListener() {
                        @Override
                        public void onAnimationStart() {
                        }

                        @Override
                        public void onAnimationFinish() {
                            // isWild is true only on the non-forced path. On that path the info
                            // panel is left in place. On the forced path it is removed before the
                            // replacement's panel is introduced.
                            if (!isWild) {
                                SummonAnimation.RemoveCreoInfo(currentCreoInfo);
                            }

                            mCreoSwitchTimeline.unpauseTimeline(0.15f);
                        }
                    });
                }
            }
        };
    }

    /**
     * Works like ReturnText, but uses the "brought_out" string and the incoming creo's name. It
     * resumes with a shorter 0.15f argument.
     */
    private TimeLineItem SummonText(Creo creo, boolean isPlayer){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if(!mDisplay){
                    mCreoSwitchTimeline.unpauseTimeline();
                }else {
                    mCreoSwitchTimeline.unpauseTimeline(0.15f);

                    String string = creo.getName() + mRes.getString("brought_out");
                    //check if the creo is the opponent's
                    if (!mIsPlayer) {
                        string = mFoeString + string;
                    }

                    mScene.showBaseHoldText(string);
                }
            }
        };
    }

    /**
     * Finds the battle sprite for the incoming creo on the chosen side and makes it the scene's
     * active sprite and info panel. It does this before checking mDisplay, so scene state is
     * updated even when nothing is animated.
     */
    private TimeLineItem SummonCreo(final Creo creo, final boolean isPlayer){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                CreoBattleSprite sprite = null;
                int[] position;
                CreoBaseInfoPanel nextCreoInfo;

                if (isPlayer) {
                    CreoBattleSprite lastSprite = null;
                    // A single pass records the sprite whose creo key matches and also the last
                    // non-null sprite with HP above zero. For example, with sprites A (HP 0), B
                    // (HP 10) and C (HP 5) and no matching key, the fallback is C. If several keys
                    // match, the last match wins.
                    for (CreoBattleSprite pSprite : mScene.mPlayerBattleSprites) {
                        if (pSprite != null) {
                            if (pSprite.getCreo().getKey().contentEquals(creo.getKey())) {
                                sprite = pSprite;
                            }
                            if (pSprite.getCreo().mCurrentHP > 0) {
                                lastSprite = pSprite;
                            }
                        }
                    }

                    if (sprite == null) {
                        sprite = lastSprite;
                    }

                    mScene.setPlayerCreoSprite(sprite);
                    // The info panel is looked up in mPlayerBattleInfo, keyed by the chosen
                    // sprite's creo. This can be the fallback creo rather than the one that was
                    // passed in.
                    mScene.setPlayerInfoSprite(mScene.mPlayerBattleInfo.get(sprite.getCreo()));

                    nextCreoInfo = mScene.mPlayerBattleInfo.get(sprite.getCreo());
                    position = BattleScene.PLAYER_POSITION;

                } else {
                    CreoBattleSprite lastSprite = null;
                    for (CreoBattleSprite pSprite : mScene.mOppBattleSprites) {
                        if (pSprite != null) {
                            if (pSprite.getCreo().getKey().contentEquals(creo.getKey())) {
                                sprite = pSprite;
                            }
                            if (pSprite.getCreo().mCurrentHP > 0) {
                                lastSprite = pSprite;
                            }
                        }
                    }

                    if (sprite == null) {
                        sprite = lastSprite;
                    }

                    mScene.setOpponentCreoSprite(sprite);
                    mScene.setOpponentInfoSprite(mScene.mOppBattleInfo.get(sprite.getCreo()));

                    nextCreoInfo = mScene.mOppBattleInfo.get(sprite.getCreo());
                    position = BattleScene.OPPONENT_POSITION;
                }

                if (!mDisplay){
                    //Unpause the time line since there was no animations ran
                    mCreoSwitchTimeline.unpauseTimeline();
                }else {
                    // Only the force-in animation's callback resumes the timeline, with a 0.5f
                    // argument. The info-panel intro runs alongside it and does not affect when
                    // the next step starts.
                    SummonAnimation.forceIn(mContext, sprite, position, isPlayer, new IBattleAnimationListener() {
                        @Override
                        public void onAnimationStart() {

                        }

                        @Override
                        public void onAnimationFinish() {
                            mCreoSwitchTimeline.unpauseTimeline(0.5f);
                        }
                    });

                    SummonAnimation.IntroCreoInfo(mContext, nextCreoInfo, isPlayer, new IBattleAnimationListener() {
                        @Override
                        public void onAnimationStart() {

                        }

                        @Override
                        public void onAnimationFinish() {
                            // After the intro animation ends, the incoming info panel is hidden.
                            nextCreoInfo.hidePanel();
                        }
                    });
                }
            }
        };
    }
}
