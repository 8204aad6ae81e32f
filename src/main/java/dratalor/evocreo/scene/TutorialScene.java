/*
 * Builds a tutorial scene from a TutorialMenu actor and a MenuStructure of rows, one row per
 * tutorial, filled with that tutorial's images. create builds both using the current multiplayer
 * flag, so setMultiplayer must be called before create to change which tutorials are listed.
 * setReadyTutorial selects a row and shifts the rows from x 240 to 0 while moving the tutorial
 * menu to x -240. The back button starts a load sequence toward mScene, which create sets to the
 * world scene.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.enums.ETutorial;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sprite.Tutorial.TutorialMenu;
import dratalor.evocreo.sprite.Tutorial.TutorialSprites;

import java.util.HashMap;

import unnamed.TutorialSceneLoadSequence;
import unnamed.TutorialTouchListener;

public class TutorialScene extends MyScene {

    public static final Color TEXT_COLOR = new Color(GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE);
    /**
     * Shared by every instance: each constructor writes the same entry, and inFocus sends the
     * whole map with the scene event.
     */
    private static final HashMap<String, String> eventTags = new HashMap<String, String>();
    private MenuStructure menuStructure;
    private TutorialMenu tutorialMenu;
    /**
     * False from create until setReadyTutorial picks a tutorial; read through the static isReady.
     */
    private boolean ready;
    private boolean multiplayer;

    public MenuButtonGroup mButtonGroup;
    private MyScene mScene;

    /**
     * These static accessors take the scene as an argument instead of reading this.
     */
    public static MenuStructure getMenuStructure(TutorialScene scene) {
        return scene.menuStructure;
    }

    public static TutorialMenu getTutorialMenu(TutorialScene scene) {
        return scene.tutorialMenu;
    }

    public static boolean isReady(TutorialScene scene) {
        return scene.ready;
    }

    public TutorialScene(EvoCreoMain context) {
        super(EvoCreoMain.mMainCamera, context);
        eventTags.put("Current Scene", "TutorialScene");
        addTextureManager(context.mAssetManager.mTutorialAssets);
    }

    @Override
    public MyScene create() {
        // create can run again after delete, so the flag is reset each time.
        ready = false;
        mButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);
        // create overwrites any scene given earlier through setScene, so setScene only takes
        // effect when called after create.
        mScene = mContext.mSceneManager.mWorldScene;
        createMenuStructure();
        createTutorialMenu(multiplayer);
        return super.create();
    }

    @Override
    public void delete() {
        // Base cleanup runs first; the null checks cover a delete before create or a repeated
        // delete.
        super.delete();
        if (mButtonGroup != null) {
            mButtonGroup.dispose();
        }
        if (menuStructure != null) {
            menuStructure.dispose();
        }
        mButtonGroup = null;
        tutorialMenu = null;
        menuStructure = null;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.tagEvent("Scene", eventTags);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.TUTORIAL;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        // The load sequence gets this scene and mScene, the scene to go back to.
        new TutorialSceneLoadSequence(this, mScene, mContext);
    }

    public void setScene(MyScene scene) {
        mScene = scene;
    }

    public MenuStructure getMenu() {
        return menuStructure;
    }

    public void setUnbounded(boolean b) {
        menuStructure.setUnbounded(b);
    }

    public void setReadyTutorial(ETutorial ready) {
        this.ready = true;
        // The enum ordinal is the row index, so ordinal 2 selects the third row added in
        // createMenuStructure.
        menuStructure.setCurrentRow(ready.ordinal());
        menuStructure.setX(0.0F);
        tutorialMenu.setX(-240.0F);
    }

    private void createMenuStructure() {
        menuStructure = new MenuStructure(this, mContext, false, true);
        menuStructure.setOnTouchListener(new TutorialTouchListener(this));
        // The order depends on the multiplayer flag as it stands when create runs.
        ETutorial[] tutorialOrder = TutorialSprites.getTutorialOrder(multiplayer);
        for (int i = 0; i < tutorialOrder.length; ++i) {
            Image[] row = TutorialSprites.getTutorial(tutorialOrder[i], mContext);
            // The first image of each tutorial is the row key; the rest are its items
            menuStructure.addKey(row[0]);
            for (int j = 1; j < row.length; ++j) {
                menuStructure.addItem(row[0], row[j]);
            }
        }
        menuStructure.create();
        // Starts 240 units to the right; setReadyTutorial moves it to 0.
        menuStructure.setX(240.0F);
    }

    private void createTutorialMenu(boolean multiplayer) {
        tutorialMenu = new TutorialMenu(this, multiplayer, mContext);
        mSceneMainStage.addActor(tutorialMenu);
    }

    public void setMultiplayer(boolean multi) {
        multiplayer = multi;
    }
}
