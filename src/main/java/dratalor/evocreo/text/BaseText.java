/*
 * Builds a wrapped, scaled text label inside a caller-supplied GroupImage box and puts the box on
 * screen, optionally with an arrow image and a touch rectangle. Every constructor ends up in the
 * eight-argument one. That constructor clears the box, lays a top-left padded Table holding the
 * ShiftLabel over it, and then either adds the box to the scene's main stage or restores a box
 * that already has a parent. The pauseReset and delay overloads then schedule a follow-up object,
 * either as a delayed scene2d action on the box or as a millisecond task on
 * context.mAsyncThread[8]. The arrow overloads also create dialogueRect and post a runnable to the
 * render thread, and the static mCancel flag is shared by every instance.
 */
package dratalor.evocreo.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.SpriteBox;

import unnamed.TextBoxHideRunnable;
import unnamed.EmptyTextRunnable;
import unnamed.TextFinishRunnable;
import unnamed.TextFinishNotifier;
import unnamed.TextBoxHideTimer;
import unnamed.TextCompletionTimer;
import unnamed.TextDialogueRect;
import unnamed.TextImageReveal;

public class BaseText {

    protected static final String TAG = "BaseText";
    public static Color DEFAULT_TEXT_COLOR = GameConstants.COLOR_BLACK_TEXT;
    /**
     * Process-wide flag shared by all instances; cancelDelayText and setCancel(true) raise it, and
     * only setCancel(false) lowers it again.
     */
    private static boolean mCancel;
    private final EvoCreoMain mContext;
    private ShiftLabel shiftLabel;
    /**
     * Assigned only by the arrow-and-touch constructor and stays null for every other overload, so
     * getDialogueRect can return null and the touch-area toggles then do nothing.
     */
    private DialogueRect dialogueRect;

    public static DialogueRect getDialogueRect(BaseText baseText) {
        return baseText.dialogueRect;
    }

    public static void setCancel(boolean cancel) {
        BaseText.mCancel = cancel;
    }

    public static boolean isCancel() {
        return mCancel;
    }

    /**
     * Master constructor. The label cell is as wide as the box's scaled width minus xRightPadding,
     * e.g. a 200-wide box at scaleX 1.0 with xRightPadding 20 gives a 180-wide wrapping cell; the
     * label's own scale is applied separately.
     */
    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float scale, final GroupImage groupImage, final MyScene scene, final String text, final EvoCreoMain context) {
        mContext = context;

        groupImage.clear();

        final BitmapFont displayFont = context.mAssetManager.mFont;

        Table extraTable = new Table();
        extraTable.setFillParent(true);
        // Fills the box and anchors content at the top-left, so both paddings measure from the
        // box's left and top edges.
        extraTable.left().top().padLeft(xLeftPadding).padTop(yTopPadding);

        // Four spaces are appended to the given text, and the style receives DEFAULT_TEXT_COLOR by
        // reference rather than as a copy; the label stays hidden until the box is attached or
        // restored below.
        shiftLabel = new ShiftLabel(text + "    ", new Label.LabelStyle(displayFont, DEFAULT_TEXT_COLOR), context);
        shiftLabel.setVisible(false);

        shiftLabel.setScale(scale);
        extraTable.add(shiftLabel).width((groupImage.getWidth() * groupImage.getScaleX()) - xRightPadding);
        groupImage.addActor(extraTable);

        shiftLabel.setWrap(true);
        // Places the label's bottom edge one preferred height below yTopPadding.
        shiftLabel.setPosition(xLeftPadding, yTopPadding - shiftLabel.getPrefHeight());

        // A box without a parent is added fresh to the main stage; a box that already has one is
        // reset to scale 1, the visible colour and visible, undoing any scale, tint or hiding left
        // on it.
        if (!groupImage.hasParent()) {
            scene.mSceneMainStage.addActor(groupImage);
        } else {
            groupImage.setScale(1);
            groupImage.setColor(GameConstants.COLOR_VISIBLE);
            groupImage.setVisible(true);
        }
        shiftLabel.setVisible(true);

    }

    /**
     * Uses the default label scale of 1.1.
     */
    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final GroupImage groupImage, final MyScene scene, final String text, final EvoCreoMain context) {
        this(xLeftPadding, yTopPadding, xRightPadding, 1.1f, groupImage, scene, text, context);
    }

    /**
     * Derives paddings from the box's scaled size: 5% of the width on the left, 10% of the height
     * from the top and 10% of the width on the right, so a 200 by 60 box at scale 1 gives 10, 6
     * and 20.
     */
    public BaseText(final GroupImage spriteBox, final MyScene scene, final String text, final EvoCreoMain context) {
        this((spriteBox.getWidth() * spriteBox.getScaleX()) * 0.05f, (spriteBox.getHeight() * spriteBox.getScaleY()) * 0.1f, (spriteBox.getWidth() * spriteBox.getScaleX()) * 0.1f, 1.1f, spriteBox, scene, text, context);
    }

    /**
     * Draws into spriteBox.getSpriteBox(), then after pauseReset seconds, as a delayed action on
     * spriteBox, runs a TextBoxHideRunnable built from this text and spriteBox.
     */
    public BaseText(final SpriteBox spriteBox, final MyScene scene, final String text, final float pauseReset, final EvoCreoMain context) {
        this(spriteBox.getSpriteBox(), scene, text, context);
        spriteBox.addAction(Actions.delay(pauseReset, Actions.run(new TextBoxHideRunnable(this, spriteBox))));
    }

    /**
     * Same delayed-action path on the GroupImage itself, running an EmptyTextRunnable built from
     * this text.
     */
    public BaseText(final GroupImage spriteBox, final MyScene scene, final String text, final float pauseReset, final EvoCreoMain context) {
        this(spriteBox, scene, text, context);
        spriteBox.addAction(Actions.delay(pauseReset, Actions.run(new EmptyTextRunnable(this))));
    }

    /**
     * Same delayed-action path, but the runnable is a TextFinishRunnable that also receives the
     * listener.
     */
    public BaseText(final GroupImage spriteBox, final MyScene scene, final String text, final float pauseReset, final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        this(spriteBox, scene, text, context);
        spriteBox.addAction(Actions.delay(pauseReset, Actions.run(new TextFinishRunnable(this, onStatusUpdateListener))));
    }

    /**
     * Explicit-padding variant whose delayed action runs a TextFinishNotifier with the listener.
     */
    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float scale, final GroupImage groupImage, final MyScene scene, final String text, final float pauseReset, final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, scale, groupImage, scene, text, context);
        groupImage.addAction(Actions.delay(pauseReset, Actions.run(new TextFinishNotifier(this, onStatusUpdateListener))));
    }

    /**
     * Uses a timer task instead of a stage action: the delay in seconds is multiplied by 1000 and
     * truncated to long, so 1.25 becomes 1250 and 0.0009 becomes 0.
     */
    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final SpriteBox groupImage, final MyScene scene, final String text, final float delay, final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, 1.1f, groupImage.getSpriteBox(), scene, text, context);
        context.mAsyncThread[8].schedule(new TextBoxHideTimer(this, groupImage, onStatusUpdateListener), (long) (delay * 1000));
    }

    /**
     * Same timer path with a TextCompletionTimer and the GroupImage directly, at label scale 1.1.
     */
    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final GroupImage spriteBox, final MyScene scene, final String text, final float delay, final EvoCreoMain context, final OnStatusUpdateListener onStatusUpdateListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, 1.1f, spriteBox, scene, text, context);
        context.mAsyncThread[8].schedule(new TextCompletionTimer(this, onStatusUpdateListener), (long) (delay * 1000));
    }

    public static void cancelDelayText() {
        mCancel = true;
    }

    /**
     * Arrow constructor: it appends three more spaces, so the label text ends with seven spaces in
     * total. It builds the arrow image and dialogueRect here but hands the image to
     * TextImageReveal rather than adding it itself.
     */
    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float scale, final float offsetX, final float imageScale, final GroupImage spriteBox, final MyScene scene, String text,
                    final boolean hasAttachment, final boolean hasArrow, final EvoCreoMain context, final OnTouchListener onTouchListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, scale, spriteBox, scene, text + "   ", context);
        // Arrow position in the box's scaled space, truncated to int: y at 7% of the height and x
        // at the width minus offsetX, so a 200 by 60 box at scale 1 with offsetX 30 gives (170,
        // 4).
        final int yStart = (int) ((spriteBox.getHeight() * spriteBox.getScaleY()) * 0.07f);
        final int xStart = (int) ((spriteBox.getWidth() * spriteBox.getScaleX()) - offsetX);

        final AnimatedImage animatedImage = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        animatedImage.setPosition(xStart, yStart);

        // The touch rectangle starts at the box's origin with the unscaled width and height,
        // unlike the scaled sizes used for the label and arrow.
        dialogueRect = new TextDialogueRect(this, 0f, 0f, spriteBox.getWidth(), spriteBox.getHeight(), hasArrow, context, hasAttachment, onTouchListener);

        // Gdx.app.postRunnable defers the reveal to the render thread before a later frame, so it
        // runs only after this constructor has returned.
        Gdx.app.postRunnable(new TextImageReveal(this, animatedImage, imageScale, spriteBox));

    }

    /**
     * The overloads below all pass hasAttachment false; they differ only in which of scale
     * (default 1.1), imageScale (default 1) and hasArrow (default true) the caller supplies.
     */
    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float scale, final float offsetX, final GroupImage spriteBox, final MyScene scene, final String text,
                    final boolean hasArrow,
                    final EvoCreoMain context, final OnTouchListener onTouchListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, scale, offsetX, 1f, spriteBox, scene, text, false, hasArrow, context, onTouchListener);
    }

    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float scale, final float offsetX, float imageScale, final GroupImage spriteBox, final MyScene scene, final String text,
                    final boolean hasArrow,
                    final EvoCreoMain context, final OnTouchListener onTouchListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, scale, offsetX, imageScale, spriteBox, scene, text, false, hasArrow, context, onTouchListener);
    }

    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float offsetX, final GroupImage spriteBox, final MyScene scene, final String text,
                    final boolean hasArrow,
                    final EvoCreoMain context, final OnTouchListener onTouchListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, 1.1f, offsetX, 1.0f, spriteBox, scene, text, false, hasArrow, context, onTouchListener);
    }

    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float scale, final float offsetX, final GroupImage spriteBox, final MyScene scene, final String text,
                    final EvoCreoMain context, final OnTouchListener onTouchListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, scale, offsetX, 1.0f, spriteBox, scene, text, false, true, context, onTouchListener);
    }

    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float scale, final float offsetX, final float imageScale, final GroupImage spriteBox, final MyScene scene, final String text,
                    final EvoCreoMain context, final OnTouchListener onTouchListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, scale, offsetX, imageScale, spriteBox, scene, text, false, true, context, onTouchListener);
    }

    public BaseText(final float xLeftPadding, final float yTopPadding, final float xRightPadding, final float offsetX, final GroupImage spriteBox, final MyScene scene, final String text,
                    final EvoCreoMain context, final OnTouchListener onTouchListener) {
        this(xLeftPadding, yTopPadding, xRightPadding, 1.1f, offsetX, 1.0f, spriteBox, scene, text, false, true, context, onTouchListener);
    }

    public void setText(final String text) {
        shiftLabel.setText(text);
    }

    /**
     * Replaces the style's colour reference rather than changing the Color object, so
     * DEFAULT_TEXT_COLOR itself is untouched; returns this for chaining.
     */
    public BaseText setTextColor(Color color) {
        shiftLabel.getStyle().fontColor = color;
        return this;
    }

    public BaseText textBlack() {
        // Passes a fresh copy of COLOR_BLACK_TEXT, so later edits to the label's colour cannot
        // alter the shared constant.
        setTextColor(new Color(GameConstants.COLOR_BLACK_TEXT));
        return this;
    }

    public void enableTouchArea() {
        if (dialogueRect != null) {
            dialogueRect.setVisible(true);
        }
    }

    public void DisablesTouchArea() {
        if (dialogueRect != null) {
            dialogueRect.setVisible(false);
        }
    }

    /**
     * Removes only the label; the Table that held it, the box and dialogueRect are left as they
     * are.
     */
    public void remove() {
        shiftLabel.remove();
    }
}
