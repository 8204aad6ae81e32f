/*
 * The player's profile header on the multiplayer menu. Signed in, it shows the avatar, the Google
 * user name, the multiplayer level and one toggle per party creo (ProfileCreoToggleButton, which
 * hands its creo to the menu as the selection). Signed out, it shows only the sign-in button
 * (ProfileLoginButton), which also serves as the login target. The buttons join the menu's
 * button group. updateMultiplayerData rebuilds the header from the saved multiplayer data.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.multiplayer.FriendList;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

import java.util.ArrayList;

import unnamed.ProfileCreoToggleButton;
import unnamed.ProfileLoginButton;

public class ProfileButton extends Group {

    protected static final String TAG = "ProfileButton";
    /**
     * Pixel spacing used in several places: between neighbouring creo buttons, above the icon
     * inside each button, between the button row and the avatar, and between the avatar and the
     * labels.
     */
    private static final int GAP = 2;
    /** The avatar shows the front-facing frame of its world frames. */
    private static final int AVATAR_FRAME = 1;

    public MultiplayerMenuSprite mBackground;
    public MainMenuScene mScene;
    private final EvoCreoMain mContext;
    private final ProfileLoginButton mLoginButton;
    private final Group mProfile;
    private final ShiftLabel mNameLabel;
    private final ShiftLabel mLevelLabel;
    /**
     * Rebuilt on every updateMultiplayerData call. Each entry is also registered in
     * mBackground.menuGroup, so it must be removed there before the list is cleared.
     */
    private final ArrayList<ProfileCreoToggleButton> mCreoButtons = new ArrayList<ProfileCreoToggleButton>();
    /**
     * Stays null until the first updateMultiplayerData call, then is replaced on each call.
     */
    private AnimatedImage mAvatar;
    /**
     * Read by updateMultiplayerData so that creo buttons built while the sign-in button is showing
     * start disabled.
     */
    private boolean mLoginShown;

    public static MenuButton getLoginTarget(ProfileButton profileButton) {
        return profileButton.mLoginButton;
    }

    public ProfileButton(MultiplayerMenuSprite background, MenuStructure menu, MainMenuScene scene, EvoCreoMain context) {
        super();
        mBackground = background;
        mScene = scene;
        mContext = context;

        TextureRegion[] loginRegions = context.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        // Region 0 gives the up look and region 1 the down look; the checked looks are then
        // derived from this style.
        ButtonStyle loginStyle = new ButtonStyle(new TextureRegionDrawable(loginRegions[0]), new TextureRegionDrawable(loginRegions[1]), null);
        loginStyle.checkedOver = GeneralMethods.getcheckedOverTexture(loginStyle, context);
        loginStyle.checked = GeneralMethods.getcheckedTexture(loginStyle, context);
        mLoginButton = new ProfileLoginButton(this, loginStyle, context);
        ShiftLabel loginLabel = new ShiftLabel(context.mLanguageManager.getString("labelSignIn"), context.blackLabelStyle, context);
        // Centres the label on the button and truncates to whole pixels; for example, a 60-wide
        // button with a 40-wide label puts the label at x = 10.
        loginLabel.setPosition((int) (mLoginButton.getWidth() / 2 - loginLabel.getPrefWidth() / 2), (int) (mLoginButton.getHeight() / 2 - loginLabel.getPrefHeight() / 2));
        // Without this the label would take touches meant for the button beneath it.
        loginLabel.setTouchable(Touchable.disabled);
        mLoginButton.addActor(loginLabel);
        addActor(mLoginButton);
        // Joining menuGroup is what lets the menu's touch and key handling reach the sign-in
        // button.
        background.menuGroup.add(mLoginButton);

        // The profile group starts empty apart from the two labels. The labels are kept across
        // updates and only get new text and positions; the buttons and avatar are added by
        // updateMultiplayerData.
        mProfile = new Group();
        mNameLabel = new ShiftLabel("", context.whiteLabelStyle, context);
        mLevelLabel = new ShiftLabel("", context.whiteLabelStyle, context);
        mProfile.addActor(mNameLabel);
        mProfile.addActor(mLevelLabel);
        addActor(mProfile);
    }

    /**
     * Puts the header on the multiplayer menu at x, y and fills it.
     */
    public void attachProfileButton(int x, int y, FriendList friendList) {
        setPosition(x, y);
        mBackground.addActor(this);
        updateMultiplayerData();
    }

    public void updateMultiplayerData() {
        // Each old button is taken out of the menu group, detached from its parent and deleted, so
        // no stale button keeps receiving input.
        for (ProfileCreoToggleButton button : mCreoButtons) {
            mBackground.menuGroup.remove(button);
            button.remove();
            button.delete();
        }
        mCreoButtons.clear();
        // Only the avatar is removed here; the labels stay in mProfile and are reused.
        if (mAvatar != null) {
            mAvatar.remove();
        }

        TextureRegion[] backRegions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP NPC Back");
        float x = 0;
        float rowHeight = 0;
        // Null party slots are skipped without leaving a gap. With two present creos whose buttons
        // are 30 wide, they sit at x = 0 and x = 32, and x ends at 64.
        for (Creo creo : mContext.mSaveManager.MULTIPLAYER_CREO_PARTY) {
            if (creo == null) {
                continue;
            }
            ButtonStyle style = new ButtonStyle(new TextureRegionDrawable(backRegions[0]), new TextureRegionDrawable(backRegions[1]), null);
            style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
            style.checked = GeneralMethods.getcheckedTexture(style, mContext);
            ProfileCreoToggleButton button = new ProfileCreoToggleButton(this, style, mContext, creo);
            AnimatedImage icon = new AnimatedImage(creo.getID().getWorldTexture(mContext, creo.mAltColor));
            icon.setOrigin(0, 0);
            icon.setScale(mContext.scaleSmallSprite);
            // The origin is at 0,0, so scaling grows the icon from its lower-left corner. The
            // scaled width is therefore used to centre it on the button.
            icon.setPosition((int) (button.getWidth() / 2 - icon.getWidth() * icon.getScaleX() / 2), GAP);
            icon.setTouchable(Touchable.disabled);
            button.addActor(icon);
            button.setPosition(x, 0);
            x += button.getWidth() + GAP;
            // If no creo is present, rowHeight stays 0 and the avatar sits at y = GAP.
            rowHeight = Math.max(rowHeight, button.getHeight());
            mProfile.addActor(button);
            mBackground.menuGroup.add(button);
            if (mLoginShown) {
                button.disableButton();
            }
            mCreoButtons.add(button);
        }

        // The avatar is rebuilt from the saved multiplayer avatar each time and placed above the
        // button row.
        mAvatar = new AnimatedImage(mContext.mSaveManager.MULTIPLAYER_AVATAR.getWorldTextureRegion(mContext));
        mAvatar.setCurrentFrame(AVATAR_FRAME);
        mAvatar.setTouchable(Touchable.disabled);
        mAvatar.setPosition(0, rowHeight + GAP);
        mProfile.addActor(mAvatar);

        // The name is used only when a facade exists and reports a Google sign-in; in every other
        // case the label is left empty.
        String name = mContext.mFacade != null && mContext.mFacade.getGoogleSignedIn() ? mContext.mFacade.getGoogleUserName() : null;
        mNameLabel.setText(name != null ? name : "");
        mLevelLabel.setText(mContext.mLanguageManager.getString("LabelLevel") + mContext.mSaveManager.MULTIPLAYER_LEVEL);
        float labelX = mAvatar.getWidth() + GAP;
        mLevelLabel.setPosition(labelX, mAvatar.getY());
        // The name is stacked directly on top of the level label, which sits level with the bottom
        // of the avatar.
        mNameLabel.setPosition(labelX, mLevelLabel.getY() + mLevelLabel.getPrefHeight());
        // The width takes the wider of the button row and the label column; x still includes the
        // GAP after the last button. The height reaches the higher of the avatar top and the name
        // top.
        setSize(Math.max(x, labelX + Math.max(mNameLabel.getPrefWidth(), mLevelLabel.getPrefWidth())),
                Math.max(mAvatar.getY() + mAvatar.getHeight(), mNameLabel.getY() + mNameLabel.getPrefHeight()));
    }

    /**
     * Only visibility and enabled state change here; nothing is rebuilt.
     */
    public void showLogin() {
        mLoginShown = true;
        mProfile.setVisible(false);
        mLoginButton.setVisible(true);
        mLoginButton.enableButton();
        for (ProfileCreoToggleButton button : mCreoButtons) {
            button.disableButton();
        }
    }

    public void hideLogin() {
        // The flag is cleared before the rebuild so the new buttons are not created disabled, and
        // the rebuild picks up a name from a fresh sign-in.
        mLoginShown = false;
        updateMultiplayerData();
        mLoginButton.setVisible(false);
        mLoginButton.disableButton();
        mProfile.setVisible(true);
        for (ProfileCreoToggleButton button : mCreoButtons) {
            button.enableButton();
        }
    }
}
