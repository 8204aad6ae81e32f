/*
 * Creates one instance of each movement scheme (touch, keyboard, digital, analog) and routes
 * enable, disable, rescale and movement queries to the one named by the interface setting fixed at
 * construction. It also attaches world-scene widgets: a menu button, and a tap area for the ride
 * ability that a timer task keeps with the player. A shop flow clears two status fields, starts a
 * connection check and a gem check, and polls for their results on a timer. Helpers in another
 * package reach the context and setting through the static accessors and share the public status
 * fields. After delete, nothing else may be called.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.UI.control.AnalogControl;
import dratalor.evocreo.UI.control.DigitalControl;
import dratalor.evocreo.UI.control.KeyboardControl;
import dratalor.evocreo.UI.control.TouchControl;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EInterface;

import java.util.TimerTask;

import unnamed.AbilityRideListener;
import unnamed.ConnectionPollTask;
import unnamed.HintButton;
import unnamed.InternetStatusListener;
import unnamed.NetworkErrorRunnable;
import unnamed.OptionsButtonListener;
import unnamed.PgStatusListener;
import unnamed.PlayerFollowTask;
import unnamed.ShowShopRunnable;

public class UIControl {
    /****************************************************
     * FINAL
     ****************************************************/
    public static final int WAIT_MAX = 10000;
    protected static final String TAG = "UIControl";
    /****************************************************
     * STATIC
     ****************************************************/
    public static final float MAX_FADE = .7f;
    /********************************
     * VARIABLES
     ********************************/
    private boolean mDisabled;
    private EInterface mInterface;
    /********************************
     * OBJECTS
     ********************************/
    private EvoCreoMain mContext;
    private KeyboardControl mKeyboardControl;
    private DigitalControl mDigitalControl;
    private AnalogControl mAnalogControl;
    private TouchControl mTouchControl;
    private TimerTask mTask;
    /**
     * Status fields that openShop sets to -1 before its checks start. The status listeners and the
     * poll task each receive this object.
     */
    public int mInternet;
    public int mPG;

    /****************************************************
     * CONSTRUCTOR
     ****************************************************/
    public UIControl(EInterface pInterface, EvoCreoMain pContext) {
        this.mContext = pContext;
        mInterface = pInterface;
        // Controls start disabled, so enableControl or resetUIScene must run before any scheme
        // responds.
        mDisabled = true;
        mDigitalControl = new DigitalControl(this, EvoCreoMain.mWorldCamera,pContext);
        mAnalogControl = new AnalogControl(this, EvoCreoMain.mWorldCamera,pContext);
        mTouchControl = new TouchControl(this, EvoCreoMain.mWorldCamera,pContext);
        mKeyboardControl = new KeyboardControl(pContext);
    }

    /****************************************************
     * CLASS METHODS
     ****************************************************/
    public boolean enableControl () {
        // The flag is cleared even when the default branch then returns false.
        mDisabled = false;

        switch (mInterface) {
            case TOUCH:
                mTouchControl.enable();
                break;
            case KEYBOARD:
                mKeyboardControl.enable();
                break;
            case DIGITAL:
                mDigitalControl.enable();
                break;
            case ANALOG:
                mAnalogControl.enable();
                break;
            default:
                // Any setting not listed here reports failure, with nothing enabled.
                return false;
        }

        return true;
    }

    public boolean disableControl () {
        mDisabled = true;

        switch (mInterface) {
            case TOUCH:
                mTouchControl.disable();
                break;
            case KEYBOARD:
                mKeyboardControl.disable();
                break;
            case DIGITAL:
                mDigitalControl.disable();
                break;
            case ANALOG:
                mAnalogControl.disable();
                break;
            default:
                return false;
        }

        return true;
    }

    public boolean isMoving () {
        boolean ret = false;
        switch (mInterface) {
            // In touch mode, movement is judged from positions: the second entry of the player's
            // location tiles is compared with the world scene's target tile.
            case TOUCH: {
                //To see if the player is moving in touchControl mode,
                // look at the player's location to see if it equals the target tile
                //if it doesn't then it is moving
                if (!mContext.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles()[1].equals(mContext.mSceneManager.mWorldScene.getTargetTile())) {
                    ret = true;
                }
                break;
            }
            case KEYBOARD:
                // The other schemes report their own neutral flags, so movement lasts only while a
                // key or knob is held away from neutral.
                if (!mKeyboardControl.mIsKeyNeutral) {
                    ret = true;
                }
                break;
            case DIGITAL:
                if (!mDigitalControl.mIsKnobNeutral) {
                    ret = true;
                }
                break;
            case ANALOG:
                if (!mAnalogControl.mIsKnobNeutral) {
                    ret = true;
                }
                break;
            default:
                break;
        }
        return ret;
    }

    public void updateScale () {
        switch (mInterface) {
            case KEYBOARD:
                mKeyboardControl.updateScale();
                break;
            case DIGITAL:
                mDigitalControl.updateScale();
                break;
            case ANALOG:
                mAnalogControl.updateScale();
                break;
            case TOUCH:
                mTouchControl.updateScale();
                break;
            default:
                break;
        }
    }

    /**
     * Each reference is checked before use, so a second call does not reach the controls again.
     * Only the fields are nulled again.
     */
    public void delete () {
        if (mTouchControl != null) {
            mTouchControl.delete();
        }
        if (mDigitalControl != null) {
            mDigitalControl.delete();
        }
        if (mAnalogControl != null) {
            mAnalogControl.delete();
        }
        if (mKeyboardControl != null) {
            mKeyboardControl.delete();
        }
        // mTask is only set by attachRideShortcut, so it stays null unless a shortcut was
        // attached.
        if (mTask != null) {
            mTask.cancel();
        }

        mTask = null;
        this.mContext = null;
        mTouchControl = null;
        mDigitalControl = null;
        mAnalogControl = null;
        mKeyboardControl = null;
    }

    public MenuButton attachMenuButton (Window pScene) {
        Image exlamationImage = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation"));
        exlamationImage.setVisible(false);

        // Entries 0 and 1 of the same tiled texture give the up and down looks.
        ButtonStyle style = new ButtonStyle(new TextureRegionDrawable(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_menue_button")[0]),
                new TextureRegionDrawable(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_menue_button")[1]), null );
        MenuButton button = new HintButton(this,style,mContext,exlamationImage);

        button.addListener(new OptionsButtonListener(this,button));
        pScene.addActor(button);
        // The button is placed near the top-right of a 240 by 160 area, inset by 1.1 and 1.2 times
        // its scaled size. A 32 by 32 button at scale 1 lands at (204.8, 121.6).
        button.setPosition(240.0f - (button.getWidth() * button.getScaleX()) * 1.1f, 160.0f - (button.getHeight() * button.getScaleY()) * 1.2f);
        return button;
    }

    public void attachRideShortcut (Window scene, GroupImage player) {
        Group group = new Group();
        group.setSize(32.0f, 40.0f);

        // The 32 by 40 group is centered on (120, 80), so its corner is at (104, 60).
        group.setPosition(120.0f - group.getWidth() * 0.5f, 80.0f - group.getHeight() * 0.5f);
        scene.addActor(group);

        group.addListener(new AbilityRideListener(this));

        /*Follow Player*/
        mTask = new PlayerFollowTask(this,player,group);
        // The follow task runs at once and then every 500 ms on slot 0. delete cancels it.
        mContext.mAsyncThread[0].schedule(mTask, 0, 500);
    }

    public void attachPrimeGemmLabel (Window pScene) {
    }

    public void attachShopButton (Window pScene) {
    }

    public void openShop () {
        final NetworkErrorRunnable retry = new NetworkErrorRunnable(this);
        final ShowShopRunnable show = new ShowShopRunnable(this);
        final PgStatusListener pg = new PgStatusListener(this);
        final InternetStatusListener internet = new InternetStatusListener(this);

        // Both fields are reset before the checks start, so results from an earlier call cannot
        // satisfy the poll.
        mInternet = -1;
        mPG = -1;

        // A hold message is shown while the checks run.
        mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("ShopPrepare"));
        EvoCreoMain.testConnection(internet);
        EvoCreoMain.testPrimeGemma(mContext.mFacade, pg);

        // The status is polled every 100 ms, and the poll task is given the retry and show
        // runnables.
        mContext.mAsyncThread[6].schedule(new ConnectionPollTask(this, retry, show), 0, 100);
    }
    /****************************************************
     * SETTERS AND GETTERS
     ****************************************************/
    public boolean isDisabled () {return mDisabled;}

    /** Accessors for the helper classes outside this package. */
    public static EvoCreoMain getContext (UIControl pControl) {return pControl.mContext;}
    /**
     * Static accessors let helpers read the context and interface setting without public fields.
     */
    public static EInterface getInterface (UIControl pControl) {return pControl.mInterface;}

    public void resetUIScene () {
        mDisabled = false;
        // Re-enables whichever scheme the setting names. The boolean result is not used.
        this.enableControl();
    }
}
