/*
 * Builds battle transitions for creo sprites with scene2d: summoning in and calling back, sliding
 * info panels in or off screen, pushing sprites in or out from the side, and the grow-in used for
 * evolution. Each method sets position, scale and visibility at once and calls onAnimationStart
 * when a listener is given. It then queues a pooled frame animation or an Actions sequence whose
 * last step runs a helper built with that listener. Pooled images come from mBattleTiledPool by
 * key and are passed to those helpers along with their pools. Horizontal places assume a layout
 * 240 wide, with off-screen starts below 0 or past 240.
 */
package dratalor.evocreo.animation.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.NameButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.sprite.FlashSprite.EFlash_Color;
import dratalor.evocreo.util.Nearest;

import unnamed.SummonAnimationListener;
import unnamed.ReverseFrameAnimationRunner;
import unnamed.BattleStartDispatcher;
import unnamed.BattleFinishRunner;
import unnamed.BattleStartRunner;
import unnamed.BattleFinishNotifier;
import unnamed.HideSpriteThenFinishRunner;
import unnamed.BattleFinishCaller;
import unnamed.BattleFinishDispatcher;

public abstract class SummonAnimation {
    protected static final String TAG = "SummonAnimation";
    /**
     * START OF INTRO ANIMATIONS
     */
    public static void IntroSummon(EvoCreoMain aContext,
                                   Group aParent,
                                   final CreoBattleSprite aSprite,
                                   int[] aPos,
                                   BattleBaseBackground aBackground,
                                   final IBattleAnimationListener listener) {
        // This centres on aPos[0] using the unscaled width, because the scale is forced to 0 a few
        // lines below.
        float spriteX = aPos[0] - aSprite.getWidth() / 2;
        float spriteY = aPos[1];
        Pool<AnimatedImage> summoningPool = aContext.mAssetManager.mBattleAssets.mBattleTiledPool.get("SUMMONING");
        final AnimatedImage summoningAnimation = summoningPool.obtain();
        // A pooled image can come back at any frame, so both images are reset to frame 0 and kept
        // hidden until they are needed.
        summoningAnimation.setCurrentFrame(0);
        summoningAnimation.setPosition(0, -10);
        summoningAnimation.setOrigin(0, 0);
        summoningAnimation.setVisible(false);
        summoningAnimation.setScale(Nearest.Scale(0.65f, EvoCreoMain.mMainCamera));
        // relX centres the back image inside the sprite using the image's scaled width. The front
        // image reuses the same value.
        int relX = (int) (aSprite.getWidth() / 2 - (summoningAnimation.getWidth() * summoningAnimation.getScaleX()) / 2);
        summoningAnimation.setX(relX);
        Pool<AnimatedImage> summoningFrontPool = aContext.mAssetManager.mBattleAssets.mBattleTiledPool.get("SUMMONING_FRONT");
        final AnimatedImage summoningAnimationFront = summoningFrontPool.obtain();
        summoningAnimationFront.setCurrentFrame(0);
        summoningAnimationFront.setPosition(0, -10);
        summoningAnimationFront.setOrigin(0, 0);
        summoningAnimationFront.setVisible(false);
        summoningAnimationFront.setScale(Nearest.Scale(.65f, EvoCreoMain.mMainCamera));
        summoningAnimationFront.setX(relX);

        aSprite.setPosition(spriteX, spriteY);
        // The sprite joins aParent only if it has no parent yet, so a sprite that already sits on
        // the stage is not added twice.
        if (!aSprite.hasParent()) {
            aParent.addActor(aSprite);
        }
        if (listener != null) {
            listener.onAnimationStart();
        }
        // The sprite is made visible at scale 0. Nothing here scales it back; the sprite is handed
        // to the finish listener at the end.
        aSprite.setScale(0);
        aSprite.setVisible(true);
        aBackground.enableFade();

        // Only the back image is shown at the start. The front image is attached hidden, after the
        // back one, so it draws above it.
        summoningAnimation.setVisible(true);
        aSprite.addActor(summoningAnimation);
        aSprite.addActor(summoningAnimationFront);

        // Plays the back image with 30 and 0. Its finish listener gets the front image, both
        // pools, the background, the sprite and the caller's listener.
        summoningAnimation.play(30, 0, new SummonAnimationListener(summoningAnimationFront, aContext, aSprite, aBackground, listener, summoningFrontPool, summoningAnimation, summoningPool));
    }

    /**
     * START OF EXIT ANIMATIONS
     */
    public static void ReturnAnimation(EvoCreoMain aContext,
                                       CreoBattleSprite aSprite,
                                       BattleBaseBackground aBackground,
                                       final IBattleAnimationListener listener) {
        Pool<AnimatedImage> summoningPool = aContext.mAssetManager.mBattleAssets.mBattleTiledPool.get("SUMMONING");
        AnimatedImage summoningAnimation = summoningPool.obtain();
        // This starts at frame 14, not 0, and keeps the image hidden, so the runner at the end
        // controls when it appears.
        summoningAnimation.setCurrentFrame(14);
        summoningAnimation.setPosition(0, -10);
        summoningAnimation.setOrigin(0, 0);
        summoningAnimation.setVisible(false);
        aSprite.addActor(summoningAnimation);
        // The scale here is a plain 0.65, not Nearest.Scale. relX is worked out after this, so it
        // uses the scaled width.
        summoningAnimation.setScale(.65f);
        int relX = (int) ((aSprite.getWidth() / 2) - (summoningAnimation.getWidth() * summoningAnimation.getScaleX()) / 2);
        summoningAnimation.setX(relX);

        if (listener != null) {
            listener.onAnimationStart();
        }
        aSprite.setVisible(true);
        aSprite.flashHold(EFlash_Color.WHITE);
        // The action scales the inner sprite from getBattleSprite, not aSprite, so the summoning
        // image added to aSprite keeps its size. It shrinks to 0 over 0.4 s with pow3In, then
        // ReverseFrameAnimationRunner runs with the image, its pool, the background and the
        // listener.
        aSprite.getBattleSprite().addAction(Actions.sequence(
                Actions.scaleTo(0f, 0f, 0.4f, Interpolation.pow3In),
                Actions.run(new ReverseFrameAnimationRunner(aSprite, aBackground, summoningAnimation, listener, summoningPool))));
    }

    /**
     * Moves the info panel and its name tag off screen
     */
    public static void RemoveCreoInfo(CreoBaseInfoPanel aInfo) {
        // x = 480 is twice the 240-wide layout, and the name tag is moved to the same point as the
        // panel.
        aInfo.setPosition(480, 0);
        aInfo.getNameTagSprite().setPosition(aInfo.getX(), aInfo.getY());
    }

    /**
     * Slides the info panel and its name tag in from the player's or the opponent's side
     *
     * @param aInfo       the.CreoInfo
     * @param aContext    context
     * @param aIsPlayer   whether it is the player
     * @param aAnimationListener listener
     */
    public static void IntroCreoInfo(EvoCreoMain aContext, CreoBaseInfoPanel aInfo, boolean aIsPlayer, final IBattleAnimationListener aAnimationListener) {
        // bezierDelay is 0.95, so both panel and tag wait 1.35 s and then slide for 0.75 s with
        // swingOut.
        float bezierDelay = 0.2f + 0.75f;

        float delaySpeed = 0.4f + bezierDelay;
        float introSpeed = 0.75f;

        // Both sides start at the player panel's stored y.
        int startY = CreoPlayerInfoPanel.PANEL_STORED_POS[1];
        NameButton infoNameTag = aInfo.getNameTagSprite();
        if(!aInfo.hasParent()){
            aContext.mSceneManager.mBattleScene.mSceneMainStage.addActor(aInfo);
        }

        // Moving the tag to the front keeps it drawn above the panel while both slide.
        infoNameTag.toFront();

        Interpolation anim = Interpolation.swingOut;

        int startX;
        int endX;
        if (aIsPlayer) {
            // The panel starts its width plus 5 left of x = 0, and the tag starts its own width
            // plus 5 left of it. The tag's y is 160 minus its height minus 1, so a tag 20 high
            // sits at 139.
            startX = -(int) (aInfo.getWidth() + 5);
            endX = -(int) (infoNameTag.getWidth() + 5);
            aInfo.setPosition(startX, startY);
            aInfo.setVisible(true);
            infoNameTag.setPosition(endX, 160 - infoNameTag.getHeight() - 1);
            infoNameTag.setVisible(true);
            int endPanelX = CreoPlayerInfoPanel.PANEL_LOCATION[0];
            int endPanelY = CreoPlayerInfoPanel.PANEL_LOCATION[1];
            infoNameTag.addAction(Actions.sequence(Actions.delay(delaySpeed),
                    Actions.moveTo(endPanelX, infoNameTag.getY(), introSpeed, anim)));
            // BattleStartDispatcher runs after the delay and BattleFinishRunner after the slide,
            // both built with aAnimationListener. That listener is null when the three-argument
            // overload is used.
            aInfo.addAction(Actions.sequence(Actions.delay(delaySpeed),
                    Actions.run(new BattleStartDispatcher(aAnimationListener)),
                    Actions.moveTo(endPanelX, endPanelY, introSpeed, anim),
                    Actions.run(new BattleFinishRunner(aAnimationListener))));
        } else {
            // The opponent panel starts past the right edge. A panel 100 wide starts at 100 + 240
            // + 5 = 345.
            startX = (int) (aInfo.getWidth() + 240 + 5);
            endX = (int) (infoNameTag.getWidth() + 240 + 5);

            aInfo.setPosition(startX, startY);
            aInfo.setVisible(true);
            infoNameTag.setPosition(endX, 160 - infoNameTag.getHeight() - 1);
            infoNameTag.setVisible(true);
            int endPanelX = CreoOpponentInfoPanel.PANEL_LOCATION[0];
            int endPanelY = CreoOpponentInfoPanel.PANEL_LOCATION[1];
            infoNameTag.addAction(Actions.sequence(Actions.delay(delaySpeed),
                    Actions.moveTo(240 - infoNameTag.getWidth() - 3, infoNameTag.getY(), introSpeed, anim)));
            aInfo.addAction(Actions.sequence(Actions.delay(delaySpeed),
                    Actions.run(new BattleStartRunner(aAnimationListener)),
                    Actions.moveTo(endPanelX, endPanelY, introSpeed, anim),
                    Actions.run(new BattleFinishNotifier(aAnimationListener))));
        }
    }

    /**
     * This passes a null listener, so the start and finish steps get nothing to notify.
     */
    public static void IntroCreoInfo(EvoCreoMain aContext, CreoBaseInfoPanel aInfo, boolean aIsPlayer) {
        IntroCreoInfo(aContext, aInfo, aIsPlayer, null);
    }

    /*
     *
     * START OF FORCE-IN ANIMATIONS
     */
    /**
     * Moves the sprite off axis into screen with a regular speed, no bounce
     */
    public static void forceIn(EvoCreoMain aContext,
                               CreoBattleSprite aSprite,
                               int[] aMove,
                               boolean aFromLeft,
                               final IBattleAnimationListener listener) {

        // The end point centres on aMove[0] with the unscaled width. The left start is taken from
        // the sprite's width at DEFAULT_SCALE plus 10 left of x = 0. The right start is always 250.
        float endX = aMove[0] - aSprite.getWidth() / 2;
        float endY = aMove[1];
        if (aFromLeft)
            aSprite.setPosition(-(aSprite.getWidth() * CreoBattleSprite.DEFAULT_SCALE) - 10, endY);
        else
            aSprite.setPosition(240 + 10, endY);

        if (!aSprite.hasParent()) {
            aContext.mSceneManager.mBattleScene.mSceneMainStage.addActor(aSprite);
        }
        // The scale is reset to DEFAULT_SCALE before showing, so a sprite left at 0 by a return
        // animation slides in at full size.
        aSprite.setScale(CreoBattleSprite.DEFAULT_SCALE);
        aSprite.setVisible(true);

        if (listener != null)
            listener.onAnimationStart();
        // The move keeps the y just set to endY and runs 0.5 s with no interpolation given.
        // BattleFinishCaller then runs with the listener.
        aSprite.addAction(Actions.sequence(Actions.moveTo(endX, aSprite.getY(), 0.5f),
                Actions.run(new BattleFinishCaller(listener))));
    }

    /**
     * Moves the sprite off axis out of the screen with a regular speed, no bounce
     */
    public static void forceAway(EvoCreoMain aContext,
                                 CreoBattleSprite aSprite,
                                 boolean aToLeft,
                                 final IBattleAnimationListener listener) {

        // The off-screen x is the sprite's scaled width plus 10 left of x = 0, as in forceIn. After
        // the 0.5 s move, HideSpriteThenFinishRunner gets the sprite and the listener.
        float endX = aToLeft ? -(aSprite.getWidth() * aSprite.getScaleX()) - 10 : 240 + 10;
        aSprite.setVisible(true);
        if (listener != null)
            listener.onAnimationStart();
        aSprite.addAction(Actions.sequence(Actions.moveTo(endX, aSprite.getY(), 0.5f),
                Actions.run(new HideSpriteThenFinishRunner(aSprite, listener))));
    }

    /**
     *
     * START OF EVOLUTION ANIMATIONS
     */
    public static void EvolutionSummon(EvoCreoMain aContext,
                                       final CreoBattleSprite aSprite,
                                       final int[] aPos,
                                       MyScene aScene,
                                       final IBattleAnimationListener listener) {
        // This centres with the sprite's scaled width as it is on entry, because the scale is only
        // set to 0 further down.
        aSprite.setPosition(aPos[0] - aSprite.getWidth() * aSprite.getScaleX() / 2, aPos[1]);
        if (!aSprite.hasParent()) {
            aScene.mSceneMainStage.addActor(aSprite);
        }

        aSprite.flashHold(EFlash_Color.WHITE);
        aSprite.setVisible(true);
        if (listener != null)
            listener.onAnimationStart();

        aSprite.setScale(0f);
        // The inner battle sprite grows to DEFAULT_SCALE over 1 s with no interpolation, then
        // BattleFinishDispatcher runs with the listener. GeneralBattleAnim.evolutionAnim passes
        // null for it.
        aSprite.getBattleSprite().addAction(Actions.sequence(
                Actions.scaleTo(BattleSprite.DEFAULT_SCALE, BattleSprite.DEFAULT_SCALE, 1f),
                Actions.run(new BattleFinishDispatcher(listener))));
    }
}
