/*
 * Builds the 240x160 multiplayer battle-options panel, where the player picks a stage location, a
 * creo count and a turn timer, and which also holds invite and back buttons. The constructor first
 * creates the shaded backdrop, the banner and the menu button group. It then loads one scaled,
 * hidden preview per location into a map. Last, attachGeneralSprites adds the arena frame, the
 * location label and the button and label controls, each registered with menuGroup. Chosen values
 * live in fields and in a BattleOptions seeded once at construction. Shifting location hides the
 * old preview, steps the enum and falls back to GRASS on any failure. onDetached tears the panel
 * down, so nothing in it should be used afterwards.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.HashMap;

import unnamed.LeftBannerImage;
import unnamed.BattleOptionsLeftButton;
import unnamed.ShadedRectangleActor;
import unnamed.BattleOptionsOpenStageButton;
import unnamed.BattleOptionsShowStageButton;
import unnamed.BattleOptionsSearchButton;
import unnamed.CreoCountIncreaseButton;
import unnamed.CreoCountDecreaseButton;
import unnamed.TimerIncreaseButton;
import unnamed.TimerDecreaseButton;

public class MPBattleOptionsMenuSprite extends Group{

    /**
     * VARIABLES
     */
    private GroupImage changeButtonImage;
    /**
     * Frame in the top-right corner. The location buttons and the change-button holder are its
     * children, while the location previews are children of this group, placed by converting from
     * the frame's position.
     */
    private GroupImage arenaBackImage;
    private ShiftLabel creoCountLabel;
    private ShiftLabel timerLabel;
    private MenuStructure mMenu;
    private EvoCreoMain mContext;
    private MainMenuScene mScene;

    private BattleOptions battleOptions;
    /**
     * One preview per location whose getBackgroundSprite returned non-null. Locations without a
     * sprite have no entry, so get returns null for them.
     */
    private HashMap<ELocation_Type,Actor> locationBackgrounds = new HashMap<>();
    /**
     * Null until attachGeneralSprites sets it to defaultLocation, and every later lookup in
     * locationBackgrounds depends on it being a key in that map.
     */
    private ELocation_Type currentLocation;
    private ShiftLabel locationLabel;
    public MenuButtonGroup menuGroup;
    private MenuTextButton backButton;

    /**
     * Field initializers run before the constructor body, so these defaults (3 creos, 60 seconds)
     * are already in place when they are copied into battleOptions.
     */
    private int creoCount = 3;
    private int turnTimer = 60;
    private MenuTextButton inviteButton;
    private MenuButton locationLeftButton;
    private MenuButton locationRightButton;
    private MenuButton creoUpButton;
    private MenuButton creoDownButton;
    private MenuButton timerUpButton;
    private MenuButton timerDownButton;
    private Image leftBanner;

    protected static final int MAX_NUMBER_OF_PINGS = 60;
    protected static final int TIMER_INCREMENT = 30;
    /**
     * Starting location, and the fallback whenever shiftLocation cannot move to a location that
     * has a preview.
     */
    private static final ELocation_Type defaultLocation = ELocation_Type.GRASS;

    /**
     * GETTERS
     */
    public static EvoCreoMain getContext(MPBattleOptionsMenuSprite sprite) {
        return sprite.mContext;
    }
    public static MenuStructure getMenu(MPBattleOptionsMenuSprite sprite) {
        return sprite.mMenu;
    }
    public static ShiftLabel getCreoCountLabel(MPBattleOptionsMenuSprite sprite) {
        return sprite.creoCountLabel;
    }
    public static ShiftLabel getTimerLabel(MPBattleOptionsMenuSprite sprite) {
        return sprite.timerLabel;
    }
    public static ELocation_Type getCurrentLocation(MPBattleOptionsMenuSprite sprite) {
        return sprite.currentLocation;
    }
    public static BattleOptions getBattleOptions(MPBattleOptionsMenuSprite sprite) {
        return sprite.battleOptions;
    }

    /**
     * SETTERS
     */
    public static void setCreoCount(MPBattleOptionsMenuSprite sprite, int creoCount) {
        sprite.creoCount = creoCount;
    }

    public static int getCreoCount(MPBattleOptionsMenuSprite sprite) {
        return sprite.creoCount;
    }

    /**
     * Only the field changes here; timerLabel and battleOptions are not touched by this setter.
     */
    public static void setTurnTimer(MPBattleOptionsMenuSprite sprite, int turnTimer) {
        sprite.turnTimer = turnTimer;
    }

    public static int getTurnTimer(MPBattleOptionsMenuSprite sprite) {
        return sprite.turnTimer;
    }

    /**
     * CONSTRUCTOR
     */

    public MPBattleOptionsMenuSprite(MainMenuScene mainMenuScene, MenuStructure menuStructure, EvoCreoMain evoCreoMain) {
        // Size must be set first, because the backdrop rectangle and createBackButton both read
        // getWidth and getHeight.
        setSize(240.0f, 160.0f);

        /**
         * Initialize
         */
        mContext = evoCreoMain;
        this.mScene = mainMenuScene;
        this.mMenu = menuStructure;
        // A single BattleOptions is created per panel and given the default timer and creo count.
        // Later setters on this class do not write through to it.
        battleOptions = new BattleOptions();
        battleOptions.setTurnTimer(turnTimer);
        battleOptions.setCreoCount(creoCount);

        leftBanner = new LeftBannerImage(this,evoCreoMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP left banner"));
        /**
         * Add actors
         */
        //background
        RectangleActor drawRect = new ShadedRectangleActor(this,-1f, -1f, (int)getWidth() + 2, (int)getHeight()+2, evoCreoMain);
        // The rectangle starts at (-1,-1) and is 242x162, so it reaches one pixel past every edge
        // of the 240x160 group.
        drawRect.setColor(GameConstants.COLOR_MAIN_MENU);
        // The backdrop is added before the banner, so the banner draws on top of it.
        addActor(drawRect);
        addActor(leftBanner);

        setOrigin(0f,0f);

        // menuGroup has to exist before createBackButton and attachGeneralSprites run, because
        // both register buttons with it.
        menuGroup = new MenuButtonGroup(mainMenuScene.mSceneMainStage, mContext);
        backButton = createBackButton();
        menuGroup.add(backButton);

        // The previews must be loaded before attachGeneralSprites, since its
        // showLocationBackground call looks up the default location in the map.
        loadBackgrounds();
        attachGeneralSprites();
    }

    /**
     * The group is removed from its parent, menuGroup is disposed and the back button deleted
     * before the references are cleared. Labels, previews, inviteButton and battleOptions are not
     * nulled here.
     */
    public void onDetached()
    {
        remove();
        menuGroup.dispose();
        backButton.delete();
        backButton = null;
        menuGroup = null;
        mMenu = null;
        mScene = null;
        arenaBackImage = null;
        changeButtonImage = null;
        locationLeftButton = null;
        locationRightButton = null;
        creoUpButton = null;
        creoDownButton = null;
        timerUpButton = null;
        timerDownButton = null;
    }

    /**
     * Rebuilds every map entry with fresh hidden previews, then shows the one for currentLocation.
     * arenaBackImage and currentLocation must already be set, which the constructor ensures.
     */
    public void updateTextures()
    {
        for (Actor oldPreview : locationBackgrounds.values())
            oldPreview.remove();
        loadBackgrounds();
        showLocationBackground(arenaBackImage,currentLocation);
    }

    /**
     * METHODS
     */
    private void attachGeneralSprites()
    {
        arenaBackImage = new GroupImage(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Arena Back")), mContext);
        // Anchors the frame to the top-right with a 2-pixel margin, for example x = 240 - width -
        // 2.
        arenaBackImage.setPosition(240.0f - arenaBackImage.getWidth() - 2,160.0f - arenaBackImage.getHeight() - 2);
        addActor(arenaBackImage);

        // The frame's half-width in its own coordinates, used because changeButtonImage is a child
        // of the frame.
        int centerPointX = (int) (arenaBackImage.getWidth() * 0.5f);
        //section for change button holder
        changeButtonImage = new GroupImage(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button")[0]), mContext);
        // Centers the holder horizontally on the frame, 2 pixels above its bottom edge.
        changeButtonImage.setPosition(centerPointX - changeButtonImage.getWidth() * 0.5f,2);
        arenaBackImage.addActor(changeButtonImage);

        locationLabel = new ShiftLabel(WordUtil.IDName(defaultLocation.toString()),mContext.blackLabelStyle,mContext);
        locationLabel.setAlignment(Align.center);
        locationLabel.invalidate();
        // The label is centered in the holder using its width for the default location's name,
        // computed once at creation.
        locationLabel.setPosition((int)(changeButtonImage.getWidth() / 2 - locationLabel.getWidth() * 0.5f),1f);
        changeButtonImage.addActor(locationLabel);

        // currentLocation and the stage in battleOptions both start at the default before the
        // first preview is shown.
        currentLocation = defaultLocation;
        battleOptions.setStage(defaultLocation);
        showLocationBackground(arenaBackImage,currentLocation);

        /**
         * BUTTONs
         */

        //left location
        Button.ButtonStyle styleLeftLocationButton = new Button.ButtonStyle();
        TextureRegion[] textureRegionsLeftLocationButton = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_left_button");
        styleLeftLocationButton.up = new TextureRegionDrawable(textureRegionsLeftLocationButton[0]);
        styleLeftLocationButton.down = new TextureRegionDrawable(textureRegionsLeftLocationButton[1]);
        styleLeftLocationButton.checkedOver = GeneralMethods.getcheckedOverTexture(styleLeftLocationButton,mContext);
        styleLeftLocationButton.checked = GeneralMethods.getcheckedTexture(styleLeftLocationButton,mContext);
        locationLeftButton = new BattleOptionsOpenStageButton(this,styleLeftLocationButton,mContext);
        arenaBackImage.addActor(locationLeftButton);
        locationLeftButton.setPosition(2,2);
        menuGroup.add(locationLeftButton);

        //right location
        Button.ButtonStyle styleRightLocationButton = new Button.ButtonStyle();
        TextureRegion[] textureRegionsRightLocationButton = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_right_button");
        styleRightLocationButton.up = new TextureRegionDrawable(textureRegionsRightLocationButton[0]);
        styleRightLocationButton.down = new TextureRegionDrawable(textureRegionsRightLocationButton[1]);
        styleRightLocationButton.checkedOver = GeneralMethods.getcheckedOverTexture(styleRightLocationButton,mContext);
        styleRightLocationButton.checked = GeneralMethods.getcheckedTexture(styleRightLocationButton,mContext);
        locationRightButton = new BattleOptionsShowStageButton(this,styleRightLocationButton,mContext);
        arenaBackImage.addActor(locationRightButton);
        // The right button sits 4 pixels from the frame's right edge, while the left one sits 2
        // pixels from the left.
        locationRightButton.setPosition(arenaBackImage.getWidth() - locationRightButton.getWidth() - 4,2);
        menuGroup.add(locationRightButton);

        //Invite button
        TextButton.TextButtonStyle styleInviteButton = new TextButton.TextButtonStyle();
        TextureRegion[] textureRegionsInviteButton = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Select Button");
        styleInviteButton.up = new TextureRegionDrawable(textureRegionsInviteButton[0]);
        styleInviteButton.down = new TextureRegionDrawable(textureRegionsInviteButton[1]);
        styleInviteButton.checkedOver = GeneralMethods.getcheckedOverTexture(styleInviteButton,mContext);
        styleInviteButton.checked = GeneralMethods.getcheckedTexture(styleInviteButton,mContext);
        styleInviteButton.font = mContext.mAssetManager.mFont;
        styleInviteButton.fontColor = GameConstants.COLOR_BLACK_TEXT;
        inviteButton = new BattleOptionsSearchButton(this,mContext.mLanguageManager.getString("InviteLabel"),styleInviteButton,mContext);
        // Unlike the location buttons, the invite button belongs to this group itself, at its
        // bottom-left corner.
        addActor(inviteButton);
        inviteButton.setPosition(2,2);
        menuGroup.add(inviteButton);

        // The creo controls sit at x=100 and the timer controls at x=175, both 4 pixels above the
        // bottom.
        addCreoCountControls(100,4);
        addTimerControls(175,4);
    }

    /**
     *
     * @param destination the group the background is positioned over
     * @param eLocation_type the location to show the background of
     */
    private void showLocationBackground(GroupImage destination, ELocation_Type eLocation_type)
    {
        // Centers the scaled preview over the destination. For a 120-wide frame and a 240-wide
        // preview at scale 0.35, the drawn length is 84 and its center 42, so posX = 60 - 42 = 18.
        // The preview goes at frame x + 18 and frame y + 26.
        float centerPointBox = destination.getWidth() / 2;
        float fullLengthOfBackground = locationBackgrounds.get(eLocation_type).getWidth();
        float actualDrawnLength = (float) fullLengthOfBackground * locationBackgrounds.get(eLocation_type).getScaleX();
        float centerPointBackground = actualDrawnLength * 0.5f;
        // The int cast truncates, which keeps the preview on whole pixels.
        int posX = (int) ((centerPointBox - centerPointBackground));
        locationBackgrounds.get(eLocation_type).setPosition(posX + destination.getX(),(destination.getY() + 26));
        locationBackgrounds.get(eLocation_type).setVisible(true);

        addActor(locationBackgrounds.get(eLocation_type));
        // Brings the preview above the frame, then lifts the labels above the preview so the
        // numbers stay readable.
        locationBackgrounds.get(eLocation_type).toFront();
        // The labels are still null during the first call from attachGeneralSprites, because the
        // controls are added after it.
        if(timerLabel != null)
            timerLabel.toFront();
        if(creoCountLabel != null)
            creoCountLabel.toFront();
    }
    /**
     * Static entry point that lets the button classes shift the location of the panel passed to
     * them.
     */
    public static void shiftLocation(MPBattleOptionsMenuSprite mPSelectMenuSprite,boolean bIsForward)
    {
        mPSelectMenuSprite.shiftLocation(bIsForward);
    }
    private void shiftLocation(boolean bIsForward)
    {

        // The old preview is hidden before stepping, so only one preview is visible once the new
        // one is shown.
        locationBackgrounds.get(currentLocation).setVisible(false);
        //shift current location
        try {
            // Any exception from stepping, or a step onto a location with no preview, ends in the
            // catch. For example, a next location that returned no sprite gives a null lookup, the
            // throw, and then GRASS.
            if(bIsForward)
                currentLocation = currentLocation.getNextLocation(mScene,mContext);
            else
                currentLocation = currentLocation.getPreviousLocation(mScene,mContext);
            if(locationBackgrounds.get(currentLocation) == null)
                throw new NullPointerException();
        }
        catch (Exception e)
        {
            currentLocation = defaultLocation;
        }
        // Only the text changes; the label keeps the position computed when it was created.
        locationLabel.setText(WordUtil.IDName(currentLocation.toString()));


        // Only the shown location changes here; battleOptions keeps the stage it was last given.
        showLocationBackground(arenaBackImage,currentLocation);

    }

    private void loadBackgrounds() {
        // Runs over every enum value. Locations whose sprite is null are skipped and never enter
        // the map.
        for ( ELocation_Type nextLocationType : ELocation_Type.values()) {
            BattleBackground nextSprite = nextLocationType.getBackgroundSprite(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures, mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture, mContext.mSceneManager.mMainMenuScene, mContext);
            if(nextSprite != null) {
                nextSprite.enablePreview();
                // This scale is the one showLocationBackground multiplies into the width when it
                // centers the preview.
                nextSprite.setScale(.35f);
                // Previews start hidden; showLocationBackground makes only the chosen one visible.
                nextSprite.setVisible(false);
                locationBackgrounds.put(nextLocationType,nextSprite);
            }
        }
    }

    private void addCreoCountControls(int posX, int posY)
    {

        //up button for number of creos
        Button.ButtonStyle upbuttonButtonStyle = new Button.ButtonStyle();
        TextureRegion[] upTextureRegionsNumber = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("vendor_up");
        upbuttonButtonStyle.up = new TextureRegionDrawable(upTextureRegionsNumber[0]);
        upbuttonButtonStyle.down = new TextureRegionDrawable(upTextureRegionsNumber[1]);
        upbuttonButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(upbuttonButtonStyle, mContext);
        upbuttonButtonStyle.checked = GeneralMethods.getcheckedTexture(upbuttonButtonStyle,mContext);
        creoUpButton = new CreoCountIncreaseButton(this,upbuttonButtonStyle,mContext);
        addActor(creoUpButton);
        // Places the up button two button-heights above posY, less 4. With a height of 10 and posY
        // 4, that gives 20, leaving room for the label between the two buttons.
        int shiftY = (int) (posY + creoUpButton.getHeight() * 2 - 4);
        creoUpButton.setPosition(posX, shiftY);

        //down button for the number
        Button.ButtonStyle downButtonButtonStyle = new Button.ButtonStyle();
        TextureRegion[] downTextureRegionsNumber = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("vendor_down");
        downButtonButtonStyle.up = new TextureRegionDrawable(downTextureRegionsNumber[0]);
        downButtonButtonStyle.down = new TextureRegionDrawable(downTextureRegionsNumber[1]);
        downButtonButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(downButtonButtonStyle, mContext);
        downButtonButtonStyle.checked = GeneralMethods.getcheckedTexture(downButtonButtonStyle,mContext);
        creoDownButton = new CreoCountDecreaseButton(this,downButtonButtonStyle,mContext);
        addActor(creoDownButton);
        creoDownButton.setPosition(posX, posY);
        creoDownButton.setOrigin(0,0);

        //number of creos

        creoCountLabel = new ShiftLabel("CREO: " + creoCount,mContext.blackLabelStyle,mContext);
        creoCountLabel.setOrigin(0,0);
        // The label sits one button-height plus 2 above the down button, shifted 10 pixels right.
        // With a height of 10 and posY 4, that puts it at y = 16.
        creoCountLabel.setPosition(posX + 10,posY + creoUpButton.getHeight() + 2f);
        addActor(creoCountLabel);

        menuGroup.add(creoDownButton);
        menuGroup.add(creoUpButton);
    }

    private void addTimerControls(int posX, int posY)
    {

        //up button for the TIMER
        Button.ButtonStyle upbuttonButtonStyle = new Button.ButtonStyle();
        TextureRegion[] upTextureRegionsTimer = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("vendor_up");
        upbuttonButtonStyle.up = new TextureRegionDrawable(upTextureRegionsTimer[0]);
        upbuttonButtonStyle.down = new TextureRegionDrawable(upTextureRegionsTimer[1]);
        upbuttonButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(upbuttonButtonStyle, mContext);
        upbuttonButtonStyle.checked = GeneralMethods.getcheckedTexture(upbuttonButtonStyle,mContext);
        timerUpButton = new TimerIncreaseButton(this,upbuttonButtonStyle,mContext);
        addActor(timerUpButton);
        // The same stacking rule as the creo controls: the up button goes at posY + 2 * height -
        // 4.
        int shiftY = (int) (posY + timerUpButton.getHeight() * 2 - 4);
        timerUpButton.setPosition(posX, shiftY);

        //down button for turn timer
        Button.ButtonStyle downButtonButtonStyle = new Button.ButtonStyle();
        TextureRegion[] downTextureRegionsTimer= mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("vendor_down");
        downButtonButtonStyle.up = new TextureRegionDrawable(downTextureRegionsTimer[0]);
        downButtonButtonStyle.down = new TextureRegionDrawable(downTextureRegionsTimer[1]);
        downButtonButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(downButtonButtonStyle, mContext);
        downButtonButtonStyle.checked = GeneralMethods.getcheckedTexture(downButtonButtonStyle,mContext);
        timerDownButton = new TimerDecreaseButton(this,downButtonButtonStyle,mContext);
        addActor(timerDownButton);
        timerDownButton.setPosition(posX, posY);
        timerDownButton.setOrigin(0,0);

        //turn timer label

        timerLabel = new ShiftLabel("TIMER: " + turnTimer + "sec",mContext.blackLabelStyle,mContext);
        timerLabel.setOrigin(0,0);
        // Unlike the creo label, this one has no horizontal offset from posX.
        timerLabel.setPosition(posX,posY + timerUpButton.getHeight() + 2f);
        addActor(timerLabel);

        menuGroup.add(timerDownButton);
        menuGroup.add(timerUpButton);
    }

    private MenuTextButton createBackButton()
    {
        // For the 240x160 panel this gives x = 2 (2.4 truncated) and y = 144, near the top-left.
        final int backButtonPositionX = (int)(getWidth() * 0.01f);
        final int backButtonPositionY = (int)(getHeight() * 0.9f);
        TextButton.TextButtonStyle styleButton = new TextButton.TextButtonStyle();
        TextureRegion[] textureRegionsFriend = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        styleButton.up = new TextureRegionDrawable(textureRegionsFriend[0]);
        styleButton.down = new TextureRegionDrawable(textureRegionsFriend[1]);
        styleButton.checkedOver = GeneralMethods.getcheckedOverTexture(styleButton,mContext);
        styleButton.checked = GeneralMethods.getcheckedTexture(styleButton,mContext);
        styleButton.font = mContext.mAssetManager.mFont;
        styleButton.fontColor = GameConstants.COLOR_BLACK_TEXT;

        final MenuTextButton backButton = new BattleOptionsLeftButton(this,mContext.mLanguageManager.getString("BackLabel"),styleButton,mContext);
        backButton.setPosition(backButtonPositionX, backButtonPositionY);
        backButton.getLabel().setAlignment(Align.left);
        // The label gets 21 pixels of left padding and a bottom padding of shiftText() plus 3.
        backButton.getLabelCell().pad(0,21,mContext.mFacade.shiftText() + 3,0);
        backButton.invalidate();
        addActor(backButton);
        // The caller stores the returned button in a field and adds it to menuGroup. This method
        // only adds it to the group as an actor.
        return backButton;
    }
}
