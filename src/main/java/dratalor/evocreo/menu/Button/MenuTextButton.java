/*
 * Turns a scene2d TextButton into a menu button that plays UI sounds and passes touch-down,
 * release and drag-in/out events on to an optional OnTouchListener. At construction it attaches a
 * MenuTextButtonHoverListener bound to this button and names the actor after its text. The
 * disabled state lives in a local flag, and the actor's touchability changes with it. Draw
 * recolours the whole button only when highlight mode is on. One menu-group listener can be stored
 * so that it can be detached later.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

import unnamed.MenuTextButtonHoverListener;

public class MenuTextButton extends TextButton implements IMenuButton {

    protected static final String TAG = "ExtendedTextButton";
    private EvoCreoMain mContext;

    public void setHighlight(boolean highlight){
        this.highlight = highlight;
    }

    /**
     * Each tint is a private copy of a shared constant. Draw picks dtint for disabled, tint for
     * pressed or checked-and-hovered, and wtint for everything else.
     */
    private Color dtint = new Color(GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE);  //disable
    private Color wtint = new Color(GameConstants.COLOR_VISIBLE);
    private Color tint = new Color(GameConstants.COLOR_TOUCH_RECT_RED);         //down

    /**
     * Written by both setOverButton and the static setOverState. Draw reads it only for checked
     * buttons.
     */
    private boolean over;
    /**
     * Kept so removeMenuGroupListener can detach exactly this listener. Delete sets it to null.
     */
    private EventListener menuGroupListener;

    private boolean highlight = false;
    /**
     * Set only by disableButton and enableButton, and read by isEnabled and draw. Draw's isDisabled()
     * is the base Button's own flag, not this one.
     */
    private boolean disabled;

    private OnTouchListener touchListener;

    public MenuTextButton(String text, Skin skin, EvoCreoMain context) {
        super(text, skin);
        this.mContext = context;
        addOverListener();
        // Moves the label by the facade's text offset. This constructor needs context.mFacade to
        // be non-null.
        getLabelCell().padBottom(context.mFacade.shiftText());

        // The text doubles as the actor name, so a parent can look the button up by its label with
        // Group.findActor.
        setName(text);
    }

    public MenuTextButton(String text, TextButtonStyle style, EvoCreoMain context) {
        super(text, style);
        this.mContext = context;
        addOverListener();
        // Skips the label offset when the facade does not exist yet.
        if (mContext.mFacade != null) { getLabelCell().padBottom(context.mFacade.shiftText());}
        setName(text);
    }

    /**
     * Static access to the same flag that setOverButton writes, for code that holds only a
     * reference to the button.
     */
    public static void setOverState(MenuTextButton action, boolean state) {
        action.over = state;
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
        // Sounds are chosen from the utility SFX array by enum ordinal, so the array order must
        // match the order of EGeneralSound.
        mContext.mSoundManager.playSound(mContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.UI_ACCEPT.ordinal()]);
        if (touchListener != null){
            // Both release overloads fire, no-argument first and then with the left mouse button.
            // A listener that overrides either one is notified.
            touchListener.onTouchReleased();
            touchListener.onTouchReleased(Input.Buttons.LEFT);
        }
    }

    @Override
    public void onTouch() { //touch down on rect
        if (touchListener != null){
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
    public void onEnter( ) {//touch dragged into rect
        // Plays the click sound every time a touch enters, whether or not a touch listener is set.
        mContext.mSoundManager.playSound(mContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.UI_CLICK.ordinal()]);
        if (touchListener != null) {
            touchListener.onTouchMoveInside();
        }
    }

    @Override
    public void onHold() {

    }

    @Override
    public void disableButton( ) {
        // With disabled neither the button nor its children receive hits.
        this.setTouchable(Touchable.disabled);
        this.disabled = true;
    }

    @Override
    public void enableButton( ) {
        this.setTouchable(Touchable.enabled);
        this.disabled = false;
    }

    @Override
    public boolean isEnabled( ) {
        return !this.disabled;
    }

    @Override
    public void delete( ) {
        // Actor.clear drops every listener and action. Nulling the reference afterwards makes a
        // later removeMenuGroupListener return true without calling removeListener.
        this.clear();
        menuGroupListener = null;
    }

    @Override
    public void setText(String text) {
        super.setText(text);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Check order matters: pressed beats disabled, and disabled beats checked. The base draw
        // applies parentAlpha, so the tint alpha is set as is.
        if (highlight){
            if (isPressed() && !(isDisabled() || disabled)) {
                setColor(tint.r, tint.g, tint.b, tint.a);
            } else if (isDisabled() || disabled) {
                setColor(dtint.r, dtint.g, dtint.b, dtint.a);
            } else if (isChecked()) {
                if (isOverButton()) {
                    setColor(this.tint.r, this.tint.g, this.tint.b, this.tint.a);
                } else {
                    setColor(this.wtint.r, this.wtint.g, this.wtint.b, this.wtint.a);
                }
            } else {
                setColor(this.wtint.r, this.wtint.g, this.wtint.b, this.wtint.a);
            }
        }
        // With highlight off the colour is left as it was, so any colour set earlier stays in
        // place.
        super.draw(batch, parentAlpha);
    }

    @Override
    public boolean addMenuGroupListener(EventListener listener) {
        // Only one reference is kept. A second call replaces it while the first listener stays
        // attached.
        this.menuGroupListener = listener;
        this.addListener(listener);
        return true;
    }

    @Override
    public boolean removeMenuGroupListener( ) {
        // Returns true when nothing was stored; otherwise returns the result of removeListener.
        return  menuGroupListener == null ? true :this.removeListener(menuGroupListener);
    }

    public void addOverListener( ) {
        this.addListener(new MenuTextButtonHoverListener(this));
    }

    public void setOnTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
