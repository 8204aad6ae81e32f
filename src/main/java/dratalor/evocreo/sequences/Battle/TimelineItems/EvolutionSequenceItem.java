/*
 * Plays the evolution scene for a batch of Creos on an inner timeline and writes each successful
 * evolution back to the saved party. The constructor fills mSequenceTimeline with a fade-in, then
 * summon, intro text, evolution animation and, between Creos, withdraw items, first for level-type
 * options and then for element-type options. It also queues the battle sprite assets for every
 * target species. procedure() waits on a background timer until no assets are queued, fetches them
 * on the render thread and starts the inner timeline. The queued items resume that timeline
 * through unpauseTimeline from their animation or touch callbacks, and its onFinish reports to the
 * caller's listener.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.GeneralBattleAnim;
import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiMap.MultiMap;
import dratalor.evocreo.scene.EvolutionScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TimerTask;

public class EvolutionSequenceItem extends TimeLineItem {

    /**
     * Position pair handed to SummonAnimation.IntroSummon for every summoned Creo; the tap overlay
     * reuses only index 0 as its horizontal centre.
     */
    public static final int[] EVOLUTION_POS = {
            120,
            70
    };
    protected static final String TAG = "EvolutionSequenceItem";
    /**
     * Reassigned each time an evolution animation item runs, so it holds the listener of the most
     * recently started animation; the callbacks detach it by this reference.
     */
    protected InputListener cancelListener;
    protected EvoCreoMain mContext;
    private GeneralItem mEvolutionItem;
    private boolean mLevelEvolution = false;
    private EvolutionScene mScene;
    private LanguagesManager mRes;
    /**
     * Target species IDs whose sprite assets were queued, in timeline order; procedure() fetches
     * each entry once loading is done, so a species appearing twice is fetched twice.
     */
    private ArrayList<ECreo_ID>mEvoArray;
    /**
     * Shared by every item built here; items resume it from their own callbacks, which is how one
     * step hands over to the next.
     */
    private TimeLineHandler mSequenceTimeline;


    /**
     * Items are added in a fixed order, fade-in then all level options then all element options.
     * With two level Creos and one element Creo the timeline is fade, summon/text/anim/withdraw,
     * summon/text/anim/withdraw, summon/text/anim, so the last Creo stays on screen.
     */
    public EvolutionSequenceItem(MultiMap<Creo.EEvolution_Type, Creo> pEvolutionOptions, EvoCreoMain pContext, MyScene pParent,final OnStatusUpdateListener onStatusUpdateListener) {
        this.mContext = pContext;
        this.mScene = pContext.mSceneManager.mEvolutionScene;
        this.mLevelEvolution = true;
        mRes = pContext.mLanguageManager;
        mEvoArray = new ArrayList<>();
        // When the last item is done, the caller's listener is told first and only then is this
        // inner timeline deleted.
        mSequenceTimeline = new TimeLineHandler("EvolutionSequenceItem",false, pContext) {
            @Override
            public void onFinish() {
                onStatusUpdateListener.onFinish();
                mSequenceTimeline.deleteTimeline();
            }
        };
        // The fade-in goes first because it creates the evolution scene that the summon items read
        // the floor and stage from.
        mSequenceTimeline.add(fadeIn());


        Collection<Creo> lLevelOptions = pEvolutionOptions.get(Creo.EEvolution_Type.LEVEL);
        if (lLevelOptions != null) {
            ArrayList<Creo> lCreos = new ArrayList<>(lLevelOptions);

            int lLength = lCreos.size();
            for (int i = 0; i < lLength; i++) {
                Creo lCurrentCreo = lCreos.get(i);
                CreoBattleSprite lCreoSprite = new CreoBattleSprite(lCurrentCreo, false, lCurrentCreo.mAltColor, pContext);
                // The target is resolved here only to queue its assets and record it;
                // EvolutionAnimation resolves it again when it actually runs.
                ECreo_ID lNextCreo = CreoMethodsEvolution.getEvolutionCreo(lCreoSprite.getCreo(), Creo.EEvolution_Type.LEVEL, pContext);
                pContext.mFacade.logMessage(TAG," CREO lvl: "+lNextCreo+" Key: "+lCurrentCreo.getKey());
                // Queuing here is what procedure() later waits for through getQueuedAssets().
                mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(lNextCreo);
                mEvoArray.add(lNextCreo);

                mSequenceTimeline.add(SummonCreo(lCreoSprite));

                mSequenceTimeline.add(CreoEvolutionText( lCurrentCreo, getInitialText(i)));

                mSequenceTimeline.add(EvolutionAnimation( lCreoSprite, Creo.EEvolution_Type.LEVEL, pContext));

                // Every level Creo except the last is withdrawn, and the last one is withdrawn
                // only when a non-empty element list follows, so the stage is cleared before the
                // next summon.
                if (i != lLength - 1 || (pEvolutionOptions.get(Creo.EEvolution_Type.ELEMENT) != null && !pEvolutionOptions.get(Creo.EEvolution_Type.ELEMENT).isEmpty())) {
                    mSequenceTimeline.add(WithdrawCreo());

                }

            }
        }

        Collection<Creo> lElementOptions = pEvolutionOptions.get(Creo.EEvolution_Type.ELEMENT);
        if (lElementOptions != null) {
            ArrayList<Creo> lCreos = new ArrayList<>(lElementOptions);
            int lLength = lCreos.size();
            for (int i = 0; i < lLength; i++) {
                Creo lCurrentCreo = lCreos.get(i);
                CreoBattleSprite lCreoSprite = new CreoBattleSprite(lCurrentCreo, false, lCurrentCreo.mAltColor, pContext);
                ECreo_ID lNextCreo = CreoMethodsEvolution.getEvolutionCreo(lCreoSprite.getCreo(), Creo.EEvolution_Type.ELEMENT, pContext);
                pContext.mFacade.logMessage(TAG," CREO ele: "+lNextCreo+" Key: "+lCurrentCreo.getKey());
                mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(lNextCreo);
                mEvoArray.add(lNextCreo);


                mSequenceTimeline.add(SummonCreo(lCreoSprite));

                // getInitialText restarts at index 0 for this list, so the element Creos reuse the
                // same opening lines as the level Creos.
                mSequenceTimeline.add(CreoEvolutionText( lCurrentCreo, getInitialText(i)));

                mSequenceTimeline.add(EvolutionAnimation( lCreoSprite, Creo.EEvolution_Type.ELEMENT, pContext));

                // Unlike the level loop, the final element Creo is never withdrawn, since nothing
                // is summoned after it.
                if (i != lLength - 1) {
                    mSequenceTimeline.add(WithdrawCreo());

                }

            }
        }
    }

    @Override
    public void procedure() {
            //Check if all creo sprites are complete before beginning the timeline
            mContext.mAsyncThread[7].schedule(new TimerTask() {
                @Override
                public void run() {
                    if (mContext.mAssetManager.getQueuedAssets() == 0) {
                        // Cancelling on the first empty check stops the repeating task, so the
                        // runnable below is posted and the timeline started only once.
                        cancel();
                        //Fetch the loaded assets on the main thread for OpenGL's sake
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                for(int i = 0; i < mEvoArray.size(); i++)
                                {
                                    mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(mEvoArray.get(i));
                                }
                                // The start comes after every target's assets have been fetched,
                                // so the evolution animations can build the evolved sprites.
                                mSequenceTimeline.start();
                            }
                        });

                    }
                }
            }, 0, 100);
        }



    /**
     * The inner timeline is resumed only in onSequenceFinished, after the switch sequence has run
     * to its end.
     */
    private TimeLineItem fadeIn(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                new SceneSwitchLoadSequence(mScene, mContext, false, false, true, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler sequenceTimeline) {
                        // The scene is created during the background phase, and the switch
                        // sequence's own timeline is resumed afterwards when it supplies one.
                        mScene.create();
                        if (sequenceTimeline != null) {
                            sequenceTimeline.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        mSequenceTimeline.unpauseTimeline();
                    }

                };
            }
        };
    }

    /**
     * The summoned sprite becomes the scene's current Creo only after its intro animation ends,
     * and WithdrawCreo later removes whatever the scene reports as current.
     */
    private TimeLineItem SummonCreo(final CreoBattleSprite pCurrentCreoSprite) {
        TimeLineItem SummonCreoItem = new TimeLineItem() {
            @Override
            public void procedure() {
                BattleBaseBackground lGround = mScene.getEvolutionFloor();
                SummonAnimation.IntroSummon(mContext, mContext.mSceneManager.mEvolutionScene.mSceneMainStage.getRoot(), pCurrentCreoSprite, EVOLUTION_POS, lGround, new IBattleAnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        // In scene2d a z-index beyond the child count moves the actor to the end
                        // of its parent's children, so it is drawn above the floor and the other
                        // actors.
                        pCurrentCreoSprite.setZIndex(100);
                    }

                    @Override
                    public void onAnimationFinish() {
                        mScene.setCurrentCreo(pCurrentCreoSprite);
                        mSequenceTimeline.unpauseTimeline();
                    }
                });

            }
        };
        return (SummonCreoItem);
    }

    /**
     * Two boxes are shown: the intro line waits for a tap, and the tap both resumes the timeline
     * and opens a second box of the Creo's name plus "is_evolving" that has no touch listener and
     * stays up while the animation item runs.
     */
    private TimeLineItem CreoEvolutionText(final Creo pCurrentCreo, final String pIntroText) {
        TimeLineItem IntroText = new TimeLineItem() {
            @Override
            public void procedure() {
                new BaseText(4, 7, 20, 20, mScene.mBaseText.getSpriteBox(), mScene, pIntroText, mContext, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mSequenceTimeline.unpauseTimeline();
                        new BaseText(4, 7, 20, mScene.mBaseText.getSpriteBox(), mScene, pCurrentCreo.getName() + mRes.getString("is_evolving"), mContext);
                    }
                });
                mScene.mBaseText.showBoxY();
            }
        };
        return (IntroText);
    }

    /**
     * The evolved sprite is a new Creo of the target species at the current level and alt colour,
     * and mCancelled is per item, so a tap only affects the Creo on screen at the time.
     */
    private TimeLineItem EvolutionAnimation(final CreoBattleSprite pCurrentCreoSprite, final Creo.EEvolution_Type pEvolveType, final EvoCreoMain pMain) {
        TimeLineItem EvolveAnimItem = new TimeLineItem() {
            private Actor EvolutionRect;
            int BUFFER = 100;
            boolean mCancelled = false;
            @Override
            public void procedure() {
                final ECreo_ID lNextCreoID = CreoMethodsEvolution.getEvolutionCreo(pCurrentCreoSprite.getCreo(), pEvolveType, pMain);
                final CreoBattleSprite lEvolutionCreoSprite = new CreoBattleSprite(new Creo(lNextCreoID, pCurrentCreoSprite.getCreo().mCurrentLevel, false, mContext), pCurrentCreoSprite.getCreo().mAltColor, mContext);

                //Overlay to allow tapping for cancel on evolution
                EvolutionRect = new Actor();
                // BUFFER is added to each side length and the overlay is centred, so it reaches 50
                // px past the sprite on every side; a 64x64 sprite gives a 164x164 overlay placed
                // at 120-82=38, 100-82=18.
                EvolutionRect.setSize(pCurrentCreoSprite.getWidth() + BUFFER, pCurrentCreoSprite.getHeight() + BUFFER);

                cancelListener = new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Coordinates are local to the overlay, so the cancel only counts when the
                        // finger is released inside it; dragging off before release does nothing.
                        if (x >= 0 && x <= EvolutionRect.getWidth() && y >= 0 && y <= EvolutionRect.getHeight()) {
                            mCancelled = true;
                        }
                    }
                };
                EvolutionRect.addListener(cancelListener);
                // Centred horizontally on EVOLUTION_POS[0] and vertically on a fixed 100, not on
                // EVOLUTION_POS[1].
                EvolutionRect.setPosition(EVOLUTION_POS[0] - EvolutionRect.getWidth() / 2, 100 - EvolutionRect.getHeight() / 2);
                mScene.mSceneMainStage.addActor(EvolutionRect);

                //Begin animation with callback for onFinish
                GeneralBattleAnim.evolutionAnim(mContext, pCurrentCreoSprite, lEvolutionCreoSprite, mScene, new AnimatedImageListener() {
                    @Override
                    public void onFrameChange(AnimatedImage animatedImage, int currentFrame, int previousFrame) {

                    }

                    @Override
                    public void onAnimationLoopFinish(AnimatedImage animatedImage, int remainingLoops, final int initialLoopCount) {
                        // Stage actors are changed only from the render thread, so each loop end
                        // is handled through postRunnable.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // The first loop has finished, so the overlay and, unless cancelled,
                                // the original sprite are taken off the stage. After this point a tap can no
                                // longer set mCancelled.
                                if (initialLoopCount - remainingLoops == 1) {
                                    EvolutionRect.removeListener(cancelListener);
                                    EvolutionRect.setVisible(false);
                                    EvolutionRect.remove();
                                    pCurrentCreoSprite.setVisible(false);
                                    if (!mCancelled) {
                                        // On a cancel the original sprite stays attached because
                                        // the cancel branch below shows it again.
                                        pCurrentCreoSprite.remove();
                                    }
                                }
                                pCurrentCreoSprite.setVisible(false);
                                if(mCancelled)
                                {
                                    EvolutionRect.removeListener(cancelListener);
                                    lEvolutionCreoSprite.clearActions();
                                    lEvolutionCreoSprite.setVisible(false);
                                    pCurrentCreoSprite.setVisible(true);
                                    pCurrentCreoSprite.clearActions();
                                    pCurrentCreoSprite.setScale(BattleSprite.DEFAULT_SCALE);
                                    pCurrentCreoSprite.flash(FlashSprite.EFlash_Color.WHITE, 1.0f, false);
                                    // Plays frames 5 and 6 once, at a constant time built from the
                                    // frame count and 15, and removes the image when done instead
                                    // of finishing the full evolution animation.
                                    int[]lreversePlayback = {5,6};
                                    if(animatedImage != null)
                                    {
                                        animatedImage.stop();
                                        animatedImage.play(AnimationHelper.constantTime(lreversePlayback.length,15), lreversePlayback, 0, new AnimatedImageListener() {
                                            @Override
                                            public void onFrameChange(AnimatedImage animatedImage, int currentFrame, int previousFrame) {

                                            }

                                            @Override
                                            public void onAnimationFinish(AnimatedImage animatedImage) {
                                                animatedImage.remove();
                                                animatedImage.setVisible(false);
                                            }

                                            @Override
                                            public void onAnimationLoopFinish(AnimatedImage animatedImage, int remainingLoops, int initialLoopCount) {

                                            }
                                        });
                                    }
                                    // The fail text is run directly, not queued; its touch release
                                    // resumes mSequenceTimeline, which is how a cancelled
                                    // evolution hands over to the next item.
                                    ResultFailText(pCurrentCreoSprite.getCreo()).procedure();
                                    EvolutionRect.remove();
                                    EvolutionRect.setVisible(false);
                                    lEvolutionCreoSprite.remove();
                                }
                            }
                        });
                    }

                    @Override
                    public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                        if (pAnimatedImage != null) {
                            pAnimatedImage.remove();
                            pAnimatedImage.setVisible(false);
                        }

                        if(!mCancelled)
                        {
                            mScene.setCurrentCreo(lEvolutionCreoSprite);
                            lEvolutionCreoSprite.flash(FlashSprite.EFlash_Color.WHITE, 1.0f, false);
                            // Run directly for the same reason as the fail text: its touch release
                            // is what resumes the timeline after a success.
                            ResultSuccessText(pCurrentCreoSprite.getCreo(), lEvolutionCreoSprite.getCreo(), pEvolveType, pMain).procedure();

                            // The first-loop handler may already have detached the overlay, so
                            // removal is skipped when it no longer has a parent.
                            if (EvolutionRect != null && EvolutionRect.hasParent()) {
                                EvolutionRect.removeListener(cancelListener);
                                EvolutionRect.setVisible(false);
                                EvolutionRect.remove();
                            }
                        }
                    }
                });
            }
        };

        return (EvolveAnimItem);

    }

    /**
     * The party scan applies the evolution to every slot whose Creo equals pCurrentCreo, and
     * evolvedAlpha ends as the last such index, or -1 when none matched.
     */
    private TimeLineItem ResultSuccessText(final Creo pCurrentCreo, final Creo pNextCreo, final Creo.EEvolution_Type pEvolveType, final EvoCreoMain pMain) {
        TimeLineItem ResultSuccessItem = new TimeLineItem() {
            @Override
            public void procedure() {
                int i;
                ECreo_ID lCurrentCreoID = pCurrentCreo.getID();
                int evolvedAlpha = -1;
                for (i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
                    if (pCurrentCreo.equals(mContext.mSaveManager.PLAYER_CREO_PARTY[i])) {
                        CreoMethodsEvolution.applyEvolution(mContext.mSaveManager.PLAYER_CREO_PARTY[i], pNextCreo.getID(), mContext);
                        evolvedAlpha = i;
                    }
                }
                final String lEvolutionText = mRes.getString("Congrats_evolve") + WordUtil.IDNameCaps(lCurrentCreoID.toString()) + mRes.getString("evolved_into") + WordUtil.IDNameCaps(pNextCreo.getID().toString()) +"!";
                PlayerWorldSprite worldPlayerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();

                // The world trailing Creo is replaced when the player is not traversing and the
                // evolved Creo sits in party slot 0, or when traversing and the trailing sprite's
                // Creo has the same key as the evolved one.
                if ((!worldPlayerSprite.isTraversing() && evolvedAlpha == 0) ||
                        (worldPlayerSprite.isTraversing() && ((CreoWorldSprite) worldPlayerSprite.getTrailingSprite()).getCreo().getKey().contentEquals(pCurrentCreo.getKey()))) {
                    worldPlayerSprite.attachTrailingCreo(pNextCreo, mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                    worldPlayerSprite.getTrailingSprite().setVisible(true);
                }

                // The congratulation box is built on the render thread, and its tap is the only
                // thing that resumes the timeline after a success.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        new BaseText(4, 7, 20, 20, mScene.mBaseText.getSpriteBox(), mScene, lEvolutionText, mContext, new OnTouchListener() {
                            @Override
                            public void onTouchReleased() {
                                mSequenceTimeline.unpauseTimeline();
                            }
                        });
                        mScene.mBaseText.showBoxY();
                    }
                });

            }
        };
        return (ResultSuccessItem);
    }

    /**
     * The message is the name of the Creo that stopped evolving, wrapped between two localised
     * strings; the tap resumes the shared timeline.
     */
    private TimeLineItem ResultFailText(final Creo pCurrentCreo) {
        TimeLineItem ResultFailItem = new TimeLineItem() {
            @Override
            public void procedure() {
                final String lEvolutionText = mRes.getString("Strange_evolve") + pCurrentCreo.getName() + mRes.getString("stopped_evolve");
                new BaseText(4, 7, 20, 20, mScene.mBaseText.getSpriteBox(), mScene, lEvolutionText, mContext, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mSequenceTimeline.unpauseTimeline();
                    }
                });
                mScene.mBaseText.showBoxY();
            }
        };
        return (ResultFailItem);
    }

    /**
     * Returns whichever sprite the scene currently holds: the evolved one after a success, or the
     * restored original after a cancel.
     */
    private TimeLineItem WithdrawCreo() {
        TimeLineItem WithdrawCreoItem = new TimeLineItem() {
            @Override
            public void procedure() {
                SummonAnimation.ReturnAnimation(mContext, mScene.getCurrentCreo(),mScene.getEvolutionFloor(), new IBattleAnimationListener() {
                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationFinish() {
                        mSequenceTimeline.unpauseTimeline();
                    }
                });

            }
        };

        return (WithdrawCreoItem);
    }

    /**
     * Maps a position within one option list to a localised opening line, so index 2 yields
     * "evolve_3". Any index from 5 up throws an Error, which aborts the constructor when a list
     * holds more than five Creos.
     */
    private String getInitialText(int pIndex) {
        switch (pIndex) {
            case 0:
                return mRes.getString("evolve_1");
            case 1:
                return mRes.getString("evolve_2");
            case 2:
                return mRes.getString("evolve_3");
            case 3:
                return mRes.getString("evolve_4");
            case 4:
                return mRes.getString("evolve_5");
        }
        throw new Error(pIndex + " is not a valid ID!");
    }
}
