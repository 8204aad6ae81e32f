/*
 * The motions a battle creature makes during moves, played as scene2d actions on the creature's
 * image group (CreoBattleSprite.getBattleSprite()), so the sprite's place in the scene never
 * changes. Each motion ends where it began and then reports to its listener, which may be null:
 * onAltProcedure marks the moment the move's effect should start (the peak of a push, the end of
 * the other motions) and onFinish the end of the motion.
 */
package dratalor.evocreo.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;

import unnamed.AltProcedureNotifier;
import unnamed.AltThenFinishCaller;
import unnamed.AltThenFinishDispatcher;
import unnamed.AltThenFinishInvoker;
import unnamed.AltThenFinishNotifier;
import unnamed.AltThenFinishRunner;
import unnamed.AltThenFinishTask;
import unnamed.RemoveImagesThenFinishRunner;

public final class CreoAnim {
    private static final float PUSH_DISTANCE = 12f;
    private static final float TILT_DEGREES = 15f;
    private static final float SCREEN_PUSH_IN_SCALE = 1.3f;
    private static final float SCREEN_PUSH_OUT_SCALE = 0.75f;
    private static final float SHAKE_DISTANCE = 4f;
    private static final float SHAKE_TIME = 0.05f;
    private static final float ROTATION_TIME = 0.1f;
    private static final float BLINK_TIME = 0.06f;
    private static final int BLINK_COUNT = 3;
    private static final float FLASH_TIME = 0.3f;
    private static final float SPLIT_DISTANCE = 10f;
    private static final float SPLIT_TIME = 0.15f;

    private CreoAnim() {
    }

    /**
     * The hit reaction: the creature blinks a few times.
     */
    public static void DamagedAnimation(CreoBattleSprite pSprite, EvoCreoMain pContext, OnStatusUpdateListener pListener) {
        pSprite.getBattleSprite().addAction(Actions.sequence(
                Actions.repeat(BLINK_COUNT, Actions.sequence(Actions.alpha(0.2f, BLINK_TIME), Actions.alpha(1f, BLINK_TIME))),
                Actions.run(new AltThenFinishNotifier(pListener))));
    }

    /**
     * Lunges towards the opponent (pIn) or is pushed back from it, optionally tilting; the listener
     * gets onAltProcedure at the far point and onFinish once the creature is back.
     */
    public static void push(boolean pIn, boolean pTilt, float pDuration, CreoBattleSprite pSprite, final OnStatusUpdateListener pListener) {
        // The player's creature stands on the left and faces right.
        float direction = pIn == pSprite.getCreo().mIsPlayer ? 1f : -1f;
        float half = pDuration / 2f;
        float tilt = pTilt ? -direction * TILT_DEGREES : 0f;
        pSprite.getBattleSprite().addAction(Actions.sequence(
                Actions.parallel(Actions.moveBy(direction * PUSH_DISTANCE, 0f, half, Interpolation.pow2Out), Actions.rotateBy(tilt, half)),
                Actions.run(new AltProcedureNotifier(pListener)),
                Actions.parallel(Actions.moveBy(-direction * PUSH_DISTANCE, 0f, half, Interpolation.pow2In), Actions.rotateBy(-tilt, half)),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (pListener != null) {
                            pListener.onFinish();
                        }
                    }
                })));
    }

    /**
     * Grows towards the screen (pIn) or shrinks away from it, and back.
     */
    public static void pushScreen(boolean pIn, float pDuration, CreoBattleSprite pSprite, OnStatusUpdateListener pListener) {
        GroupAnimatedImage body = pSprite.getBattleSprite();
        float factor = pIn ? SCREEN_PUSH_IN_SCALE : SCREEN_PUSH_OUT_SCALE;
        float half = pDuration / 2f;
        body.addAction(Actions.sequence(
                Actions.scaleTo(body.getScaleX() * factor, body.getScaleY() * factor, half, Interpolation.pow2Out),
                Actions.scaleTo(body.getScaleX(), body.getScaleY(), half, Interpolation.pow2In),
                Actions.run(new AltThenFinishCaller(pListener))));
    }

    /**
     * Squashes flat and wide and springs back, pRepeat times, each taking pDuration.
     */
    public static void squeeze(int pRepeat, float pDuration, CreoBattleSprite pSprite, OnStatusUpdateListener pListener) {
        GroupAnimatedImage body = pSprite.getBattleSprite();
        float half = pDuration / 2f;
        body.addAction(Actions.sequence(
                Actions.repeat(pRepeat, Actions.sequence(
                        Actions.scaleTo(body.getScaleX() * 1.15f, body.getScaleY() * 0.8f, half, Interpolation.pow2Out),
                        Actions.scaleTo(body.getScaleX(), body.getScaleY(), half, Interpolation.pow2In))),
                Actions.run(new AltThenFinishDispatcher(pListener))));
    }

    /**
     * Rocks to both sides and back upright, pCount times.
     */
    public static void RotationTwiceAnimation(int pCount, CreoBattleSprite pSprite, OnStatusUpdateListener pListener) {
        GroupAnimatedImage body = pSprite.getBattleSprite();
        float rotation = body.getRotation();
        body.addAction(Actions.sequence(
                Actions.repeat(pCount, Actions.sequence(
                        Actions.rotateTo(rotation + TILT_DEGREES, ROTATION_TIME),
                        Actions.rotateTo(rotation - TILT_DEGREES, ROTATION_TIME * 2f),
                        Actions.rotateTo(rotation, ROTATION_TIME))),
                Actions.run(new AltThenFinishInvoker(pListener))));
    }

    /**
     * A single flinch: tips back away from the opponent and rights itself.
     */
    public static void RotationHalfAnimation(CreoBattleSprite pSprite, OnStatusUpdateListener pListener) {
        GroupAnimatedImage body = pSprite.getBattleSprite();
        float rotation = body.getRotation();
        float direction = pSprite.getCreo().mIsPlayer ? 1f : -1f;
        body.addAction(Actions.sequence(
                Actions.rotateTo(rotation + direction * TILT_DEGREES, ROTATION_TIME),
                Actions.rotateTo(rotation, ROTATION_TIME),
                Actions.run(new AltThenFinishRunner(pListener))));
    }

    /**
     * Shakes sideways pCount times.
     */
    public static void shakeHorizontal(int pCount, CreoBattleSprite pSprite, OnStatusUpdateListener pListener) {
        pSprite.getBattleSprite().addAction(Actions.sequence(
                Actions.repeat(pCount, Actions.sequence(
                        Actions.moveBy(SHAKE_DISTANCE, 0f, SHAKE_TIME),
                        Actions.moveBy(-2f * SHAKE_DISTANCE, 0f, SHAKE_TIME * 2f),
                        Actions.moveBy(SHAKE_DISTANCE, 0f, SHAKE_TIME))),
                Actions.run(new AltThenFinishTask(pListener))));
    }

    /**
     * Lights the creature up in pColor once, fading out.
     */
    public static void flashCreo(FlashSprite.EFlash_Color pColor, CreoBattleSprite pSprite, OnStatusUpdateListener pListener) {
        pSprite.flash(pColor, FLASH_TIME, false);
        pSprite.addAction(Actions.sequence(Actions.delay(FLASH_TIME), Actions.run(new AltThenFinishTask(pListener))));
    }

    /**
     * Two faint copies of the creature slide out to both sides and back into it.
     */
    public static void splitCreo(CreoBattleSprite pSprite, OnStatusUpdateListener pListener) {
        GroupAnimatedImage body = pSprite.getBattleSprite();
        Image left = splitImage(body);
        Image right = splitImage(body);
        left.addAction(Actions.sequence(
                Actions.moveBy(-SPLIT_DISTANCE, 0f, SPLIT_TIME, Interpolation.pow2Out),
                Actions.moveBy(SPLIT_DISTANCE, 0f, SPLIT_TIME, Interpolation.pow2In)));
        right.addAction(Actions.sequence(
                Actions.moveBy(SPLIT_DISTANCE, 0f, SPLIT_TIME, Interpolation.pow2Out),
                Actions.moveBy(-SPLIT_DISTANCE, 0f, SPLIT_TIME, Interpolation.pow2In),
                Actions.run(new RemoveImagesThenFinishRunner(left, right, pListener))));
    }

    private static Image splitImage(GroupAnimatedImage pBody) {
        Image image = new Image(pBody.mImage.getDrawable());
        image.setBounds(pBody.mImage.getX(), pBody.mImage.getY(), pBody.mImage.getWidth(), pBody.mImage.getHeight());
        image.setColor(new Color(1f, 1f, 1f, 0.5f));
        pBody.addActor(image);
        // Behind the creature itself.
        image.toBack();
        return image;
    }
}
