/*
 * Builds the Creo encyclopedia screen. On create it first copies every Creo in the player's party
 * and storage into the encountered and caught lists. It then draws the background and cover, the
 * caught and seen counts, a scrollable list with one row per included Creo, and a back button.
 * Tapping a row gives the info scene that Creo and switches to it, building that scene in the
 * background step. The back button switches to the world scene, unloads this screen's textures,
 * and deletes this scene once the switch finishes.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class CreoPediaScene extends MyScene {
    private static final String TAG = "CreoPediaScene";

    private static final int ZINDEX_BACKGROUND = 0;
    private static final Color TEXT_COLOR = new Color(GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE);

    /**
     * Attributes sent with the "Scene" tag event in inFocus. The map is static, so every instance
     * shares it, and each constructor call just overwrites the same key.
     */
    private static final HashMap<String, String> map = new HashMap<String, String>();

    private GroupImage mBackground;
    private GroupImage mCover;
    /**
     * Stays null when getCreoButtons yields no rows.
     */
    public ScrollableList mCreoScrollList;

    private MenuButtonGroup mButtonGroup;

    public CreoPediaScene(EvoCreoMain context) {
        super(EvoCreoMain.mMainCamera, context);
        this.map.put("Current Scene", "CreoPediaScene");
        // Registers the CreoPedia assets with this scene, so the texture lookups in the builder
        // methods below find them.
        addTextureManager(context.mAssetManager.mCreoPediaAssets);
    }

    @Override
    public MyScene create() {
        // The group must exist before attachBackButton adds the back button to it.
        mButtonGroup = new MenuButtonGroup(mSceneMainStage,mContext);
        // Must run before the count labels and the list, which all read CREO_CAUGHT and
        // CREO_ENCOUNTERED.
        updateCreopedia();
        createGeneralWikiCreoScene();
        attachCreoCaught();
        attachCreoSeen();
        // Comes after createGeneralWikiCreoScene because the list is given mBackground, which that
        // method creates.
        attachCreoList();
        attachBackButton();

        return super.create();
    }

    @Override
    public void delete() {
        // Base cleanup runs first, then this scene's own actors and button group are released. The
        // fields are nulled so a later create starts fresh.
        super.delete();
        mBackground.clear();
        mBackground.remove();
        mCreoScrollList.detachList();
        mButtonGroup.dispose();
        mCreoScrollList = null;
        mBackground = null;
        mButtonGroup = null;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.tagEvent("Scene",map);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.WikiCREO;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        // Switches back to the world scene. Only the background step does work, and it resumes the
        // timeline only when one is passed.
        new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
                mContext.mAssetManager.mCreoPediaAssets.unloadAssets();
                mContext.mAssetManager.mBattleSpriteAssets.unloadAllCreoAssets();
                if (timeline != null) {
                    timeline.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
                // Deleting in the finish callback leaves this scene's actors in place until the
                // switch has completed.
                CreoPediaScene.this.delete();
            }
        };

    }

    /**
     * Marks every Creo in the player's party and storage as encountered and caught
     */
    private void updateCreopedia(){
        // Null party slots are skipped. The contains checks keep both ArrayLists free of repeats
        // when the same species appears several times.
        for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
            if (mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
                ECreo_ID creo = mContext.mSaveManager.PLAYER_CREO_PARTY[i].getID();
                if (!mContext.mSaveManager.CREO_ENCOUNTERED.contains(creo)) {
                    mContext.mSaveManager.CREO_ENCOUNTERED.add(creo);
                }
                if (!mContext.mSaveManager.CREO_CAUGHT.contains(creo)) {
                    mContext.mSaveManager.CREO_CAUGHT.add(creo);
                }
            }
        }
        // Storage gets the same treatment as the party, so a Creo held only in storage still
        // counts as encountered and caught.
        for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_STORAGE.size(); i++) {
            if (mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i) != null) {
                ECreo_ID creo = mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i).getID();
                if (!mContext.mSaveManager.CREO_ENCOUNTERED.contains(creo)) {
                    mContext.mSaveManager.CREO_ENCOUNTERED.add(creo);
                }
                if (!mContext.mSaveManager.CREO_CAUGHT.contains(creo)) {
                    mContext.mSaveManager.CREO_CAUGHT.add(creo);
                }
            }
        }
    }

    private void createGeneralWikiCreoScene() {

        // Both images come from the CreoPedia texture map by key.
        mBackground = new GroupImage(mContext.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_background"), mContext);
        mCover = new GroupImage(mContext.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_cover"), mContext);

        mBackground.setOrigin(0, 0);
        // Z index 0 keeps the background behind the actors added later.
        mBackground.setZIndex(ZINDEX_BACKGROUND);
        // The cover is added after the background, so it draws above it. With touch disabled, it
        // takes no touch events.
        mCover.setTouchable(Touchable.disabled);

        mSceneMainStage.addActor(mBackground);
        mSceneMainStage.addActor(mCover);
    }

    /**
     * Attaches the Number Label for how many creos the player has caught
     */
    private void attachCreoCaught() {
        ShiftLabel CreoCaught = new ShiftLabel(mContext.mLanguageManager.getString("LabelCaught"), mContext.blackLabelStyle, mContext);
        CreoCaught.setOrigin(0, 0);
        CreoCaught.setColor(GameConstants.COLOR_BLACK_TEXT);
        // Centres the label on x = 223 using its scaled width. For example, a width of 40 at scale
        // 1 puts its left edge at 203.
        CreoCaught.setPosition(223 - (CreoCaught.getWidth() * CreoCaught.getScaleX()) / 2, 140);
        mSceneMainStage.addActor(CreoCaught);

        // Copying into a HashSet counts each species once, even if the list holds repeats.
        int count = new HashSet<>(mContext.mSaveManager.CREO_CAUGHT).size();

        // The count label is built before positioning because its own width is needed to centre it
        // under the caption.
        ShiftLabel CreoCaughtCount = new ShiftLabel(Integer.toString(count), mContext.blackLabelStyle, mContext);
        CreoCaughtCount.setOrigin(0, 1);

        // Set position based on label position
        CreoCaughtCount.setPosition(CreoCaught.getX() + (CreoCaught.getWidth() * CreoCaught.getScaleX()) / 2 - (CreoCaughtCount.getWidth() * CreoCaughtCount.getScaleX()) / 2, 140 - CreoCaught.getHeight() * CreoCaught.getScaleX() * .9f);
        CreoCaughtCount.setColor(GameConstants.COLOR_BLACK_TEXT);
        mSceneMainStage.addActor(CreoCaughtCount);
    }

    /**
     * Attaches the Number Label for how many creos the player has seen
     */
    private void attachCreoSeen() {

        ShiftLabel CreoSeen = new ShiftLabel(mContext.mLanguageManager.getString("LabelSeen"), mContext.blackLabelStyle, mContext);
        CreoSeen.setOrigin(0, 0);
        CreoSeen.setColor(GameConstants.COLOR_BLACK_TEXT);
        CreoSeen.setPosition(223 - (CreoSeen.getWidth() * CreoSeen.getScaleX()) / 2, 116);
        mSceneMainStage.addActor(CreoSeen);

        // "Seen" is the union of caught and encountered. With caught {A, B} and encountered {B,
        // C}, the count is 3, so a caught Creo missing from the encountered list is still
        // included.
        HashSet<ECreo_ID> totalCreo = new HashSet<>();
        totalCreo.addAll(mContext.mSaveManager.CREO_CAUGHT);
        totalCreo.addAll(mContext.mSaveManager.CREO_ENCOUNTERED);

        int count = totalCreo.size();

        ShiftLabel CreoSeenCount = new ShiftLabel(Integer.toString(count), mContext.blackLabelStyle, mContext);

        // Centres the number under the caption and places it 90% of the caption's scaled height
        // below y = 116.
        CreoSeenCount.setPosition(CreoSeen.getX() + (CreoSeen.getWidth() * CreoSeen.getScaleX()) / 2 - (CreoSeenCount.getWidth() * CreoSeenCount.getScaleX()) / 2, 116 - CreoSeen.getHeight() * CreoSeen.getScaleY() * .9f);
        CreoSeenCount.setColor(GameConstants.COLOR_BLACK_TEXT);
        mSceneMainStage.addActor(CreoSeenCount);

    }

    /**
     * Attaches the main Creo scrollable list where you can press on creos to get
     * more information on them
     */
    private void attachCreoList() {

        // The list is as wide as the spacelines texture, which getCreoButtons also uses as each
        // row's background.
        int width = mContext.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_spacelines").getRegionWidth();

        // Any earlier list is detached before the field is replaced.
        if (mCreoScrollList != null)
            mCreoScrollList.detachList();

        GroupListItem[] listItem = getCreoButtons();
        // With no rows, the field is set to null instead of building an empty list.
        if (listItem != null && listItem.length > 0) {
            mCreoScrollList = new ScrollableList(52, 0, width, 132, listItem, mBackground, mContext);
            mCreoScrollList.setRemoveHighlight(true);
        } else {
            mCreoScrollList = null;
        }
    }

    private GroupListItem[] getCreoButtons() {
        ArrayList<GroupListItem> tempArray = new ArrayList<>();

        ArrayList<ECreo_ID> encountered    = mContext.mSaveManager.CREO_ENCOUNTERED;
        ArrayList<ECreo_ID> caught         = mContext.mSaveManager.CREO_CAUGHT;

        ECreo_ID[] All_Creo = ECreo_ID.values();
        int total = All_Creo.length;

        TextureRegion lineTexture = mContext.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_spacelines");

        GroupList.GroupListStyle listStyle = new GroupList.GroupListStyle();
        listStyle.unselected = new TextureRegionDrawable(lineTexture);

        // Walks every ECreo_ID in declaration order, so rows follow enum order. Ids whose
        // isIncluded returns false get no row.
        for (int ID = 0; ID < total; ID++) {
            final ECreo_ID iCreoID = All_Creo[ID];

            if (iCreoID.isIncluded()) {

                String creoName = WordUtil.IDName(iCreoID.toString(), true, false);
                TextureRegion iconTexture;

                // Starts with the "found" icon and switches to the "caught" icon only when the
                // species is in the caught list.
                iconTexture = mContext.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_captured_icon_found");

                if (caught.contains(iCreoID)) {
                    iconTexture = mContext.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_captured_icon_caught");
                }
                // The wiki number label is added to every row, including unseen ones.
                ShiftLabel CreoID = new ShiftLabel(Integer.toString(iCreoID.getWikiIDNumber()), mContext.whiteLabelStyle, mContext);
                CreoID.setPosition(35, 2);

                final GroupListItem button = new GroupListItem(listStyle, mContext) {

                    // A single vector is reused on each frame. localToStageCoordinates writes into
                    // it and returns it, so no new object is made per frame.
                    private Vector2 coord = new Vector2();

                    @Override
                    public void act(float delta) {
                        // The row's local origin is turned into stage coordinates each frame. A
                        // row at stage y = 180 is hidden, and one at y = 100 is shown.
                        coord.set(0, 0);
                        coord = localToStageCoordinates(coord);
                        // Hide items scrolled outside the visible list area
                        if (coord.y > 170 || coord.y < -10)
                            setVisible(false);
                        else
                            setVisible(true);
                        super.act(delta);
                    }

                    @Override
                    public void onActivate() {
                        // The info scene is told which Creo to show before the switch, because its
                        // create runs during that switch.
                        mContext.mSceneManager.mCreoPediaInfoScene.setCreo(iCreoID);
                        touchCreoItemResponse();
                    }
                };
                // Rows for species neither caught nor encountered get no icon and the name "----".
                // They still show their number and can still be tapped.
                if (caught.contains(iCreoID) || encountered.contains(iCreoID)) {
                    // Add CREO Icon

                    Image iconImage = new Image(iconTexture);
                    iconImage.setOrigin(0, 0);
                    button.addActor(iconImage);
                    iconImage.setPosition(1, 2);
                }
                else
                    creoName = "----";

                // Layout within a row is icon at x = 1, number at x = 35 and name at x = 64, all
                // at y = 2.
                ShiftLabel creoNameLabel = new ShiftLabel(creoName, mContext.whiteLabelStyle, mContext);
                creoNameLabel.setPosition(64, 2);
                button.addActor(creoNameLabel);
                button.addActor(CreoID);
                tempArray.add(button);
            }
        }

        // The zero-length array only sets the element type. The result is empty when no id is
        // included.
        return tempArray.toArray(new GroupListItem[0]);
    }

    private void attachBackButton() {

        // Frames 0 and 1 of the tiled back-button texture become the up and down drawables, and
        // there is no checked drawable.
        Button.ButtonStyle mButtonStyle = new Button.ButtonStyle(new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[0]), new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[1]), null);

        final MenuButton mButton = new MenuButton(mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                CreoPediaScene.this.onBackButtonPressed();
            }
        };

        // Places the button's top edge at y = 156, four units from the left.
        mButton.setPosition(4, 156 - mButton.getHeight());

        mSceneMainStage.addActor(mButton);
        // Besides being on the stage, the button joins the group that delete disposes.
        mButtonGroup.add(mButton);
    }

    private void touchCreoItemResponse() {

        // Switches to the info scene without deleting this one. The background step builds the
        // info scene, which must come after setCreo has been called, and then resumes the timeline
        // if one was passed.
        new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoPediaInfoScene, mContext, false, true, false, true) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
                mContext.mSceneManager.mCreoPediaInfoScene.create();
                if (timeline != null) {
                    timeline.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
            }
        };
    }
}
