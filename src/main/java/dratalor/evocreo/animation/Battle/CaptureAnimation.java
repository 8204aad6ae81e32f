package dratalor.evocreo.animation.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Nearest;

import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public abstract class CaptureAnimation {
    private static final float ANIM_DURATION = 0.2f;
    private static final int FPS = 20;
    private static final int PULSE_FPS = 10;
    private static final float SHIFT_ANIM = -10f;
    protected static final String TAG = CaptureAnimation.class.getSimpleName();
    protected static final float BALL_BONUS = 0.7f;

    protected static int mCatchBonus;
    private static int mPortPulse;
    /**
     * This shared scale is computed once from the main camera when the class loads. Offsets, ball
     * positions and ring sizes all depend on it.
     */
    final static float scale = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera) ;
    protected static boolean mPortFinished = false;
    private static SequenceAction mPortModifier;

    public static void captureLinkAnimation(final EvoCreoMain pMain,
                                            final int pPulse,
                                            final boolean pCaptured,
                                            final CreoBattleSprite pCreoSprite,
                                            final BattleBackground pBackground,
                                            final IBattleAnimationListener pAnimationListener) {
        // This animation is attached to the creature sprite, so its position is relative to that
        // sprite. The flux and port variants add theirs to the stage and offset it by the sprite's
        // position instead.
        final AnimatedImage captureAnim = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("LINK").obtain();

        // This centres the scaled animation horizontally on the creature sprite.
        int xOffset = (int) (pCreoSprite.getWidth() / 2 - scale * captureAnim.getWidth()/2);

        pCreoSprite.addActor(captureAnim);

        captureAnim.setScale(scale);
        captureAnim.setOrigin(0,0);
        captureAnim.setPosition(xOffset, SHIFT_ANIM);

        pBackground.enableFade();

        if (pAnimationListener!=null) {
            pAnimationListener.onAnimationStart();
        }
        pCreoSprite.setVisible(true);
        pCreoSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
        // The creature shrinks to nothing before the link animation starts. breakFreeAnimation
        // scales it back up if the capture fails.
        pCreoSprite.getBattleSprite().addAction(sequence(scaleTo(0f, 0f, ANIM_DURATION, Interpolation.pow3In), run(new Runnable() {
            @Override
            public void run() {
                linkAnimation(pMain,
                        pPulse,
                        pCaptured,
                        pCreoSprite,
                        captureAnim,
                        pBackground,
                        new ICaptureListener() {
                            @Override
                            public void onCaptureFinish(boolean pCaptured) {
                                pCreoSprite.flashReset();
                                if (pAnimationListener!=null) {
                                    pAnimationListener.onAnimationFinish();
                                }
                            }
                        });
            }
        })));
    }

    private static void linkAnimation(final EvoCreoMain pMain,
                                      final int pPulse,
                                      final boolean pCaptured,
                                      final CreoBattleSprite pCreoSprite,
                                      final AnimatedImage pCaptureAnimation,
                                      final BattleBackground pBackground,
                                      final ICaptureListener pCaptureListener) {
        float[] introDuration = AnimationHelper.constantTime(18, FPS);
        int[] introFrames = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        float[] durationPulse = AnimationHelper.pulseTime(8, 4, PULSE_FPS);
        int[] framesPulse = {18, 19, 20, 21, 22, 23, 24, 25};
        float[] durationCapture = AnimationHelper.constantTime(4, FPS);
        int[] framesCapture = {26, 27, 28, 29};

        // Animation Start
        pCaptureAnimation.play(introDuration, introFrames, 0);
        pCaptureAnimation.setAnimationListener(new AnimatedImageListener() {
            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                // A pulse count of -1 with no capture skips the pulse frames and breaks free
                // straight after the intro.
                if (pPulse==-1 && !pCaptured) {
                    breakFreeAnimation(pMain, pCreoSprite, pCaptureAnimation, pBackground, pCaptureListener);
                } else {
                    // The pulse frames repeat pPulse times before the result is shown.
                    pCaptureAnimation.play(durationPulse, framesPulse, pPulse, new AnimatedImageListener() {
                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                            if (!pCaptured) {
                                breakFreeAnimation(pMain, pCreoSprite, pCaptureAnimation, pBackground, pCaptureListener);
                            } else {
                                // The final capture frames reuse pPulse as their loop count.
                                pCaptureAnimation.play(durationCapture, framesCapture, pPulse, new AnimatedImageListener() {
                                    @Override
                                    public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

                                    }

                                    @Override
                                    public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                        pCreoSprite.setVisible(false);
                                        pBackground.disableFade();
                                        if (pCaptureListener!=null){
                                            pCaptureListener.onCaptureFinish(pCaptured);
                                        }

                                        pCaptureAnimation.setVisible(false);
                                        pCaptureAnimation.remove();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

                        }
                    });
                }
            }

            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {
            }
        });
    }

    public static void captureFluxLinkAnimation(final EvoCreoMain pMain,
                                                final LinkItem pCaptureItem,
                                                final int pPulseCount,
                                                final CreoBattleSprite pCreoSprite,
                                                final BattleBackground pBackground,
                                                final ICaptureListener pCaptureListener) {

        final Pool pool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK");
        final AnimatedImage captureAnim = (AnimatedImage)pool.obtain();

        int xOffset = (int) (pCreoSprite.getWidth() / 2 - scale * captureAnim.getWidth()/2);

        pMain.mSceneManager.mBattleScene.mSceneMainStage.addActor(captureAnim);

        captureAnim.setOrigin(0,0);
        captureAnim.setScale(scale);
        captureAnim.setPosition(pCreoSprite.getX()+xOffset, pCreoSprite.getY() + SHIFT_ANIM);

        pBackground.enableFade();

        pCreoSprite.setVisible(true);
        pCreoSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
        pCreoSprite.getBattleSprite().addAction(sequence(scaleTo(0f, 0f, ANIM_DURATION, Interpolation.pow3In), run(new Runnable() {
            @Override
            public void run() {
                fluxLinkAnimation(pMain,
                        pCaptureItem,
                        pPulseCount,
                        pCreoSprite,
                        captureAnim,
                        pBackground,
                        new ICaptureListener() {
                            @Override
                            public void onCaptureFinish(boolean pCaptured) {
                                pCreoSprite.flashReset();
                                if (pCaptureListener!=null){
                                    pCaptureListener.onCaptureFinish(pCaptured);
                                }
                                // The capture image goes back to its pool only after the caller
                                // has been notified.
                                pool.free(captureAnim);
                            }
                        });
            }
        })));
    }

    private static void fluxLinkAnimation(final EvoCreoMain pMain,
                                          final LinkItem pCaptureItem,
                                          final int pPulseCount,
                                          final CreoBattleSprite pCreoSprite,
                                          final AnimatedImage pCaptureAnimation,
                                          final BattleBackground pBackground,
                                          final ICaptureListener pCaptureListener) {
        // Animation Start
        mCatchBonus = 0;
        float[] introDuration = AnimationHelper.constantTime(18, FPS);
        float[] durationPulse = AnimationHelper.constantTime(8, PULSE_FPS);
        int[] framesPulse = {18, 19, 20, 21, 22, 23, 24, 25};
        float[] durationCapture = AnimationHelper.constantTime(4, FPS);
        int[] framesCapture = {26, 27, 28, 29};

        // Touch Entity Fields
        final int[][] ballStartLocation = new int[][]{{0,(int)(pCaptureAnimation.getHeight()*scale*0.65f)},
                {(int)(pCaptureAnimation.getWidth()*scale),(int)(pCaptureAnimation.getHeight()*scale*0.65f)},
                {(int)(pCaptureAnimation.getWidth()*scale*0.25f),0},
                {(int)(pCaptureAnimation.getWidth()*scale*0.75f),0},
                {(int)(pCaptureAnimation.getWidth()*scale*0.5f),(int)(pCaptureAnimation.getHeight()*scale)}
        };
        final int[] ballFinishLocation = new int[]{(int)(pCaptureAnimation.getWidth()*scale/2),(int)(pCaptureAnimation.getHeight()*scale*0.7f)};

        final Pool linkBalls = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK_BALL");
        final Pool linkExplosion = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK_BALL_EXPLODE");

        // This invisible group covers the capture animation and receives the taps. Balls and
        // explosions are drawn inside it, so removing it also removes any still in flight.
        final Group touchEntity = new Group();

        final InputListener touchListener = new InputListener(){
            private int ballIndex = 0;
            private float ballDuration = 0.4f;

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Spawn balls
                int ballTotal;
                switch (pCaptureItem.getCaptureType()){
                    case FLUX:
                        ballTotal = 1;
                        break;
                    default:ballTotal=3;
                }
                for (int j = 0; j < 1 * ballTotal; j++){
                    final AnimatedImage ball = (AnimatedImage)linkBalls.obtain();
                    ball.setOrigin(0,0);
                    ball.play(FPS, -1);
                    // Pooled balls may keep their old parent, so a ball is only attached when it
                    // has none.
                    if (!ball.hasParent())
                        touchEntity.addActor(ball);
                    ball.setScale(scale);
                    // Stepping by 2 through the 5 start points visits indices 0, 2, 4, 1, 3 and
                    // then repeats. Consecutive balls therefore start on alternating sides, and
                    // every point is used once per five balls.
                    int[] ballLocation = ballStartLocation[(ballIndex++*2)%ballStartLocation.length];

                    // This adds a random offset of up to ±19 px to each ball's start point. One
                    // fifth of the same offset is kept at the finish so the balls do not all meet
                    // at one pixel.
                    int xShift = new Random().nextInt(20)*(new Random().nextBoolean()?-1:1);
                    int yShift = new Random().nextInt(20)*(new Random().nextBoolean()?-1:1);

                    ball.setPosition(ballLocation[0]+xShift,
                            ballLocation[1]+yShift);

                    ball.setVisible(true);
                    ball.setTouchable(Touchable.disabled);

                    final AnimatedImage refBall = ball;

                    // The target subtracts half the scaled ball size, so the ball's centre lands
                    // on ballFinishLocation.
                    ball.addAction(sequence(moveTo(ballFinishLocation[0]-ball.getWidth()*ball.getScaleX()/2+xShift/5f,
                            ballFinishLocation[1]-ball.getHeight()*ball.getScaleY()/2+yShift/5f,
                            ballDuration,
                            Interpolation.pow3Out),

                            run( new Runnable() {
                                @Override
                                public void run() {

                                    AnimatedImage explosion = (AnimatedImage) linkExplosion.obtain();
                                    explosion.setOrigin(0,0);
                                    explosion.setTouchable(Touchable.disabled);
                                    if (!explosion.hasParent())
                                        touchEntity.addActor(explosion);
                                    explosion.setScale(0.65f);

                                    // The explosion is centred on the ball's centre at the moment
                                    // the ball arrives.
                                    explosion.setPosition(refBall.getX() + refBall.getWidth() * refBall.getScaleX() / 2 - explosion.getWidth()*explosion.getScaleX()/2,
                                            refBall.getY() + refBall.getHeight() * refBall.getScaleY() / 2 - explosion.getHeight()*explosion.getScaleY()/2);

                                    explosion.play(50, 1);
                                    explosion.setAnimationListener(new AnimatedImageListener() {
                                        @Override
                                        public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

                                        }

                                        @Override
                                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                            explosion.remove();

                                            linkExplosion.free(explosion);
                                        }
                                    });

                                    // The ball is removed and freed in the same callback that
                                    // spawns its explosion, so the pool can reuse it for later
                                    // taps.
                                    refBall.remove();

                                    linkBalls.free(refBall);
                                }
                            })));
                }
                // The bonus is recomputed from the running ball count on every release, so it
                // grows with every ball spawned in this attempt. FLUX items add 1 ball per touch
                // and other types add 3. After 4 touches with 3 balls each, ballIndex is 12 and
                // the bonus is (int)(12 * 0.7) = 8.
                mCatchBonus = (int)(ballIndex*BALL_BONUS);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown must return true, or scene2d would not deliver the matching touchUp to
                // this listener.
                return true;
            }
        };

        touchEntity.addListener(touchListener);
        touchEntity.setSize(pCaptureAnimation.getWidth()*scale, pCaptureAnimation.getHeight()*scale);
        touchEntity.setPosition(pCaptureAnimation.getX(),pCaptureAnimation.getY());
        pCaptureAnimation.getParent().addActor(touchEntity);
        touchEntity.toFront();

        pCaptureAnimation.play(introDuration, new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17}, 0);
        pCaptureAnimation.setAnimationListener(new AnimatedImageListener() {
            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

            }

            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                    pCaptureAnimation.play(durationPulse, framesPulse, pPulseCount, new AnimatedImageListener() {
                        @Override
                        public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {
                            // Touch input is accepted only during the first pulse loop. Releases
                            // after that no longer add balls or bonus.
                            if(pFinishedLoop == 1){
                                touchEntity.removeListener(touchListener);
                            }
                        }

                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                            final boolean captured;
                            // Capture succeeds only when chance plus bonus strictly exceeds 100. A
                            // chance of 95 needs at least 6 bonus points, for example 9 balls,
                            // since 9 * 0.7 = 6.3 truncates to 6.
                            if (pCaptureItem.getCaptureChance(pCreoSprite.getCreo())+mCatchBonus > 100){
                                captured = true;
                            } else
                                captured = false;
                            // The touch overlay is removed before either outcome, so no taps are
                            // handled during the capture frames or the break-free frames.
                            touchEntity.remove();
                            // Capture Success/Failure
                            if (captured) {
                                pCaptureAnimation.play(durationCapture, framesCapture, 0, new AnimatedImageListener() {
                                    @Override
                                    public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

                                    }

                                    @Override
                                    public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                        pCreoSprite.setVisible(false);
                                        pBackground.disableFade();
                                        if (pCaptureListener != null) {
                                            pCaptureListener.onCaptureFinish(captured);
                                        }
                                        // The ball pool is cleared once a capture succeeds.
                                        linkBalls.clear();
                                        pCaptureAnimation.setVisible(false);
                                        pCaptureAnimation.remove();
                                    }
                                });
                            } else {
                                breakFreeAnimation(pMain, pCreoSprite, pCaptureAnimation, pBackground, pCaptureListener);
                            }
                        }
                    });


            }
        });

    }

    public static void capturePortLinkAnimation(final EvoCreoMain pMain,
                                                final LinkItem pCaptureItem,
                                                final int pPulse,
                                                final CreoBattleSprite pCreoSprite,
                                                final BattleBackground pBackground,
                                                final ICaptureListener pCaptureListener) {
        final Pool pool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("PORT_LINK");
        final AnimatedImage captureAnim = (AnimatedImage)pool.obtain();

        float captureScale = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);
        int xOffset = (int) (pCreoSprite.getWidth() / 2 - captureAnim.getWidth() * captureScale/2);

        pMain.mSceneManager.mBattleScene.mSceneMainStage.addActor(captureAnim);

        captureAnim.setOrigin(0,0);
        captureAnim.setScale(captureScale);
        captureAnim.setPosition(pCreoSprite.getX()+xOffset, pCreoSprite.getY() + SHIFT_ANIM);

        pBackground.enableFade();

        pCreoSprite.setVisible(true);
        pCreoSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
        pCreoSprite.getBattleSprite().addAction(sequence(scaleTo(0f, 0f, ANIM_DURATION, Interpolation.pow3In), run(new Runnable() {
            @Override
            public void run() {
                portLinkAnimation(pMain,
                        pCaptureItem,
                        pPulse,
                        pCreoSprite,
                        captureAnim,
                        pBackground,
                        new ICaptureListener() {
                            @Override
                            public void onCaptureFinish(boolean pCaptured) {
                                pCreoSprite.flashReset();
                                if (pCaptureListener!=null) {
                                    pCaptureListener.onCaptureFinish(pCaptured);
                                }
                                pool.free(captureAnim);
                            }
                        });
            }
        })));
    }

    private static void portLinkAnimation(final EvoCreoMain pMain,
                                          final LinkItem pCaptureItem,
                                          int mPortPulse,
                                          final CreoBattleSprite pCreoSprite,
                                          final AnimatedImage pCaptureAnimation,
                                          final BattleBackground pBackground,
                                          final ICaptureListener pCaptureListener) {

        mPortFinished = false;
        // Animation Start
        mCatchBonus = 0;
        float[] introDuration = AnimationHelper.constantTime(17, FPS);
        int[] introFrames = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        float[] durationPulse = AnimationHelper.constantTime(5, FPS);
        int[] framesPulse = {17, 18, 19, 20, 21};
        float[] durationCapture = AnimationHelper.constantTime(8, FPS);
        int[] framesCapture = {22, 23, 24, 25, 26, 27, 28, 29};

        // Touch Entity Fields
        final int[][] ballStartLocation = new int[][]{{0,(int)(pCaptureAnimation.getHeight()*scale*0.65f)},
                {(int)(pCaptureAnimation.getWidth()*scale),(int)(pCaptureAnimation.getHeight()*scale*0.65f)},
                {(int)(pCaptureAnimation.getWidth()*scale*0.25f),0},
                {(int)(pCaptureAnimation.getWidth()*scale*0.75f),0},
                {(int)(pCaptureAnimation.getWidth()*scale*0.5f),(int)(pCaptureAnimation.getHeight()*scale)}
        };
        // The port variant places the ball target and ring lower (0.55 of the height) than the
        // flux variant (0.7).
        final int[] ballFinishLocation = new int[]{(int)(pCaptureAnimation.getWidth()*scale/2),(int)(pCaptureAnimation.getHeight()*scale*0.55f)};

        // The parameter shadows the static field. The static copy is the one decremented by the
        // ring pulses and checked by the touch handler.
        CaptureAnimation.mPortPulse = mPortPulse;

        final Pool linkBalls = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK_BALL");
        final Pool linkExplosion = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK_BALL_EXPLODE");
        final Pool portRingPool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("PORT_LINK_RING");
        final AnimatedImage portRing = (AnimatedImage)portRingPool.obtain();
        // The origin is set to the ring's centre, so scaling shrinks it toward ballFinishLocation,
        // where it is placed.
        portRing.setOrigin(portRing.getWidth()/2f,portRing.getHeight()/2f);
        final float TARGET_SCALE = (scale*0.27f);

        pCaptureAnimation.getParent().addActor(portRing);
        portRing.setPosition(
                ballFinishLocation[0]-portRing.getOriginX()+pCaptureAnimation.getX(),
                ballFinishLocation[1]-portRing.getOriginY()+pCaptureAnimation.getY());

        portRing.setScale(scale);
        // The ring stays hidden until the first pulse of mPortModifier shows it.
        portRing.setVisible(false);

        final Group touchEntity = new Group();

        final InputListener touchListener = new InputListener(){
            private int ballIndex = 0;
            private float ballDuration = 0.4f;

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Spawn balls: the closer the ring is to the target scale, the more balls
                int ballTotal;
                switch (pCaptureItem.getCaptureType()){
                    default:
                    {
                        // The ring shrinks from scale toward 0 over one second. The reward depends
                        // on how far above TARGET_SCALE it is when the touch is released. A diff
                        // of 0 or less gives no balls, a diff of 0.35 or more gives 1, and closer
                        // timing gives 3, 6, 10 or 15.
                        float scaleDiff = portRing.getScaleY()-TARGET_SCALE;
                        if (scaleDiff > 0 && scaleDiff < 0.35f) {
                            if (scaleDiff < 0.01f)
                                ballTotal = 15;
                            else if (scaleDiff < 0.05f)
                                ballTotal = 10;
                            else if (scaleDiff < 0.15f)
                                ballTotal = 6;
                            else
                                ballTotal = 3;
                        } else if (scaleDiff > 0) {
                            ballTotal = 1;
                        } else {
                            ballTotal = 0;
                        }
                    }
                }

                for (int j = 0; j < 1 * ballTotal; j++){
                    final AnimatedImage ball = (AnimatedImage)linkBalls.obtain();
                    ball.setOrigin(0,0);
                    ball.play(FPS, 0);
                    if (!ball.hasParent())
                        touchEntity.addActor(ball);
                    ball.setScale(scale);
                    int[] ballLocation = ballStartLocation[(ballIndex++*2)%ballStartLocation.length];

                    int xShift = new Random().nextInt(20)*(new Random().nextBoolean()?-1:1);
                    int yShift = new Random().nextInt(20)*(new Random().nextBoolean()?-1:1);

                    ball.setPosition(ballLocation[0]+xShift,
                            ballLocation[1]+yShift);
                    ball.invalidate();
                    ball.setVisible(true);

                    final AnimatedImage refBall = ball;

                    ball.addAction(sequence(moveTo(ballFinishLocation[0]-ball.getWidth()*ball.getScaleX()/2+xShift/5f,
                            ballFinishLocation[1]-ball.getHeight()*ball.getScaleY()/2+yShift/5f,
                            ballDuration,
                            Interpolation.pow3Out),

                            run( new Runnable() {
                                @Override
                                public void run() {

                                    AnimatedImage explosion = (AnimatedImage) linkExplosion.obtain();
                                    explosion.setOrigin(0,0);

                                    if (!explosion.hasParent())
                                        touchEntity.addActor(explosion);
                                    explosion.setScale(0.65f);

                                    explosion.setPosition(refBall.getX() + refBall.getWidth() * refBall.getScaleX() / 2 - explosion.getWidth()*explosion.getScaleX()/2,
                                            refBall.getY() + refBall.getHeight() * refBall.getScaleY() / 2 - explosion.getHeight()*explosion.getScaleY()/2);

                                    explosion.play(50, 0);
                                    explosion.setAnimationListener(new AnimatedImageListener() {
                                        @Override
                                        public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

                                        }

                                        @Override
                                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                            explosion.remove();
                                            linkExplosion.free(explosion);
                                        }
                                    });

                                    refBall.remove();

                                    linkBalls.free(refBall);
                                }
                            })));
                }
                // ballIndex counts all balls spawned across every ring pulse, so later releases
                // keep the bonus earned by earlier ones. An empty release with ballTotal 0 leaves
                // the bonus unchanged.
                mCatchBonus = (int)(ballIndex*BALL_BONUS);


                // Each ring pulse accepts only one release. The listener is added back when
                // mPortModifier starts its next pulse.
                touchEntity.removeListener(this);
                portRing.setScale(0);
                portRing.setVisible(false);

                // If pulses remain, the ring cycle is restarted at once instead of waiting for the
                // current scale-down to end. Otherwise the ring goes back to its pool and
                // mPortFinished lets the idle pulse loop resolve the capture.
                if (CaptureAnimation.mPortPulse!=0) {
                    mPortModifier.restart();
                } else {
                    portRing.remove();
                    mPortFinished = true;
                    portRingPool.free(portRing);
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        };

        touchEntity.addListener(touchListener);
        touchEntity.setSize(pCaptureAnimation.getWidth()*scale, pCaptureAnimation.getHeight()*scale);
        touchEntity.setPosition(pCaptureAnimation.getX(),pCaptureAnimation.getY());
        pCaptureAnimation.getParent().addActor(touchEntity);
        touchEntity.toFront();

        // This is one ring pulse: wait, take one pulse from the counter, show the ring and accept
        // touches, snap to full scale, then shrink to 0 over one second. When the pulse ends,
        // touches are disabled again and the cycle restarts until the counter reaches 0. The count
        // is held in a static field, so only one port capture can run at a time.
        mPortModifier = new SequenceAction(delay(0.5f),
                run( new Runnable() {
                    @Override
                    public void run() {
                        // The decrement happens when a pulse starts. With a starting count of 3,
                        // the ring therefore appears three times before mPortFinished is set.
                        --CaptureAnimation.mPortPulse;
                        portRing.setVisible(true);
                        touchEntity.addListener(touchListener);
                    }
                }),
                scaleTo(scale,scale),
                scaleTo(0f, 0f, 1f),
                run( new Runnable() {
                    @Override
                    public void run() {
                        touchEntity.removeListener(touchListener);
                        if (CaptureAnimation.mPortPulse!=0) {
                            mPortModifier.restart();
                        } else {
                            mPortFinished = true;
                            portRing.remove();
                            portRingPool.free(portRing);
                        }
                    }
                }));

        pCaptureAnimation.play(introDuration, introFrames, 0, new AnimatedImageListener() {
            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

            }

            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {

                    // The ring pulses start only after the intro frames have finished.
                    portRing.addAction(mPortModifier);

                    // The pulse frames loop indefinitely (-1). The capture outcome is decided from
                    // the loop callback, not from the animation finishing.
                    pCaptureAnimation.play(durationPulse, framesPulse,-1, new AnimatedImageListener() {
                        int mIdlePulse = 0;

                        @Override
                        public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {
                            // After the ring sequence ends, three more pulse loops play before the
                            // result is shown. mPortFinished is cleared so the check does not run
                            // a second time.
                            if (mPortFinished) {
                                mIdlePulse++;
                                if (mIdlePulse == 3) {
                                    pCaptureAnimation.stop();
                                    mPortFinished = false;
                                    final boolean captured;
                                    if (pCaptureItem.getCaptureChance(pCreoSprite.getCreo())+mCatchBonus > 100){
                                        captured = true;
                                    } else
                                        captured = false;

                                    // Capture Success/Failure
                                    if (captured) {
                                        pCaptureAnimation.play(durationCapture, framesCapture, 0, new AnimatedImageListener() {
                                            @Override
                                            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

                                            }

                                            @Override
                                            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                                pCreoSprite.setVisible(false);
                                                pBackground.disableFade();
                                                // Removing the listener again guards against a pulse
                                                // that may have re-added it.
                                                touchEntity.removeListener(touchListener);
                                                if (pCaptureListener != null) {
                                                    pCaptureListener.onCaptureFinish(captured);
                                                }
                                                linkBalls.clear();
                                                linkExplosion.clear();
                                                pCaptureAnimation.setVisible(false);
                                                pCaptureAnimation.remove();
                                            }
                                        });
                                    } else {
                                        breakFreeAnimation(pMain, pCreoSprite, pCaptureAnimation, pBackground, pCaptureListener);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                        }
                    });
            }
        });
    }

    private static void breakFreeAnimation(EvoCreoMain pMain,
                                           final CreoBattleSprite pCreoSprite,
                                           final AnimatedImage pCaptureAnimation,
                                           final BattleBackground pBackground,
                                           final ICaptureListener pCaptureListener) {
        // This plays intro frames 11 down to 0 to reverse the link opening.
        float[] fadeDuration = AnimationHelper.constantTime(12, FPS);
        int[] fadeFrames = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};

        // The creature is made visible at scale 0, so it cannot be seen until the scale-up below.
        pCreoSprite.setScale(0);
        pCreoSprite.setVisible(true);

        pCaptureAnimation.play(fadeDuration, fadeFrames, 0, new AnimatedImageListener() {
            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pFinishedLoop, int pTotalLoopCount) {

            }

            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                pCreoSprite.setVisible(true);
                pCreoSprite.getBattleSprite().addAction(scaleTo(BattleSprite.DEFAULT_SCALE, BattleSprite.DEFAULT_SCALE, ANIM_DURATION, Interpolation.pow3In));
                pBackground.disableFade();
                pCreoSprite.flash(FlashSprite.EFlash_Color.WHITE, false);
                if (pCaptureListener!=null) {
                    // A break-free always reports failure to the caller.
                    pCaptureListener.onCaptureFinish(false);
                }
                pCaptureAnimation.remove();
            }
        });
    }

    public interface ICaptureListener {
        public void onCaptureFinish(boolean pCaptured);
    }
}
