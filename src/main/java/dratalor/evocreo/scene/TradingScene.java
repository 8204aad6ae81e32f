/*
 * Drives the two-player Creo trade screen: the player picks a save, then a party member, and the
 * two sides exchange offers through single-character pings and broadcast Creo data until both
 * accept and the party is swapped and saved. create builds the label, option menu, action buttons
 * and back button, then opens the save prompt, and choosing a save goes through loadSaveOption,
 * which reads the party and builds one toggle button per slot. queryText is the single place that
 * sets tradeState and decides which option buttons are shown. Incoming ping and opponent events
 * are handled in pingTradeCreo and updateOpponentCreo, and all paths end in endTrade or
 * completeTrade, both of which call reset. Many private members are reached through static helpers
 * taking the scene.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.VariableOptionsMenu;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.JSONObjectStringConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.TradingOptionsMenu;
import unnamed.TradingCloseButton;
import unnamed.TradingViewCreoButton;
import unnamed.TradingFinalizeCancelButton;
import unnamed.TradingPartyToggleButton;
import unnamed.TradingBackButton;
import unnamed.TradingCancelSequence;
import unnamed.TradingAnimationListener;
import unnamed.TradingLocalSaveButton;
import unnamed.TradingCloudSaveButton;
import unnamed.TradingOfferButton;
import unnamed.TradingInspectButton;
import unnamed.TradingClearSelectionButton;
import unnamed.TradingAcceptButton;
import unnamed.TradingPrompt;

public class TradingScene extends MyScene {
    protected static final String TAG = "TradingScene";
    protected static final String ACCEPT = "ACCEPT";
    protected static final String DECLINE = "DECLINE";
    protected static final String CLEAR = "CLEAR";
    protected static final String CANCEL = "CANCEL";
    protected static final String COMPLETE = "COMPLETE";
    protected static final int MAX_NUMBER_OF_TRADING_PINGS = 30;
    protected static final int[] ICON_FRAMES = {0, 1};
    protected AnimatedImage mTradeCreoSprite;
    public static final int TRADE_SPRITE_PLAYER_X = 23;
    public static final int TRADE_SPRITE_FRIEND_X = 106;
    public static final int TRADE_SPRITE_Y = 50;
    public static final float ANIM_DURATION = 0.75f;
    public static final int BACK_X = 2;
    public static final int BACK_Y = 120;
    public ESaveOption mSaveOption;
    public HashMap<Creo, AnimatedImage> mCreoSpriteMap;
    public Creo mPlayerTradeCreo;
    public Creo mFriendTradeCreo;
    public Creo mPartySelectedCreo;

    /**
     * Static, so every TradingScene instance writes to the same map; the constructor sets the
     * scene entry and inFocus sends it with the tag event.
     */
    private static final HashMap<String, String> trackingParams = new HashMap<>();

    /**
     * Created empty in the constructor and only handed out through getCreoList.
     */
    private ArrayList<Creo> creoList;
    /**
     * Holds the most recent ping passed to pingTradeCreo; reset sets it back to 'X'.
     */
    private char lastPing;
    private ShiftLabel statusLabel;
    private VariableOptionsMenu optionsMenu;
    private GroupImage mBackground;
    private GroupAnimatedImage tradeAnimation;

    /**
     * Sprites shown in the trade area for the player's party, built in loadSaveOption as a second
     * image per Creo, separate from the toggle-button icons in mCreoSpriteMap.
     */
    private HashMap<Creo, AnimatedImage> playerSpriteMap;
    /**
     * Cache of opponent sprites keyed by Creo, filled lazily in showTradeCreoSprite and kept until
     * delete clears it.
     */
    private HashMap<Creo, AnimatedImage> friendSpriteMap;
    /**
     * Maps each non-empty party slot to its toggle button; lookups with a null selection return
     * null, which the uncheck code depends on.
     */
    private HashMap<Creo, ToggleButton> creoToggleButtons;
    private MenuButtonGroup menuGroup;
    private TextButton.TextButtonStyle buttonStyle;
    private MenuTextButton localSaveButton;
    private MenuTextButton cloudSaveButton;
    private MenuTextButton tradeButton;
    private MenuTextButton infoButton;
    private MenuTextButton cancelTradeButton;
    private MenuTextButton acceptButton;
    private MenuTextButton declineButton;
    private MenuTextButton tradeInfoButton;
    private MenuTextButton finalizeCancelButton;
    /**
     * The party array read from the chosen save; completeCreoExchange writes into it in place
     * before saving it.
     */
    private Creo[] playerParty;
    /**
     * Built with Arrays.asList over playerParty, so it is a fixed-size view backed by the same
     * array and shows any slot swapped in the array.
     */
    private List<Creo> partyList;
    /**
     * Current prompt; queryText and reset are the only places that change it apart from
     * completeTrade and resetText.
     */
    private TradingPrompt tradeState;
    private GoogleUser googleUser;

    /**
     * Static accessors return the live field objects rather than copies, so changes made through
     * them affect the scene directly.
     */
    public static VariableOptionsMenu optionsMenuOf(TradingScene scene) {
        return scene.optionsMenu;
    }

    public static HashMap<Creo, ToggleButton> toggleButtonMapOf(TradingScene scene) {
        return scene.creoToggleButtons;
    }

    public static List<Creo> partyListOf(TradingScene scene) {
        return scene.partyList;
    }

    public static GroupAnimatedImage tradeAnimationOf(TradingScene scene) {
        return scene.tradeAnimation;
    }

    public static GroupImage backgroundOf(TradingScene scene) {
        return scene.mBackground;
    }

    public static ArrayList<Creo> creoListOf(TradingScene scene) {
        return scene.creoList;
    }

    public static HashMap<Creo, AnimatedImage> playerSpriteMapOf(TradingScene scene) {
        return scene.playerSpriteMap;
    }

    public static char lastPingOf(TradingScene scene) {
        return scene.lastPing;
    }

    /**
     * Registers the main-menu texture manager here because create takes every texture, font and
     * tiled image it uses from mMainMenuAssets.
     */
    public TradingScene(EvoCreoMain context) {
        super(EvoCreoMain.mMainCamera, context);
        trackingParams.put("Current Scene",TAG);
        creoList = new ArrayList<>();
        addTextureManager(context.mAssetManager.mMainMenuAssets);
    }

    public VariableOptionsMenu getVariableOptionsMenu() {
        return optionsMenu;
    }

    public void setUser(GoogleUser user) {
        googleUser = user;
    }

    @Override
    public MyScene create() {
        // Shared text-button style for all nine option buttons; it must exist before
        // createMenuButtons runs.
        buttonStyle = new TextButton.TextButtonStyle(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("creoportal_menue_selection")), null, null, mContext.mAssetManager.mFont);
        buttonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        mBackground = new GroupImage(new TextureRegionDrawable(this.mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP trade background")), mContext);
        // The animation group also becomes the parent of both trade sprites, so the Creo sprites
        // move and draw with it.
        tradeAnimation = new GroupAnimatedImage(AnimationHelper.convertToAnimDrawable(this.mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP trade anim")), mContext);
        tradeAnimation.setPosition(75.0f, 42.0f);
        friendSpriteMap = new HashMap<>();
        // The background is added to the stage first so the status label, which is its child, and
        // later buttons draw above it.
        mSceneMainStage.addActor(mBackground);

        statusLabel = new ShiftLabel(this.mContext.mLanguageManager.getString("Choose_Creo"), this.mContext.blackLabelStyle, this.mContext);
        // Places the label so its top edge sits at y = 40; setText repeats this whenever the text
        // changes.
        statusLabel.setPosition(40.0f, 40.0f - statusLabel.getPrefHeight());
        this.mBackground.addActor(statusLabel);
        menuGroup = new MenuButtonGroup(this.mSceneMainStage, mContext);
        optionsMenu = new TradingOptionsMenu(this
                , this.mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("creoportal_menue_selection")
                , this.mSceneMainStage
                , mContext);
        // Buttons must be built before the queryText call below, because the SAVE prompt adds
        // localSaveButton and cloudSaveButton to the menu.
        createMenuButtons();
        createBackButton();

        String savePrompt = this.mContext.mLanguageManager.getString("MultiplayerTradeSaveFile");
        // Opens on the save choice; since SAVE is the one state that skips disableMenuButtons, the
        // back button stays usable, and party toggle buttons do not yet exist because
        // loadSaveOption has not run.
        queryText(savePrompt, TradingPrompt.SAVE);

        return super.create();
    }

    @Override
    public void dispose(){
        // The button group is disposed before delete, which then clears and nulls the remaining
        // references.
        menuGroup.dispose();
        delete();
    }

    @Override
    public void delete() {
        // After this runs, the background, animation, label, option menu and maps are null, so
        // create must run again before the scene is used.
        super.delete();

        if (this.optionsMenu != null) {
            this.optionsMenu.removeOptions();
        }

        if (this.creoToggleButtons != null) {
            this.creoToggleButtons.clear();
        }

        if (this.mCreoSpriteMap != null) {
            this.mCreoSpriteMap.clear();
        }

        if (this.friendSpriteMap != null) {
            this.friendSpriteMap.clear();
        }

        // The animation is cleared and stopped at frame 0 before the reference is dropped, so a
        // later trade starts from the first frame.
        this.mBackground.clear();
        this.tradeAnimation.clear();
        this.tradeAnimation.mImage.setCurrentFrame(0);
        this.tradeAnimation.mImage.stop();

        this.buttonStyle = null;
        this.mBackground = null;
        this.tradeAnimation = null;
        this.friendSpriteMap = null;
        this.statusLabel = null;
        this.optionsMenu = null;
        this.creoToggleButtons = null;
        this.mCreoSpriteMap = null;
        this.partyList = null;

        // Also resets the trade selection, the state and lastPing.
        reset();
    }

    @Override
    public void inFocus() {
        // Sends the shared trackingParams map, whose scene entry was set in the constructor.
        this.mContext.mFacade.tagEvent("Scene",trackingParams);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.CREO_PORTAL;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        //check if disconnected
        if (!this.mContext.mFacade.getUserDropped()) {
            // Runs only when the facade reports that the other user has not dropped; the cancel
            // sequence is created with the main menu scene and the object is not kept.
            tradingBackMethod();
        }
    }

    /**
     * The back button action during trading
     */
    public void tradingBackMethod() {
        new TradingCancelSequence(this, this.mContext.mSceneManager.mMainMenuScene, mContext);
    }

    public static void playTradeAnimationFor(TradingScene scene) {
        scene.playTradeAnimation();
    }

    private void playTradeAnimation() {
        // The exchange and save happen before the animation starts, so the party is already
        // updated when TradingAnimationListener is called.
        completeCreoExchange(mPlayerTradeCreo, mFriendTradeCreo);
        tradeAnimation.mImage.play(15, 10, new TradingAnimationListener(this));
    }

    /**
     * Complete the trade scene
     */
    public static void completeTradeFor(TradingScene scene) {
        scene.completeTrade();
    }

    /**
     * Complete the trade scene
     */
    private void completeTrade() {
        // Called after the trade animation; reloading the party from mSaveOption rebuilds the
        // toggle buttons so the received Creo appears in its slot.
        tradeState = TradingPrompt.DEFAULT;
        this.setText(mContext.mLanguageManager.getString("MultiplayerTradeSuccess"));
        // mSaveOption must already be set, because switching on a null enum throws
        // NullPointerException.
        this.loadSaveOption(mSaveOption);
        enableMenuButtons();
        reset();
    }

    private void reset() {
        // Clears the player's side only; mFriendTradeCreo and the friend sprite are left to
        // removeFriendCreoSprite.
        this.mPlayerTradeCreo = null;
        this.mPartySelectedCreo = null;
        this.tradeState = TradingPrompt.DEFAULT;
        lastPing = 'X';
    }

    private void disableMenuButtons() {
        // The group holds the back button and party toggle buttons, so all of them switch
        // together.
        this.menuGroup.setButtonsDisabled(true);
    }

    public static void enableMenuButtonsFor(TradingScene scene) {
        scene.enableMenuButtons();
    }

    private void enableMenuButtons() {
        this.menuGroup.setButtonsDisabled(false);
    }

    public void resetText() {
        // Puts the scene back in DEFAULT without changing the option menu or the enabled state of
        // the buttons.
        this.setText(mContext.mLanguageManager.getString("Choose_Creo"));
        this.tradeState = TradingPrompt.DEFAULT;
    }

    public void setText(String text) {
        this.statusLabel.setText(text);
        // Re-anchors after the text changes, e.g. a preferred height of 12 gives y = 28, keeping
        // the top at 40 while the height grows downward.
        this.statusLabel.setY(40.0f - statusLabel.getPrefHeight());
        this.statusLabel.setHeight(statusLabel.getPrefHeight());
    }

    public void broadcastCreo() {
        // Serializes the selected party Creo to a string, turns it into bytes with the platform's
        // default charset and sends it tagged 'T'; mPartySelectedCreo must be set.
        this.mContext.mFacade.broadcastMsg('T', JSONObjectStringConverter.objectToString(mPartySelectedCreo).getBytes());
    }

    /**
     * Initialize Trading Buttons
     */
    private void createMenuButtons() {
        // Each button gets the scene so its click handler can act on it; the two Info and the two
        // Cancel buttons share labels but are different classes.
        localSaveButton = new TradingLocalSaveButton(this, this.mContext.mLanguageManager.getString("LocalLabel"), buttonStyle, this.mContext);
        cloudSaveButton = new TradingCloudSaveButton(this, this.mContext.mLanguageManager.getString("CloudLabel"), buttonStyle, this.mContext);
        tradeButton = new TradingOfferButton(this, this.mContext.mLanguageManager.getString("TradeLabel"), buttonStyle, this.mContext);
        infoButton = new TradingInspectButton(this, this.mContext.mLanguageManager.getString("InfoLabel"), buttonStyle, this.mContext);
        cancelTradeButton = new TradingClearSelectionButton(this, this.mContext.mLanguageManager.getString("CancelLabel"), buttonStyle, this.mContext);
        acceptButton = new TradingAcceptButton(this, this.mContext.mLanguageManager.getString("AcceptLabel"), buttonStyle, this.mContext);
        declineButton = new TradingCloseButton(this, this.mContext.mLanguageManager.getString("DeclineLabel"), buttonStyle, this.mContext);
        tradeInfoButton = new TradingViewCreoButton(this, this.mContext.mLanguageManager.getString("InfoLabel"), buttonStyle, this.mContext);
        finalizeCancelButton = new TradingFinalizeCancelButton(this, this.mContext.mLanguageManager.getString("CancelLabel"), buttonStyle, this.mContext);

        this.localSaveButton.setHighlight(true);
        this.cloudSaveButton.setHighlight(true);
        this.tradeButton.setHighlight(true);
        this.infoButton.setHighlight(true);
        this.cancelTradeButton.setHighlight(true);
        this.acceptButton.setHighlight(true);
        this.declineButton.setHighlight(true);
        this.tradeInfoButton.setHighlight(true);
        this.finalizeCancelButton.setHighlight(true);
    }

    /**
     * Clear the current creo selection
     */
    public static void clearSelectionFor(TradingScene scene) {
        scene.clearSelection();
    }

    private void clearSelection() {
        // The selected Creo's toggle is unchecked only if it has a button; a null selection finds
        // nothing and is skipped.
        if (this.creoToggleButtons.get(mPartySelectedCreo) != null) {
            creoToggleButtons.get(mPartySelectedCreo).setToggle(false);
        }
        mPartySelectedCreo = null;
        mPlayerTradeCreo = null;

        // Detaches every player trade sprite from its parent but keeps it in the map for reuse.
        for (Creo key : playerSpriteMap.keySet()) {
            playerSpriteMap.get(key).remove();
        }
    }

    public void queryText(String input, TradingPrompt newState) {
        // A null input builds "Do_what_with" + the selected Creo's name + "?", so callers passing
        // null must have set mPartySelectedCreo.
        if (input == null) {
            this.setText(mContext.mLanguageManager.getString("Do_what_with") + mPartySelectedCreo.getName() + "?");
        } else {
            this.setText(input);
        }

        this.tradeState = newState;
        // Old options are always removed first, so each call shows only the buttons for newState.
        optionsMenu.removeOptions();

        // SAVE shows Local and Cloud, TRADE shows Accept, Decline and Info, FINALIZE shows only
        // Cancel, ACCEPTED shows nothing, and any other state, including DEFAULT, shows Trade,
        // Info and Cancel.
        if (newState.equals(TradingPrompt.SAVE)) {
            optionsMenu.add(localSaveButton);
            optionsMenu.add(cloudSaveButton);
        } else if (newState.equals(TradingPrompt.TRADE)) {
            optionsMenu.add(acceptButton);
            optionsMenu.add(declineButton);
            optionsMenu.add(tradeInfoButton);
        } else if (newState.equals(TradingPrompt.FINALIZE)) {
            optionsMenu.add(finalizeCancelButton);
        } else if (!newState.equals(TradingPrompt.ACCEPTED)) {
            optionsMenu.add(tradeButton);
            optionsMenu.add(infoButton);
            optionsMenu.add(cancelTradeButton);
        }

        // Skipped when the menu is empty, which happens only for ACCEPTED.
        if (optionsMenu.size() > 0) {
            optionsMenu.attachOptions(185, 48);
        }

        // Every prompt except the save choice locks the party buttons and back button;
        // completeTrade is the path in this class that unlocks them.
        if (!newState.equals(TradingPrompt.SAVE)) {
            disableMenuButtons();
        }
    }

    public static void showTradeCreoSpriteFor(TradingScene scene, Creo creo, boolean isPlayer) {
        scene.showTradeCreoSprite(creo, isPlayer);
    }

    private void showTradeCreoSprite(Creo creo, boolean isPlayer) {
        // x is the centre of the sprite's side of the trade area.
        int x = 0;
        AnimatedImage spriteToAdd = null;

        if (isPlayer) {
            x = TRADE_SPRITE_PLAYER_X;
            // Only one sprite per side is shown: all sprites on that side are detached before the
            // chosen one is added.
            for (Creo key : playerSpriteMap.keySet()) {
                playerSpriteMap.get(key).remove();
            }
            // Player sprites come only from the map built in loadSaveOption and are never created
            // here, so the Creo must be a party member.
            spriteToAdd = playerSpriteMap.get(creo);
        } else {
            x = TRADE_SPRITE_FRIEND_X;
            for (Creo key : friendSpriteMap.keySet()) {
                friendSpriteMap.get(key).remove();
            }
            spriteToAdd = friendSpriteMap.get(creo);
            // The opponent's Creo arrives over the network, so its sprite is built on first sight
            // and cached under that Creo key.
            if (spriteToAdd == null) {
                friendSpriteMap.put(creo, new AnimatedImage(creo.getID().getWorldTexture(mContext, creo.mAltColor)));
                spriteToAdd = friendSpriteMap.get(creo);
            }
        }
        tradeAnimation.addActor(spriteToAdd);
        // Centres the sprite on x and truncates to a whole pixel, e.g. a width of 32 at the friend
        // x of 106 gives 106 - 16 = 90.
        spriteToAdd.setPosition((int) (x - spriteToAdd.getWidth() / 2), TRADE_SPRITE_Y);

        // Scales the HP fraction to 1 to 10, e.g. 45 of 100 HP gives (int) 4.5 + 1 = 5, while full
        // HP gives 11, which the check below cuts to 10.
        int frameNumber = (int) (10.0f * creo.mCurrentHP / creo.mTotalHP) + 1;

        if (frameNumber > 10) {
            frameNumber = 10;
        }

        // The same value fills both entries, paired with ICON_FRAMES 0 and 1, so the value depends
        // only on the HP fraction.
        float[] pattern = new float[]{frameNumber, frameNumber};
        spriteToAdd.play(pattern, ICON_FRAMES);
    }

    public void pingTradeCreo(char ping) {
        // Recorded before any branch, so getLastPing reports even pings that cause no action.
        lastPing = ping;
        // Branch order matters: 'P' starts the exchange only when the local side is already
        // ACCEPTED, and 'D' is checked against TRADE and ACCEPTED before the general 'D' case.
        if (ping == 'P' && tradeState.equals(TradingPrompt.ACCEPTED)) {
            playTradeAnimation();
        } else if ((tradeState.equals(TradingPrompt.TRADE) || tradeState.equals(TradingPrompt.ACCEPTED)) && ping == 'D') {
            endTrade(true);
        } else if (ping == 'D') {
            if (this.creoToggleButtons.get(mPartySelectedCreo) != null) {
                creoToggleButtons.get(mPartySelectedCreo).setToggle(false);
            }
            mPartySelectedCreo = null;
            mPlayerTradeCreo = null;

            for (Creo key : playerSpriteMap.keySet()) {
                playerSpriteMap.get(key).remove();
            }

            removeFriendCreoSprite();
            resetText();
            this.optionsMenu.removeOptions();
        } else if (tradeState.equals(TradingPrompt.FINALIZE) && mFriendTradeCreo != null) {
            showAcceptPrompt();
        }
    }

    public void updateOpponentCreo(Creo opponentsCreo) {
        // A null Creo means the opponent has withdrawn, so their sprite is removed and
        // mFriendTradeCreo cleared.
        if (opponentsCreo != null) {
            // Repeats of the same Creo, compared with equalTo, are ignored, so repeated broadcasts
            // do not redraw the sprite or reset the prompt.
            if (mFriendTradeCreo == null || !opponentsCreo.equalTo(mFriendTradeCreo)) {
                mFriendTradeCreo = opponentsCreo;
                showTradeCreoSprite(mFriendTradeCreo, false);
                // Moves to the TRADE prompt only once both sides have a Creo; if the player has
                // not chosen yet, the sprite just appears.
                if (mPlayerTradeCreo != null) {
                    queryText(mContext.mLanguageManager.getString("MultiplayerTradeWaiting"), TradingPrompt.TRADE);
                }
            }
        } else {
            removeFriendCreoSprite();
        }
    }

    private void showAcceptPrompt() {
        // With no player Creo chosen, nothing is shown and the state stays FINALIZE.
        if (mPlayerTradeCreo != null) {
            queryText(mContext.mLanguageManager.getString("MultiplayerTradeAccept"), TradingPrompt.TRADE);
        }
    }

    /**
     * Ends the trade
     *
     * @param isDecline - if the trade was declined
     */
    public static void endTradeFor(TradingScene scene, boolean isDecline) {
        scene.endTrade(isDecline);
    }

    private void endTrade(boolean isDecline) {
        // Clears both the player's and the opponent's selection and sprites before the text
        // changes.
        clearSelection();
        removeFriendCreoSprite();

        // isDecline only picks the message; the end state is DEFAULT either way via reset.
        if (isDecline) {
            this.setText(mContext.mLanguageManager.getString("MultiplayerTradeDecline"));
        } else {
            resetText();
        }

        // Menu buttons are not re-enabled here, so they stay in whatever state the last prompt
        // left them.
        this.optionsMenu.removeOptions();
        // Also sets lastPing to 'X' and drops mPlayerTradeCreo, which clearSelection already
        // nulled.
        reset();
    }

    /**
     * Swap the player and the friend's creo after both creos have accepted
     * @param playerCreo player's creo
     * @param friendCreo friend's creo
     */
    private void completeCreoExchange(Creo playerCreo, Creo friendCreo) {
        //don't want players messing with trade sequence
        optionsMenu.removeOptions();

        // Disable buttons
        disableMenuButtons();

        // Options are removed and the buttons disabled first, so no input can reach the scene
        // while the party is rewritten and saved.
        setText(mContext.mLanguageManager.getString("MultiplayerTradeInProgress"));
        creoToggleButtons.get(mPartySelectedCreo).setToggle(false);
        // mPartySelectedCreo must be set on entry; a null selection throws an Error instead of
        // saving.
        if (mPartySelectedCreo == null) {
            throw new Error("The selected Creo is NULL!");
        } else {
            //set the new creo for user
            for (int index = 0; index < playerParty.length; index++) {
                // Every non-empty slot that equalTo the offered Creo is overwritten with the
                // opponent's Creo, in the same array partyList views.
                if (playerParty[index] != null && playerParty[index].equalTo(mPlayerTradeCreo)) {
                    playerParty[index] = mFriendTradeCreo;
                }
            }
            //records that player catches creo that was traded
            if (mFriendTradeCreo.getID() != null && !this.mContext.mSaveManager.CREO_ENCOUNTERED.contains(mFriendTradeCreo.getID())) {
                // Both lists only gain the new ID if it is missing, so the received species is
                // marked as encountered and caught without duplicates.
                this.mContext.mSaveManager.CREO_ENCOUNTERED.add(mFriendTradeCreo.getID());
            }
            if (mFriendTradeCreo.getID() != null && !this.mContext.mSaveManager.CREO_CAUGHT.contains(mFriendTradeCreo.getID())) {
                this.mContext.mSaveManager.CREO_CAUGHT.add(mFriendTradeCreo.getID());
            }
            // Saves the changed party only to the source chosen at the start; a save option other
            // than CLOUD or LOCAL writes nothing here.
            switch (mSaveOption) {
                case CLOUD:
                    this.mContext.mSaveManager.mCloudSave.saveCreoParty(playerParty, null);
                    break;
                case LOCAL:
                    this.mContext.mSaveManager.mLocalSave.saveCreoParty(playerParty);
                    break;
            }
            // The title Creo is read from the save manager's PLAYER_CREO_PARTY slot 0, not from
            // the local playerParty array.
            this.mContext.mSaveManager.TITLE_CREO = this.mContext.mSaveManager.PLAYER_CREO_PARTY[0];
            this.mContext.mSaveManager.OptionSave();
            // Refreshes the main menu's load button for the save just written.
            mContext.mSceneManager.mMainMenuScene.mLoadSprite.updateButton(mSaveOption);
            creoToggleButtons.get(mPartySelectedCreo).setToggle(false);
            // Clears the selection here; reset in completeTrade later clears mPlayerTradeCreo.
            mPartySelectedCreo = null;
        }
    }

    public void removeFriendCreoSprite() {
        // Sprites are detached but kept in the cache, so the same opponent Creo reuses its image
        // later.
        for (Creo key : friendSpriteMap.keySet()) {
            friendSpriteMap.get(key).remove();
        }
        mFriendTradeCreo = null;
    }

    /**
     * Loads the player's party from the given save
     * @param saveOption LOCAL/CLOUD
     */
    public static void loadPartyFor(TradingScene scene, ESaveOption saveOption) {
        scene.loadSaveOption(saveOption);
    }

    /**
     * Reloads encountered and caught lists into the save manager, then rebuilds all party sprites
     * and toggle buttons; completeTrade calls it again so the new party shows.
     */
    private void loadSaveOption(ESaveOption saveOption) {
        // A null saveOption throws NullPointerException here; other enum values leave playerParty
        // as it was.
        switch (saveOption) {
            case CLOUD:
                this.mContext.mSaveManager.CREO_ENCOUNTERED = this.mContext.mSaveManager.mCloudSave.getCreoEncountered();
                this.mContext.mSaveManager.CREO_CAUGHT = this.mContext.mSaveManager.mCloudSave.getCreoCaught();
                playerParty = this.mContext.mSaveManager.mCloudSave.getPlayerParty();
                break;
            case LOCAL:
                this.mContext.mSaveManager.CREO_ENCOUNTERED = this.mContext.mSaveManager.mLocalSave.getCreoEncountered(this.mContext.mSaveManager.mLocalSave.getLocalPreferences());
                this.mContext.mSaveManager.CREO_CAUGHT = this.mContext.mSaveManager.mLocalSave.getCreoCaught(this.mContext.mSaveManager.mLocalSave.getLocalPreferences());
                playerParty = this.mContext.mSaveManager.mLocalSave.getPlayerParty(this.mContext.mSaveManager.mLocalSave.getLocalPreferences());
                break;
        }

        int toggleButtonX;
        int toggleButtonY;
        // Both sprite maps are replaced rather than cleared, so sprites from an earlier load are
        // dropped.
        mCreoSpriteMap = new HashMap<>();
        playerSpriteMap = new HashMap<>();
        // playerParty must be non-null here or Arrays.asList fails; null slots are allowed and
        // become empty bottles below.
        partyList = Arrays.asList(playerParty);

        for (int i = 0, size = partyList.size(); i < size; i++) {
            if (partyList.get(i) != null) {
                // Two separate images per Creo are needed because a scene2d actor has one parent:
                // this one goes on the toggle button, the playerSpriteMap one on the trade area.
                mCreoSpriteMap.put(partyList.get(i), new AnimatedImage(partyList.get(i).getID().getWorldTexture(mContext, partyList.get(i).mAltColor)));
                playerSpriteMap.put(partyList.get(i), new AnimatedImage(partyList.get(i).getID().getWorldTexture(mContext, partyList.get(i).mAltColor)));
            }
        }
        //reset the toggle button creo
        if (creoToggleButtons != null) {
            // Old buttons are taken off the stage before the map is replaced, so a reload leaves
            // no stale buttons.
            for (Creo key : creoToggleButtons.keySet()) {
                if (creoToggleButtons.get(key) != null) {
                    creoToggleButtons.get(key).remove();
                }
            }
            creoToggleButtons.clear();
        }

        creoToggleButtons = new HashMap<>();
        // Slots fill two columns of three, e.g. i = 0 is at (5, 85), i = 2 at (5, 29), i = 3 at
        // (34, 75) and i = 5 at (34, 19).
        for (int i = 0, size = partyList.size(); i < size; i++) {
            Creo creo = partyList.get(i);
            if (i < 3) {
                toggleButtonX = 5;
            } else {
                toggleButtonX = 34;
            }
            if (i < 3) {
                toggleButtonY = 85;
            } else {
                toggleButtonY = 75;
            }
            // Each row steps 28 down within its column, using i % 3 as the row.
            toggleButtonY -= (i % 3) * 28;

            //enforcing new buttons
            for (Actor actor : mSceneMainStage.getActors()) {
                // Any stage actor at exactly this position is cleared and removed, which takes
                // away an empty-slot bottle or button from an earlier load before the new one is
                // placed.
                if (actor.getX() == toggleButtonX && actor.getY() == toggleButtonY) {
                    actor.clear();
                    actor.remove();
                }
            }
            // Filled slots get a selectable toggle button; empty ones only get a bottle image.
            if (creo != null) {
                TextureRegion[] images = this.mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_storage_buttons");
                Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
                buttonStyle.up = new TextureRegionDrawable(images[0]);
                buttonStyle.down = new TextureRegionDrawable(images[1]);
                // Checked and checked-over looks come from GeneralMethods based on the up and down
                // images, so the selected slot looks different.
                buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
                buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
                ToggleButton toggleButton = new TradingPartyToggleButton(this, buttonStyle, this.mContext, creo);
                toggleButton.setPosition(toggleButtonX, toggleButtonY);
                // The origin is set to the bottom-left before scaling so the scaled size starts at
                // the sprite's position and the centring below stays correct.
                this.mCreoSpriteMap.get(creo).setOrigin(0, 0);
                toggleButton.addActor(this.mCreoSpriteMap.get(creo));
                this.mCreoSpriteMap.get(creo).setScale(this.mContext.scaleSmallSprite);
                // Centres the scaled icon across the button, e.g. a 28-wide button and a 32-wide
                // sprite at scale 0.5 give 14 - 8 = 6.
                int xValue = (int) (toggleButton.getWidth() / 2 - (this.mCreoSpriteMap.get(creo).getWidth() * this.mCreoSpriteMap.get(creo).getScaleX()) / 2);
                // Vertically it subtracts 0.4 of the scaled height from the button's middle, which
                // puts the icon slightly higher than an exact centre.
                int yValue = (int) (toggleButton.getHeight() / 2 - (this.mCreoSpriteMap.get(creo).getHeight() * this.mCreoSpriteMap.get(creo).getScaleY()) * 0.4f);
                this.mCreoSpriteMap.get(creo).setPosition(xValue, yValue);
                // Same HP-to-frame rule as in showTradeCreoSprite, giving values from 1 to 10.
                int frameNumber = (int) (10.0f * creo.mCurrentHP / creo.mTotalHP) + 1;
                if (frameNumber > 10) {
                    frameNumber = 10;
                }
                float[] pattern = new float[]{frameNumber, frameNumber};
                this.mCreoSpriteMap.get(creo).play(pattern, ICON_FRAMES);
                // The icon ignores touches so presses go to the toggle button under it.
                this.mCreoSpriteMap.get(creo).setTouchable(Touchable.disabled);
                this.mCreoSpriteMap.get(creo).setOrigin(0, 0);
                creoToggleButtons.put(creo, toggleButton);
                // Adding to menuGroup makes the button follow disableMenuButtons and
                // enableMenuButtons.
                menuGroup.add(toggleButton);
                mSceneMainStage.addActor(toggleButton);
            } else {
                TextureRegion[] images = this.mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_storage_buttons");
                // Tile index 2 of the storage-button sheet marks an empty slot, which is not added
                // to the map or the menu group.
                Image bottle = new Image(images[2]);
                bottle.setPosition(toggleButtonX, toggleButtonY);
                mSceneMainStage.addActor(bottle);
            }
        }
    }

    private void createBackButton() {
        // The back button gets the same up, down and checked style setup as the party buttons,
        // using the general assets.
        TextureRegion[] letterTextures = this.mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");
        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        backButtonStyle.up = new TextureRegionDrawable(letterTextures[0]);
        backButtonStyle.down = new TextureRegionDrawable(letterTextures[1]);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle, mContext);
        backButtonStyle.checked = GeneralMethods.getcheckedTexture(backButtonStyle, mContext);
        MenuButton backButton = new TradingBackButton(this, backButtonStyle, this.mContext);
        backButton.setPosition(BACK_X, BACK_Y);
        // In menuGroup with the party buttons, so every non-SAVE prompt disables the back button
        // too.
        menuGroup.add(backButton);
        mSceneMainStage.addActor(backButton);
    }

}
