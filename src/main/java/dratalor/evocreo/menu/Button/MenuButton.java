/*
 * The image counterpart of MenuTextButton: a scene2d Button that plays the UI sounds and passes
 * touch-down, release (with its id) and drag-in/out events on to an optional OnTouchListener. A
 * MenuButtonHoverListener bound to it keeps the over flag in step with the pointer. The disabled
 * state lives in a local flag, and the actor's touchability changes with it. mRect carries the
 * highlight tint: draw multiplies its colour into the button's, and in highlight mode draw picks
 * it from the button's state (subclasses such as ToggleButton set it themselves). One menu-group
 * listener can be stored so that it can be detached later.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

import unnamed.MenuButtonHoverListener;

public class MenuButton extends Button implements IMenuButton {

    protected static final String TAG = "MenuButton";
    public EvoCreoMain mMainContext;

    /**
     * Each tint is a private copy of a shared constant: dtint for disabled, tint for pressed or
     * checked-and-hovered, and wtint, which leaves the image as it is, for everything else.
     */
    protected Color dtint = new Color(GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE);
    protected Color wtint = new Color(GameConstants.COLOR_VISIBLE);
    protected Color tint = new Color(GameConstants.COLOR_TOUCH_RECT_RED);
    public Actor mRect = new Actor();

    private boolean over;
    private EventListener menuGroupListener;
    private boolean highlight = false;
    private boolean disabled;
    private OnTouchListener touchListener;
    /** Passed to onTouchReleased(int); the left mouse button unless setID gives another. */
    private int mID = Input.Buttons.LEFT;
    private final Color mDrawColor = new Color();

    public MenuButton(ButtonStyle style, EvoCreoMain context) {
        super(style);
        this.mMainContext = context;
        addOverListener();
    }

    /**
     * Static access to the same flag that setOverButton writes, for code that holds only a
     * reference to the button.
     */
    public static void setOverState(MenuButton button, boolean state) {
        button.over = state;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setID(int id) {
        this.mID = id;
    }

    @Override
    public boolean isOverButton() {
        return this.over;
    }

    @Override
    public void setOverButton(boolean state) {
        this.over = state;
    }

    @Override
    public void onActivate() { //touch up in the rect
        mMainContext.mSoundManager.playSound(mMainContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.UI_ACCEPT.ordinal()]);
        if (touchListener != null) {
            touchListener.onTouchReleased();
            touchListener.onTouchReleased(mID);
        }
    }

    @Override
    public void onTouch() { //touch down on rect
        if (touchListener != null) {
            touchListener.onTouchDown();
        }
    }

    @Override
    public void onDragOutside() {

    }

    @Override
    public void onLiftOutside() {

    }

    @Override
    public void onExit() {//touch dragged out of rect
        if (touchListener != null) {
            touchListener.onTouchMoveOutside();
        }
    }

    @Override
    public void onEnter() {//touch dragged into rect
        mMainContext.mSoundManager.playSound(mMainContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.UI_CLICK.ordinal()]);
        if (touchListener != null) {
            touchListener.onTouchMoveInside();
        }
    }

    @Override
    public void onHold() {

    }

    @Override
    public void disableButton() {
        this.setTouchable(Touchable.disabled);
        this.disabled = true;
    }

    @Override
    public void enableButton() {
        this.setTouchable(Touchable.enabled);
        this.disabled = false;
    }

    @Override
    public boolean isEnabled() {
        return !this.disabled;
    }

    @Override
    public void delete() {
        this.clear();
        menuGroupListener = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Same check order as MenuTextButton: pressed beats disabled, and disabled beats checked.
        if (highlight) {
            if (isPressed() && !(isDisabled() || disabled)) {
                mRect.setColor(tint);
            } else if (isDisabled() || disabled) {
                mRect.setColor(dtint);
            } else if (isChecked() && isOverButton()) {
                mRect.setColor(tint);
            } else {
                mRect.setColor(wtint);
            }
        }
        // The tint is applied for this draw only, so colour actions on the button keep working.
        mDrawColor.set(getColor());
        getColor().mul(mRect.getColor());
        super.draw(batch, parentAlpha);
        getColor().set(mDrawColor);
    }

    @Override
    public boolean addMenuGroupListener(EventListener listener) {
        this.menuGroupListener = listener;
        this.addListener(listener);
        return true;
    }

    @Override
    public boolean removeMenuGroupListener() {
        return menuGroupListener == null ? true : this.removeListener(menuGroupListener);
    }

    public void addOverListener() {
        this.addListener(new MenuButtonHoverListener(this));
    }

    public void setOnTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
