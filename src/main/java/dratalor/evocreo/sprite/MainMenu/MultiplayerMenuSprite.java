/*
 * Builds the multiplayer panel of the main menu as a 240 by 160 scene2d Group. It holds a shaded
 * backdrop, a profile button, and text buttons that are added to this group for drawing and to a
 * MenuButtonGroup for navigation. The account state decides which buttons are live: showSceneLogin
 * and hideSceneLogin switch between the logged-out and logged-in layouts, and loginMethod and
 * logoutMethod pass the change on to the settings, profile and load sprites. Selecting a party
 * creo through setCreoSelection swaps the side column for Info and Switch buttons, and a second
 * pick while switching swaps two party slots and saves. importCreo merges local and cloud creos
 * into the multiplayer party and available lists in the background, then saves and reports the
 * counts.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.Special.ProfileButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.multiplayer.FriendList;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.LeaderboardHelper;
import dratalor.evocreo.util.multiplayer.IInvitesListLoader;
import dratalor.evocreo.util.multiplayer.ILoginMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimerTask;

public class MultiplayerMenuSprite extends Group implements ILoginMethod {

    public static final String ACCOUNT_TYPE = "com.kinvey.myapplogin";
    public static final String AUTHTOKEN_TYPE = "com.kinvey.myapplogin";
    public static final String LOGIN_TYPE_KEY = "loginType";

    private static final String PARAM_LOGIN_TYPE_FACEBOOK = "facebook";
    protected static final String TAG = "MultiplayerMenuSprite";
    /**
     * Frame indexes into each tiled texture's region array. Frame 0 is the up drawable and frame 1
     * the pressed drawable for every button style built here, so each tiled texture must have at
     * least two regions.
     */
    protected static final int[] ICON_FRAMES = {0, 1};
    protected static final int MAX_NUMBER_OF_PINGS = 60;
    protected static final String PLUS_PEOPLE_ME = null;
    protected static final String SCOPE_STRING = null;
    protected static final int GPLAY_REQUEST_CODE = 0;
    private MenuTextButton mBattleButton;
    private MenuTextButton mSwitchCreoButton;
    private MenuTextButton mImportCreoButton;
    private MenuTextButton mLogOutButton;
    private MenuTextButton mInfoCreoButton;
    private MenuTextButton mTutorialButton;
    /**
     * Toggle button of the creo that is selected now. resetCreoOptions clears it so a later
     * selection never untoggles a stale button.
     */
    private ToggleButton mToggleButton;
    private MenuTextButton mLeaderboardButton;
    private MenuTextButton mTradeButton;
    private MenuTextButton mProfileButton;
    private MenuTextButton mFriendBattleButton;
    private MenuTextButton mBattleInvitesButton;
    /**
     * stopMultiplayerUpdater cancels this task only when it is non-null.
     */
    private TimerTask mMultuiplayerUpdater;
    /**
     * Creo chosen through setCreoSelection. It is the target of the Info button and the first half
     * of a Switch swap, and it is null when nothing is selected.
     */
    private Creo mSelectedCreo;
    public FriendList mFriendList;
    public ProfileButton mProfile;
    public MenuButtonGroup menuGroup;
    public MenuStructure mMenu;
    protected boolean mAcceptBattle;
    /**
     * Set by the Switch button so that the next setCreoSelection with a different creo swaps the
     * two party slots instead of changing the selection.
     */
    protected boolean mSwitching;
    private EvoCreoMain mContext;
    private MenuTextButton mFreeXP;
    private MainMenuScene mScene;

    public MultiplayerMenuSprite(MainMenuScene scene, MenuStructure menu, final EvoCreoMain context) {
        mContext = context;
        mScene = scene;
        mMenu = menu;
        // The layout below is derived from this size. profileX is 240 * .35 = 84, buttonX is 240 *
        // .7 = 168, and the back button sits at (2, 144).
        this.setSize(240, 160);
        // Each of the three backdrop actors overrides draw to set StaticShader only for its own
        // draw. It then resets the batch to the default shader, so actors drawn after it in the
        // same batch are not shaded.
        Image mpBackground = new Image(context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Multiplayer Menu Sprite")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        final Image mpLeftBanner = new Image(context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP left banner")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };

        mpBackground.setScale(.2f);
        // x is the width minus the scaled image width minus 5, so the scaled image's right edge
        // ends 5 units from this group's right edge. For example, a 400-wide texture scales to 80
        // and lands at x = 240 - 85 = 155, and y is 5.
        mpBackground.setPosition(this.getWidth() - (mpBackground.getWidth() * mpBackground.getScaleX() + 5), 5);
        // The rectangle runs from (-1, -1) and is 242 by 162, one unit past each edge of the
        // group, so the menu colour covers the whole border.
        RectangleActor rect = new RectangleActor(-1, -1, (int) this.getWidth() + 2, (int) this.getHeight() + 2, context) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }

        };
        rect.setColor(GameConstants.COLOR_MAIN_MENU);

        // Add order is draw order: the colour rectangle sits at the back, then the background
        // image, then the left banner over both.
        this.addActor(rect);
        this.addActor(mpBackground);
        this.addActor(mpLeftBanner);

        this.setOrigin(0, 0);
        // menuGroup must exist before attachBackButton and attachGeneralSprites run, because both
        // register buttons in it. The back button is the first entry.
        this.menuGroup = new MenuButtonGroup(scene.mSceneMainStage, context);
        this.menuGroup.add(attachBackButton());
        attachGeneralSprites();


    }

    /**
     * Resets the selection while the buttons still exist, then drops the references to the menu,
     * scene and button group. After this, methods that use menuGroup or mMenu, such as
     * showSceneLogin or the back button, cannot run.
     */
    public void onDetached() {
        resetCreoOptions();
        mMenu = null;
        mScene = null;
        menuGroup = null;
        mProfileButton.remove();
    }

    /**
     * Logged-out layout. resetCreoOptions runs first because it calls showSideButtons; hiding the
     * side buttons afterwards keeps them hidden. Log-out, ranked, friend, invites and trade are
     * also removed from menuGroup so navigation skips them. Import, profile, tutorial and
     * leaderboard are only hidden and disabled and stay in the group.
     */
    private void showSceneLogin() {
        resetCreoOptions();
        mLogOutButton.disableButton();
        menuGroup.remove(mLogOutButton);
        mLogOutButton.setVisible(false);
        mBattleButton.disableButton();
        menuGroup.remove(mBattleButton);
        mBattleButton.setVisible(false);
        mFriendBattleButton.disableButton();
        menuGroup.remove(mFriendBattleButton);
        mFriendBattleButton.setVisible(false);
        mBattleInvitesButton.disableButton();
        menuGroup.remove(mBattleInvitesButton);
        mBattleInvitesButton.setVisible(false);
        mImportCreoButton.setVisible(false);
        mImportCreoButton.disableButton();
        mTradeButton.disableButton();
        menuGroup.remove(mTradeButton);
        mTradeButton.setVisible(false);
        mProfileButton.setVisible(false);
        mProfileButton.disableButton();
        mTutorialButton.setVisible(false);
        mTutorialButton.disableButton();
        mLeaderboardButton.setVisible(false);
        mLeaderboardButton.disableButton();
        mProfile.showLogin();
        if (mFreeXP != null) {
            mFreeXP.setVisible(false);
            mFreeXP.disableButton();
        }
    }

    /**
     * Logged-in layout and the mirror of showSceneLogin. It adds back to menuGroup the five
     * buttons that method removed, and it shows and enables the side column. It does not reset the
     * creo selection.
     */
    private void hideSceneLogin() {

        mLogOutButton.enableButton();
        menuGroup.add(mLogOutButton);
        mLogOutButton.setVisible(true);
        mBattleButton.enableButton();
        menuGroup.add(mBattleButton);
        mBattleButton.setVisible(true);
        mFriendBattleButton.enableButton();
        menuGroup.add(mFriendBattleButton);
        mFriendBattleButton.setVisible(true);
        mBattleInvitesButton.enableButton();
        menuGroup.add(mBattleInvitesButton);
        mBattleInvitesButton.setVisible(true);
        mTradeButton.enableButton();
        menuGroup.add(mTradeButton);
        mTradeButton.setVisible(true);
        mProfileButton.setVisible(true);
        mProfileButton.enableButton();
        mImportCreoButton.setVisible(true);
        mImportCreoButton.enableButton();
        mTutorialButton.setVisible(true);
        mTutorialButton.enableButton();
        mLeaderboardButton.setVisible(true);
        mLeaderboardButton.enableButton();
        if (mFreeXP != null) {
            mFreeXP.setVisible(true);
            mFreeXP.enableButton();
        }
    }

    @Override
    public void loginMethod() {
        mProfile.hideLogin();
        hideSceneLogin();
        mContext.mSceneManager.mMainMenuScene.mSettingsSprite.loginMethod();
        mContext.mSceneManager.mMainMenuScene.mMPProfileSprite.updateMultiplayerData();
    }


    /************************************
     * SOCIAL LOGIN
     *********************************/

    @Override
    public void logoutMethod() {
        mProfile.showLogin();
        showSceneLogin();
        mContext.mSceneManager.mMainMenuScene.mSettingsSprite.logoutMethod();
        stopMultiplayerUpdater();
    }

    private void attachGeneralSprites() {

        // Fractions of the 240 width: the profile button is placed at x 84 and the right-hand 2 by
        // 2 block of action buttons starts at x 168.
        final int profileX = (int) (getWidth() * .35f);
        final int buttonX = (int) (getWidth() * .7f);


        mProfile = new ProfileButton(this, mMenu, mScene, mContext);
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        // Every button style below follows the same pattern: up and down drawables come from
        // frames 0 and 1, and the checked and checkedOver drawables are derived from that style by
        // GeneralMethods.
        TextureRegion[] regions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Ranked Battle Button");
        buttonStyle.up = new TextureRegionDrawable(regions[ICON_FRAMES[0]]);


        buttonStyle.down = new TextureRegionDrawable(regions[ICON_FRAMES[1]]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_WHITE_TEXT;
        // Ranked battle. It clears the creo selection and the multiplayer state, then shows a hold
        // notice. The cancel listener is set before startQuickGame so the player can end the
        // search at once; releasing it ends the match and raises the cancel flag on the facade.
        mBattleButton = new MenuTextButton(mContext.mLanguageManager.getString("RankBattleLabel"), buttonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                resetCreoOptions();
                mContext.mFacade.resetMultiplayer();
                mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("MultiplayerSearchingForPlayers"));
                mContext.mSceneManager.mNotificationScene.setMPCancelRequestButton(new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mContext.mFacade.endMatch();
                        mContext.mFacade.setCancel(true);
                    }
                });
                mContext.mFacade.startQuickGame();
            }
        };
        // The label is aligned to the bottom with a -2 bottom pad, so the caption sits at the
        // bottom edge of the icon. The same four lines are used for the friend, invites and trade
        // buttons, and invalidate makes the new cell settings apply on the next layout.
        mBattleButton.getLabel().setAlignment(Align.bottom);
        mBattleButton.getLabelCell().pad(0, 0, -2, 0);
        mBattleButton.getLabelCell().bottom();
        mBattleButton.invalidate();
        TextButton.TextButtonStyle buttonStyle2 = new TextButton.TextButtonStyle();
        TextureRegion[] regions2 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Friend Battle Butto");
        buttonStyle2.up = new TextureRegionDrawable(regions2[ICON_FRAMES[0]]);


        buttonStyle2.down = new TextureRegionDrawable(regions2[ICON_FRAMES[1]]);
        buttonStyle2.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle2, mContext);
        buttonStyle2.checked = GeneralMethods.getcheckedTexture(buttonStyle2, mContext);
        buttonStyle2.font = mContext.mAssetManager.mFont;
        buttonStyle2.fontColor = GameConstants.COLOR_WHITE_TEXT;
        // Friend battle clears the selection and the multiplayer state, then moves the menu
        // structure one step right instead of starting a match from here.
        mFriendBattleButton = new MenuTextButton(mContext.mLanguageManager.getString("FriendBattleLabel"), buttonStyle2, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();

                resetCreoOptions();
                mContext.mFacade.resetMultiplayer();
                mMenu.manualDirection(EDirections.RIGHT);
            }
        };


        mFriendBattleButton.getLabel().setAlignment(Align.bottom);
        mFriendBattleButton.getLabelCell().pad(0, 0, -2, 0);
        mFriendBattleButton.getLabelCell().bottom();
        mFriendBattleButton.invalidate();

        TextButton.TextButtonStyle buttonStyle3 = new TextButton.TextButtonStyle();
        TextureRegion[] regions3 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Invite Button");
        buttonStyle3.up = new TextureRegionDrawable(regions3[ICON_FRAMES[0]]);


        buttonStyle3.down = new TextureRegionDrawable(regions3[ICON_FRAMES[1]]);
        buttonStyle3.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle3, mContext);
        buttonStyle3.checked = GeneralMethods.getcheckedTexture(buttonStyle3, mContext);
        buttonStyle3.font = mContext.mAssetManager.mFont;
        buttonStyle3.fontColor = GameConstants.COLOR_WHITE_TEXT;
        // Invite counter drawn on top of the invites button. It starts at "0" and is refreshed by
        // invListener.
        final ShiftLabel invText = new ShiftLabel("0", mContext.whiteLabelStyle, mContext);
        // Sets the count text, then places it so its right edge is 4 units inside the button's
        // right edge and its top is flush with the button's top. Repositioning is needed because
        // the text width changes with the digit count. The null check covers a call that could
        // arrive before the button field is assigned.
        final IInvitesListLoader invListener = new IInvitesListLoader() {
            @Override
            public void success(int invites) {
                invText.setText(Integer.toString(invites));
                if (mBattleInvitesButton != null) {
                    invText.setPosition(mBattleInvitesButton.getWidth() - invText.getWidth() - 4, mBattleInvitesButton.getHeight() - invText.getHeight());
                }
            }
        };

        mBattleInvitesButton = new MenuTextButton(mContext.mLanguageManager.getString("InvitesLabel"), buttonStyle3, mContext) {

            // Frames counted by act. On every 100th call it resets to 0 and asks the facade for
            // the invite count, so at 60 frames per second the counter refreshes about every 1.7
            // seconds.
            int mTotalCount = 0;

            @Override
            public void act(float delta) {
                super.act(delta);
                mTotalCount++;
                if (mTotalCount == 100) {
                    mTotalCount = 0;
                    mContext.mFacade.getNumberOfInvites(invListener);
                }
            }

            @Override
            public void onActivate() {
                super.onActivate();

                mContext.mFacade.resetMultiplayer();
                // The multiplayer reset happens at once. The screen change waits for the
                // one-second waiting notice, and only then clears the selection, passes host code
                // 'I' and opens the pending-invite screen.
                mContext.mSceneManager.mNotificationScene.setBaseDelayText(mContext.mLanguageManager.getString("MultiplayerWaiting"), 1f, false, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        resetCreoOptions();
                        mContext.mFacade.setCustomHost('I');
                        mContext.mFacade.goToPendingInviteScreen();
                    }
                });
            }
        };
        invText.setPosition(mBattleInvitesButton.getWidth() - invText.getWidth() - 4, mBattleInvitesButton.getHeight() - invText.getHeight());

        mBattleInvitesButton.addActor(invText);
        mBattleInvitesButton.getLabel().setAlignment(Align.bottom);
        mBattleInvitesButton.getLabelCell().pad(0, 0, -2, 0);
        mBattleInvitesButton.getLabelCell().bottom();
        mBattleInvitesButton.invalidate();

        TextButton.TextButtonStyle buttonStyle5 = new TextButton.TextButtonStyle();
        TextureRegion[] regions5 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Trade Button");
        buttonStyle5.up = new TextureRegionDrawable(regions5[ICON_FRAMES[0]]);


        buttonStyle5.down = new TextureRegionDrawable(regions5[ICON_FRAMES[1]]);
        buttonStyle5.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle5, mContext);
        buttonStyle5.checked = GeneralMethods.getcheckedTexture(buttonStyle5, mContext);
        buttonStyle5.font = mContext.mAssetManager.mFont;
        buttonStyle5.fontColor = GameConstants.COLOR_WHITE_TEXT;
        // Trade goes through the same one-second notice. Intent 'T', host 'H' and the
        // trade-session flag are all set before goToInviteScreen, so the invite screen starts with
        // them already in place.
        mTradeButton = new MenuTextButton(mContext.mLanguageManager.getString("TradeLabel"), buttonStyle5, mContext) {
            @Override
            public void onActivate() {
                mContext.mSceneManager.mNotificationScene.setBaseDelayText(mContext.mLanguageManager.getString("MultiplayerSearchingForPlayers"), 1f, false, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        resetCreoOptions();
                        mContext.mFacade.setMPIntent('T');
                        mContext.mFacade.setCustomHost('H');
                        mContext.mFacade.setTradeSession(true);
                        mContext.mFacade.goToInviteScreen();
                    }
                });

            }
        };

        mTradeButton.getLabel().setAlignment(Align.bottom);
        mTradeButton.getLabelCell().pad(0, 0, -2, 0);
        mTradeButton.getLabelCell().bottom();
        mTradeButton.invalidate();


        TextButton.TextButtonStyle buttonStyle9 = new TextButton.TextButtonStyle();
        TextureRegion[] regions9 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        buttonStyle9.up = new TextureRegionDrawable(regions9[ICON_FRAMES[0]]);


        buttonStyle9.down = new TextureRegionDrawable(regions9[ICON_FRAMES[1]]);
        buttonStyle9.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle9, mContext);
        buttonStyle9.checked = GeneralMethods.getcheckedTexture(buttonStyle9, mContext);
        buttonStyle9.font = mContext.mAssetManager.mFont;
        buttonStyle9.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // Profile moves the menu structure down and refreshes the EXP info of the profile sprite.
        // It is attached to this group and to menuGroup here, then hidden and disabled until a
        // login shows it.
        mProfileButton = new MenuTextButton(mContext.mLanguageManager.getString("ProfileLabel"), buttonStyle9, mContext) {
            @Override
            public void onActivate() {
                resetCreoOptions();
                mMenu.manualDirection(EDirections.DOWN);
                mContext.mSceneManager.mMainMenuScene.mMPProfileSprite.mEXPInfo.updateInfo();
            }
        };
        this.addActor(mProfileButton);
        menuGroup.add(mProfileButton);
        mProfileButton.setVisible(false);
        mProfileButton.disableButton();


        TextButton.TextButtonStyle buttonStyle10 = new TextButton.TextButtonStyle();
        TextureRegion[] regions10 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        buttonStyle10.up = new TextureRegionDrawable(regions10[ICON_FRAMES[0]]);


        buttonStyle10.down = new TextureRegionDrawable(regions10[ICON_FRAMES[1]]);
        buttonStyle10.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle10, mContext);
        buttonStyle10.checked = GeneralMethods.getcheckedTexture(buttonStyle10, mContext);
        buttonStyle10.font = mContext.mAssetManager.mFont;
        buttonStyle10.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // Saves multiplayer data before logging out. onFinish and onFailure run the same three
        // steps, so logging out goes ahead even if the save fails: Google sign-out, this panel's
        // logout, then the load sprite's logout.
        mLogOutButton = new MenuTextButton(mContext.mLanguageManager.getString("LogOutLabel"), buttonStyle10, mContext) {
            @Override
            public void onActivate() {
                resetCreoOptions();
                mContext.mSaveManager.multiplayerSave(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        logoutSocial();
                        logoutMethod();
                        mContext.mSceneManager.mMainMenuScene.mLoadSprite.logoutMethod();
                    }

                    @Override
                    public void onFailure() {
                        logoutSocial();
                        logoutMethod();
                        mContext.mSceneManager.mMainMenuScene.mLoadSprite.logoutMethod();
                    }
                });


            }
        };

        TextButton.TextButtonStyle buttonStyle11 = new TextButton.TextButtonStyle();
        TextureRegion[] regions11 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        buttonStyle11.up = new TextureRegionDrawable(regions11[ICON_FRAMES[0]]);


        buttonStyle11.down = new TextureRegionDrawable(regions11[ICON_FRAMES[1]]);
        buttonStyle11.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle11, mContext);
        buttonStyle11.checked = GeneralMethods.getcheckedTexture(buttonStyle11, mContext);
        buttonStyle11.font = mContext.mAssetManager.mFont;
        buttonStyle11.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // Switches to the tutorial scene. In the sequence's background step the tutorial is
        // flagged as multiplayer, created, made unbounded and told to return to the main menu. The
        // timeline is unpaused only after those steps, and only when a handler is passed.
        mTutorialButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelTutorial"), buttonStyle11, mContext) {
            @Override
            public void onActivate() {
                resetCreoOptions();
                new SceneSwitchLoadSequence(mContext.mSceneManager.mTutorialScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
                        mContext.mSceneManager.mTutorialScene.setMultiplayer(true);
                        mContext.mSceneManager.mTutorialScene.create();
                        mContext.mSceneManager.mTutorialScene.setUnbounded(true);
                        mContext.mSceneManager.mTutorialScene.setScene(mContext.mSceneManager.mMainMenuScene);
                        if (handler != null) {
                            handler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };

            }
        };

        TextButton.TextButtonStyle buttonStyle13 = new TextButton.TextButtonStyle();
        TextureRegion[] regions13 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        buttonStyle13.up = new TextureRegionDrawable(regions13[ICON_FRAMES[0]]);


        buttonStyle13.down = new TextureRegionDrawable(regions13[ICON_FRAMES[1]]);
        buttonStyle13.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle13, mContext);
        buttonStyle13.checked = GeneralMethods.getcheckedTexture(buttonStyle13, mContext);
        buttonStyle13.font = mContext.mAssetManager.mFont;
        buttonStyle13.fontColor = GameConstants.COLOR_BLACK_TEXT;

        mLeaderboardButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelLeaderBoard"), buttonStyle13, mContext) {
            @Override
            public void onActivate() {
                LeaderboardHelper.showLeaderboards("YOUR_LEADERBOARD_ID", mContext);
            }
        };

        TextButton.TextButtonStyle buttonStyle14 = new TextButton.TextButtonStyle();
        TextureRegion[] regions14 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        buttonStyle14.up = new TextureRegionDrawable(regions14[ICON_FRAMES[0]]);


        buttonStyle14.down = new TextureRegionDrawable(regions14[ICON_FRAMES[1]]);
        buttonStyle14.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle14, mContext);
        buttonStyle14.checked = GeneralMethods.getcheckedTexture(buttonStyle14, mContext);
        buttonStyle14.font = mContext.mAssetManager.mFont;
        buttonStyle14.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // Import starts the background merge first, then clears the creo selection and shows the
        // side column again.
        mImportCreoButton = new MenuTextButton(mContext.mLanguageManager.getString("ImportLabel") + " " + mContext.mLanguageManager.getString("LabelCreo"), buttonStyle14, mContext) {
            @Override
            public void onActivate() {
                importCreo();
                resetCreoOptions();
            }
        };


        TextButton.TextButtonStyle buttonStyle15 = new TextButton.TextButtonStyle();
        TextureRegion[] regions15 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        buttonStyle15.up = new TextureRegionDrawable(regions15[ICON_FRAMES[0]]);


        buttonStyle15.down = new TextureRegionDrawable(regions15[ICON_FRAMES[1]]);
        buttonStyle15.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle15, mContext);
        buttonStyle15.checked = GeneralMethods.getcheckedTexture(buttonStyle15, mContext);
        buttonStyle15.font = mContext.mAssetManager.mFont;
        buttonStyle15.fontColor = GameConstants.COLOR_BLACK_TEXT;
        // Does nothing unless a creo is selected. Arrays.asList returns a fixed-size list backed
        // by MULTIPLAYER_CREO_PARTY, so changes the info scene makes to list entries write through
        // to the party array. When that scene goes to the background it saves multiplayer data
        // with no listener.
        mInfoCreoButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelCreo") + " " + mContext.mLanguageManager.getString("InfoLabel"), buttonStyle15, mContext) {
            @Override
            public void onActivate() {

                if (mSelectedCreo != null) {
                    mContext.mSceneManager.mCreoInfoScene.setPreviousScene(mContext.mSceneManager.mMainMenuScene);
                    mContext.mSceneManager.mCreoInfoScene.setCreo(Arrays.asList(mContext.mSaveManager.MULTIPLAYER_CREO_PARTY), mSelectedCreo);
                    mContext.mSceneManager.mCreoInfoScene.setSwitchMoves(true);
                    mContext.mSceneManager.mCreoInfoScene.setBackStatusListener(new OnStatusUpdateListener() {
                        @Override
                        public void onBackground() {
                            mContext.mSaveManager.multiplayerSave(null);
                        }
                    });
                    new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene, mContext, false, false, false, true) {
                        @Override
                        public void onSequenceBackgroundProgress(TimeLineHandler handler) {
                            mContext.mSceneManager.mCreoInfoScene.changeName(false);
                            mContext.mSceneManager.mCreoInfoScene.create();
                            if (handler != null) {
                                handler.unpauseTimeline();
                            }
                        }

                        @Override
                        public void onSequenceStarted() {

                        }

                        @Override
                        public void onSequenceFinished() {

                        }
                    };
                }

            }
        };

        TextButton.TextButtonStyle buttonStyle16 = new TextButton.TextButtonStyle();
        TextureRegion[] regions16 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        buttonStyle16.up = new TextureRegionDrawable(regions16[ICON_FRAMES[0]]);


        buttonStyle16.down = new TextureRegionDrawable(regions16[ICON_FRAMES[1]]);
        buttonStyle16.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle16, mContext);
        buttonStyle16.checked = GeneralMethods.getcheckedTexture(buttonStyle16, mContext);
        buttonStyle16.font = mContext.mAssetManager.mFont;
        buttonStyle16.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // Switch only arms the swap: it sets mSwitching and hides both creo buttons. The swap
        // itself happens in setCreoSelection when the next, different creo is picked.
        mSwitchCreoButton = new MenuTextButton(mContext.mLanguageManager.getString("SwitchLabel") + " " + mContext.mLanguageManager.getString("LabelCreo"), buttonStyle16, mContext) {
            @Override
            public void onActivate() {
                mSwitching = true;

                mInfoCreoButton.setVisible(false);
                mSwitchCreoButton.setVisible(false);
                mInfoCreoButton.disableButton();
                mSwitchCreoButton.disableButton();
            }
        };


        // Right block as a 2 by 2 grid: ranked at (168, 2), friend one button width plus 5 to its
        // left, invites above friend and trade above ranked, each 5 units above.
        mBattleButton.setPosition(buttonX, 2);
        mFriendBattleButton.setPosition(mBattleButton.getX() - mBattleButton.getWidth() - 5, mBattleButton.getY());
        mBattleInvitesButton.setPosition(mBattleButton.getX() - mBattleButton.getWidth() - 5, mBattleButton.getY() + mBattleButton.getHeight() + 5);
        mTradeButton.setPosition(mBattleButton.getX(), mBattleButton.getY() + mBattleButton.getHeight() + 5);

        // Left column: log-out at (2, 2), profile two button heights plus 10 above it, import just
        // above profile, and tutorial in the gap one height plus 5 below profile. The leaderboard
        // goes above import.
        mLogOutButton.setPosition(2, 2);
        mProfileButton.setPosition(mLogOutButton.getX(), mLogOutButton.getY() + mLogOutButton.getHeight() * 2 + 10);
        mImportCreoButton.setPosition(mLogOutButton.getX(), mProfileButton.getY() + mProfileButton.getHeight() + 5);
        mTutorialButton.setPosition(mLogOutButton.getX(), mProfileButton.getY() - mProfileButton.getHeight() - 5);
        mSwitchCreoButton.setPosition(mLogOutButton.getX(), mLeaderboardButton.getY() + mLeaderboardButton.getHeight() + 5);
        mInfoCreoButton.setPosition(mLogOutButton.getX(), mSwitchCreoButton.getY() + mSwitchCreoButton.getHeight() + 5);

        mLeaderboardButton.setPosition(mLogOutButton.getX(), mImportCreoButton.getY() + mImportCreoButton.getHeight() + 5);

        // Each button is registered twice, in menuGroup for selection and navigation and in this
        // group for drawing and hit testing.
        menuGroup.add(mTutorialButton);
        menuGroup.add(mLeaderboardButton);
        menuGroup.add(mInfoCreoButton);
        menuGroup.add(mSwitchCreoButton);
        menuGroup.add(mImportCreoButton);
        menuGroup.add(mBattleButton);
        menuGroup.add(mFriendBattleButton);
        menuGroup.add(mBattleInvitesButton);
        menuGroup.add(mTradeButton);
        menuGroup.add(mLogOutButton);

        this.addActor(mTutorialButton);
        this.addActor(mLeaderboardButton);
        this.addActor(mInfoCreoButton);
        this.addActor(mSwitchCreoButton);
        this.addActor(mImportCreoButton);
        this.addActor(mTradeButton);
        this.addActor(mBattleButton);
        this.addActor(mFriendBattleButton);
        this.addActor(mBattleInvitesButton);
        this.addActor(mLogOutButton);
        if (mFreeXP != null) {
            mFreeXP.setPosition(mLogOutButton.getX(), mLeaderboardButton.getY() + mLeaderboardButton.getHeight() + 5);
            menuGroup.add(mFreeXP);
            this.addActor(mFreeXP);
        }
        // Hides the Info and Switch buttons and shows the side column. The sign-in check that
        // follows may hide the side column again for a signed-out player.
        resetCreoOptions();

        // The profile button is placed at (84, 108) and receives the friend list reference as it
        // stands at this point.
        mProfile.attachProfileButton(profileX, 108, mFriendList);

        // The starting layout follows the facade's Google sign-in state, so a session that is
        // already signed in opens with the full button set.
        if (!mContext.mFacade.getGoogleSignedIn()) {
            showSceneLogin();
        } else {
            hideSceneLogin();
        }
    }

    /**
     * Hides the side column while a creo is selected so the Info and Switch buttons can be used in
     * its place. Visibility and enabled state change together so hidden buttons cannot be
     * triggered.
     */
    private void hideSideButtons() {
        if (mFreeXP != null) {
            mFreeXP.setVisible(false);
            mFreeXP.disableButton();
        }
        mTutorialButton.setVisible(false);
        mLeaderboardButton.setVisible(false);
        mProfileButton.setVisible(false);
        mImportCreoButton.setVisible(false);
        mTutorialButton.disableButton();
        mLeaderboardButton.disableButton();
        mProfileButton.disableButton();
        mImportCreoButton.disableButton();
    }

    /**
     * Reverse of hideSideButtons: all four side buttons, and the free-XP button when it exists,
     * become visible and enabled.
     */
    private void showSideButtons() {
        if (mFreeXP != null) {
            mFreeXP.setVisible(true);
            mFreeXP.enableButton();
        }
        mTutorialButton.setVisible(true);
        mLeaderboardButton.setVisible(true);
        mProfileButton.setVisible(true);
        mImportCreoButton.setVisible(true);
        mTutorialButton.enableButton();
        mLeaderboardButton.enableButton();
        mProfileButton.enableButton();
        mImportCreoButton.enableButton();
    }

    /**
     * Back button at (1% of 240, 90% of 160) = (2, 144). It fires only if the pointer is still
     * over it when released. It then untoggles the selection without showing the side column and
     * moves the menu structure up. The 21-unit left pad keeps the left-aligned label clear of the
     * holder art, and the bottom pad adds 3 to the facade's text shift.
     */
    private MenuTextButton attachBackButton() {
        int x = (int) (getWidth() * .01f);
        int y = (int) (getHeight() * .9f);

        TextButton.TextButtonStyle textButtonStyle2 = new TextButton.TextButtonStyle();
        TextureRegion[] regions2 = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        textButtonStyle2.up = new TextureRegionDrawable(regions2[ICON_FRAMES[0]]);
        textButtonStyle2.down = new TextureRegionDrawable(regions2[ICON_FRAMES[1]]);
        textButtonStyle2.checkedOver = GeneralMethods.getcheckedOverTexture(textButtonStyle2, mContext);
        textButtonStyle2.checked = GeneralMethods.getcheckedTexture(textButtonStyle2, mContext);
        textButtonStyle2.font = mContext.mAssetManager.mFont;
        textButtonStyle2.fontColor = GameConstants.COLOR_BLACK_TEXT;

        MenuTextButton button = new MenuTextButton(mContext.mLanguageManager.getString("BackLabel"), textButtonStyle2, mContext) {

            @Override
            public void onActivate() {
                if (isOverButton()) {
                    resetCreoOptions(true, false);
                    mMenu.manualDirection(EDirections.UP);
                    super.onActivate();
                }
            }
        };

        button.setPosition(x, y);
        button.getLabel().setAlignment(Align.left);

        button.getLabelCell().pad(0, 21, mContext.mFacade.shiftText() + 3, 0);

        button.invalidate();
        this.addActor(button);
        return button;
    }

    /**
     * Signs out of Google with no completion listener; the caller goes on at once with the local
     * logout steps.
     */
    protected void logoutSocial() {
        mContext.mFacade.googleLogOut(null);
    }

    private void importCreo() {
        // Keys are snapshotted before the background work starts. The merge tests membership
        // against these lists, not against the live lists it is modifying. Null entries are left
        // out of mpSKeys. mpPKeys keeps a null for each empty party slot, so the index of a key in
        // mpPKeys matches its party slot.
        final ArrayList<String> mpSKeys = new ArrayList<String>();
        final ArrayList<String> mpPKeys = new ArrayList<String>();

        for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size(); i++) {
            if (mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i) != null) {
                mpSKeys.add(mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i).getKey());
            }
        }
        for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_PARTY.length; i++) {
            if (mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i] != null) {
                mpPKeys.add(mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i].getKey());
            } else {
                mpPKeys.add(null);
            }
        }
        // The hold notice goes up on the calling thread before the background task starts, so the
        // player sees progress while the cloud load runs.
        mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("MultiplayerImporting"), false);
        // inBackground gathers and merges the creos, and onFinish saves and reports. added and
        // total are fields of this task so both phases share the counts.
        new LoadInBackground(mContext) {
            private int added;
            private int total;

            @Override
            public void inBackground() {
                added = 0;
                total = 0;

                final ArrayList<Creo> spCreo = new ArrayList<Creo>();

                // Local party and storage are read before the cloud load, so the cloud callback
                // below can merge both sources in one pass.
                final Creo[] sParty = mContext.mSaveManager.mLocalSave.getPlayerParty(mContext.mSaveManager.mLocalSave.getLocalPreferences());
                final ArrayList<Creo> sStorage = mContext.mSaveManager.mLocalSave.getPlayerStorage(mContext.mSaveManager.mLocalSave.getLocalPreferences());
                // The merge runs in the cloud load's onFinish callback, after the cloud party and
                // storage are available from mCloudSave.
                mContext.mSaveManager.mCloudSave.load(ESaveOption.CLOUD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {

                        Creo[] playerParty = mContext.mSaveManager.mCloudSave.getPlayerParty();
                        ArrayList<Creo> playerStorage = mContext.mSaveManager.mCloudSave.getPlayerStorage();

                        // Order of spCreo decides which copy of a key wins: local storage first,
                        // then cloud storage, then party slots with the local slot before the
                        // cloud slot at each index. The party loop reads playerParty[i] for every
                        // local index, so the cloud party must have at least as many slots as the
                        // local party.
                        spCreo.addAll(sStorage);
                        spCreo.addAll(playerStorage);
                        for (int i = 0; i < sParty.length; i++) {
                            if (sParty[i] != null) {
                                spCreo.add(sParty[i]);
                            }
                            if (playerParty[i] != null) {
                                spCreo.add(playerParty[i]);
                            }
                        }

                        for (int i = 0; i < sParty.length; i++) {

                        }
                        for (int i = 0; i < sStorage.size(); i++) {

                        }
                        for (int i = 0; i < playerParty.length; i++) {

                        }
                        for (int i = 0; i < playerStorage.size(); i++) {

                        }
                        for (int i = 0; i < spCreo.size(); i++) {

                        }
                        for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_PARTY.length; i++) {

                        }
                        for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size(); i++) {

                        }


                        // VirtualCreo wrappers already merged in this run, one for each distinct
                        // key. It is the list the duplicate scan below searches.
                        ArrayList<VirtualCreo> check = new ArrayList<VirtualCreo>();

                        // Merges every gathered creo into the multiplayer lists, one key at a
                        // time. The first creo seen with a key wins, because later copies are
                        // skipped through the check list. A key found in neither multiplayer list
                        // is added to the available list and counts as new. A key already in the
                        // party replaces the party slot at that key's index in mpPKeys. That index
                        // matches the party slot, since empty slots were added to mpPKeys as
                        // null entries. A key already in the available
                        // list has its old entry removed and a fresh one appended.
                        for (int i = 0; i < spCreo.size(); i++) {
                            if (spCreo.get(i) != null) {
                                VirtualCreo vc = new VirtualCreo(spCreo.get(i), mContext);
                                // skip creos whose key was already handled
                                int identical = -1;
                                for (int a = 0; a < check.size(); a++) {
                                    if (check.get(a) != null && check.get(a).getKey().contentEquals(vc.getKey())) {
                                        identical = a;
                                        break;
                                    }
                                }
                                if (identical != -1) {
                                    continue;
                                }
                                if (!containsString(mpSKeys, spCreo.get(i).getKey()) &&
                                        !containsString(mpPKeys, spCreo.get(i).getKey())) {
                                    mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(vc);
                                    // Only keys new to both multiplayer lists count toward added,
                                    // while total counts every distinct key handled. The report
                                    // therefore shows total - added as updated. For example, 5
                                    // distinct keys of which 2 are new give 2 added and 3 updated.
                                    added++;
                                } else if (containsString(mpPKeys, spCreo.get(i).getKey())) {
                                    // indexOf finds the first slot holding this key in the
                                    // snapshot, and the fresh wrapper replaces whatever the live
                                    // party has in that slot.
                                    mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[mpPKeys.indexOf(spCreo.get(i).getKey())] = vc;


                                } else {
                                    // removeMPCreo drops every available entry matching this creo,
                                    // so the fresh wrapper appended next leaves one entry for the
                                    // key, now at the end of the list.
                                    removeMPCreo(spCreo.get(i));
                                    mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(vc);
                                }
                                check.add(vc);
                                total++;
                            }
                        }


                    }
                });


            }

            @Override
            public void onFinish() {

                // The counts go out only after the multiplayer save finishes. The singular string
                // is picked when a count is exactly 1: added 1 and total 4 print 1 with the
                // singular added string and 3 with the plural updated string.
                mContext.mSaveManager.multiplayerSave(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        String addString = added == 1 ? mContext.mLanguageManager.getString("MultiplayerImportAdded_s") : mContext.mLanguageManager.getString("MultiplayerImportAdded");
                        String updateString = total - added == 1 ? mContext.mLanguageManager.getString("MultiplayerImportUpdated_s") : mContext.mLanguageManager.getString("MultiplayerImportUpdated");
                        mContext.mSceneManager.mNotificationScene.setBaseText(added + addString + " " + (total - added) + updateString);
                    }
                });
            }
        };

    }

    /**
     * Returns false when the list or the key is null. Null entries are skipped, so the null
     * placeholders in mpPKeys never match. contentEquals compares characters, not references.
     */
    private boolean containsString(ArrayList<String> container, String toCheck) {
        boolean contains = false;
        if (container == null || toCheck == null) {
            return contains;
        }
        for (int i = 0; i < container.size(); i++) {
            if (container.get(i) != null && container.get(i).contentEquals(toCheck)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Removes every available entry that matches the creo by key, when both keys are non-null, or
     * by equals. Each removal steps i back by one so the entry that shifts into slot i is checked
     * too. A null creo removes nothing.
     */
    private void removeMPCreo(Creo creo) {
        for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size(); i++) {
            if (mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i) == null || creo == null) {
                continue;
            }
            if (creo.getKey() != null && mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i).getKey() != null && mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i).getKey().contentEquals(creo.getKey())) {
                mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.remove(i);
                i--;
            } else if (creo.equals(mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i))) {
                mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.remove(i);
                i--;
            }

        }
    }


    /**
     * Cancels the timer task when one is set; a null task leaves nothing to stop.
     */
    private void stopMultiplayerUpdater() {
        if (mMultuiplayerUpdater != null) {
            mMultuiplayerUpdater.cancel();
        }
    }


    /**
     * Swaps the party slots of two creos. It returns with no change if either is null, if both
     * share a key, or if they are equal. In each test, && binds tighter than ||, so a slot matches
     * on equal non-null keys or on equals. Both creos must be in the party, since an index left at
     * -1 would make the array write throw. For example, with first in slot 0 and second in slot 2,
     * slot 2 gets first and slot 0 gets second.
     */
    private void switchCreo(Creo first, Creo second) {
        if (first == null || second == null) {
            return;
        }
        if (first.getKey() != null && second.getKey() != null && first.getKey().contentEquals(second.getKey())) {
            return;
        }
        if (first.equals(second)) {
            return;
        }

        Creo[] party = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
        int firstIndex = -1;
        int secondIndex = -1;
        for (int i = 0, n = party.length; i < n; i++) {
            if (party[i] == null) {
                continue;
            }
            if (first.getKey() != null && party[i].getKey() != null && first.getKey().contentEquals(party[i].getKey()) || first.equals(party[i])) {
                firstIndex = i;
            }
            if (second.getKey() != null && party[i].getKey() != null && second.getKey().contentEquals(party[i].getKey()) || second.equals(party[i])) {
                secondIndex = i;
            }
        }
        party[secondIndex] = first;
        party[firstIndex] = second;

    }


    /**
     * Full reset: untoggles the selected toggle button and shows the side column again.
     */
    private void resetCreoOptions() {
        resetCreoOptions(true, true);
    }

    /**
     * toggle chooses whether the selected creo's toggle button is set back off, and showSide
     * chooses whether the side column returns. In every case the selection, toggle reference and
     * switching flag are cleared and the Info and Switch buttons are hidden and disabled.
     */
    private void resetCreoOptions(boolean toggle, boolean showSide) {
        if (mToggleButton != null && toggle) {
            mToggleButton.setToggle(false);
        }

        mSelectedCreo = null;
        mToggleButton = null;
        mSwitching = false;

        mInfoCreoButton.setVisible(false);
        mSwitchCreoButton.setVisible(false);

        mInfoCreoButton.disableButton();
        mSwitchCreoButton.disableButton();
        if (showSide) {
            showSideButtons();
        }
    }

    /**
     * A null creo, or the creo already selected, clears the selection and leaves that toggle as it
     * is. Any other creo shows Info and Switch in place of the side column. If a switch is armed,
     * the new creo and the old one swap slots, the panel refreshes, the selection resets and the
     * party is saved with no listener. Otherwise the earlier toggle is turned off and the new creo
     * and toggle are stored.
     */
    public void setCreoSelection(Creo c, ToggleButton toggle) {
        if (c == null || c.equals(mSelectedCreo)) {
            resetCreoOptions(false, true);
        } else {
            mInfoCreoButton.setVisible(true);
            mSwitchCreoButton.setVisible(true);
            mInfoCreoButton.enableButton();
            mSwitchCreoButton.enableButton();
            hideSideButtons();
            if (mSwitching) {
                switchCreo(c, mSelectedCreo);
                update();
                resetCreoOptions();
                mContext.mSaveManager.multiplayerSave(null);
            } else {
                // c differs from mSelectedCreo here, because the equal case went to the first
                // branch, so only the presence of an earlier selection and toggle is tested.
                if (mSelectedCreo != null && mToggleButton != null && !c.equals(mSelectedCreo)) {
                    mToggleButton.setToggle(false);
                }
                mSelectedCreo = c;
                mToggleButton = toggle;
            }
        }
    }


    /**
     * Reloads the profile's multiplayer data, then clears any creo selection so no button points
     * at a creo whose slot may have changed.
     */
    public void update() {

        mProfile.updateMultiplayerData();
        resetCreoOptions();
    }


    public enum ELoginMethod {
        FACEBOOK, TWITTER, GOOGLE
    }

}
