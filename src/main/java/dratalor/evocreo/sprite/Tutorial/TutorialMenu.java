/*
 * Builds the tutorial selection panel: a background image holding a back button and one text
 * button per tutorial topic, laid out in two columns. Topics appear in the order
 * TutorialSprites.getTutorialOrder returns for single-player or multiplayer play, and each
 * TutorialRowButton gets its position in that order as its index. Every button is also added to
 * the owning scene's mButtonGroup. While locked with lockOnX, act keeps the panel's X at a fixed
 * distance from another group, so the panel slides along with it until releaseLockOn is called.
 */
package dratalor.evocreo.sprite.Tutorial;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.enums.ETutorial;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TutorialScene;

import unnamed.TutorialInputListener;
import unnamed.TutorialRowButton;
import unnamed.TutorialBackButton;

public class TutorialMenu extends GroupImage{
    public static final int GENERAL_TUTORIAL = 0;
    protected static final String TAG = "TutorialMenu";
    private EvoCreoMain mContext;
    /**
     * Shared by every tutorial row button, so it must be fully built in the constructor before the
     * first row is added.
     */
    private TextButton.TextButtonStyle buttonStyle;
    private Group lockTarget;
    /**
     * Horizontal distance from lockTarget, captured when the lock starts and held constant while
     * locked.
     */
    private float lockOffset;
    private TutorialScene mTutorialScene;

    public static TutorialScene getTutorialScene(TutorialMenu pTutorialMenu){
        return pTutorialMenu.mTutorialScene;
    }
    public TutorialMenu(TutorialScene pTutorialScene, boolean pMultiplayer, EvoCreoMain pContext) {
        super(pContext.mAssetManager.mGeneralAssets.mTexture.get("tutorial_background"), pContext);
        mContext = pContext;
        mTutorialScene = pTutorialScene;

        // Frame 0 of the tiled change-button texture is the released look and frame 1 the pressed
        // look; the checked variants are derived from this same style, so up and down are set
        // first.
        buttonStyle = new TextButton.TextButtonStyle();
        TextureRegion[] changeButton = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        buttonStyle.up = new TextureRegionDrawable(changeButton[0]);
        buttonStyle.down = new TextureRegionDrawable(changeButton[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;


        // The back button is added before the rows, and the input listener only after every child
        // exists.
        addBackButton();

        ETutorial[] tutorialOrder = TutorialSprites.getTutorialOrder(pMultiplayer);

        for(int i = 0; i < tutorialOrder.length; i++){
            addTutorialButton(tutorialOrder[i], i);
        }
        addListener(new TutorialInputListener(this));
    }

    @Override
    public void act(float delta) {
        // Repositioning before super.act means any actions run this frame start from the locked X.
        if(lockTarget != null) {
            super.setX(lockTarget.getX() + lockOffset);
        }
        super.act(delta);
    }

    public void lockOnX(Group pLockTarget){
        lockTarget = pLockTarget;
        // The offset comes from the current positions, so a menu at X 300 locked to a group at X
        // 100 stays 200 to its right however far the group moves.
        lockOffset = getX() - pLockTarget.getX();
    }
    public void releaseLockOn(){
        lockTarget = null;
    }
    private MenuTextButton addTutorialButton(ETutorial pTutorial, int pIndex){
        String name = pTutorial.getName(mContext);
        MenuTextButton tutorialButton = new TutorialRowButton(this, name, buttonStyle, mContext, pIndex);
        tutorialButton.setScale(0.9f);
        addActor(tutorialButton);
        mTutorialScene.mButtonGroup.add(tutorialButton);

        // Positions are fractions of the panel's size, so the layout follows whatever background
        // texture is used.
        int firstColumnX = (int) (getWidth() * 0.25f);
        int secondColumnX = (int) (getWidth() * 0.6f);
        int firstRowY = (int) (getHeight() * 0.85f);

        // Row step is 1% of the panel height plus the button's scaled height; with height 240 and
        // a 40-high button scaled 0.9 this is 2.4 + 36 = 38.4, truncated to 38.
        int deltaY = (int) (getHeight() * 0.01f + tutorialButton.getHeight() * tutorialButton.getScaleX());

        int x;
        int y;

        // Indices 0 to 7 go in the first column and indices from 8 on go in the second, so the 16
        // single-player topics fill both columns.
        if(pIndex / 8 < 1){
            x = firstColumnX;//first column
        } else{
            x = secondColumnX;//second column
        }


        // Rows count downward from 85% of the height (room for eight rows), as y grows upward;
        // with the numbers above, index 10 sits in row 2 at 204 - 2 * 38 = 128.
        y = firstRowY - (pIndex % 8) * deltaY;

        tutorialButton.setPosition(x, y);
        return tutorialButton;
    }

    private void addBackButton() {
        int offsetX = (int) (getWidth() * 0.025f);
        int offsetY = (int) (getHeight() * 0.975f);
        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        backButtonStyle.up = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[0]);
        backButtonStyle.down =  new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[1]);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle, mContext);
        backButtonStyle.checked = GeneralMethods.getcheckedTexture(backButtonStyle, mContext);

        MenuButton backButton = new TutorialBackButton(this, backButtonStyle, mContext);
        // Subtracting the button height puts its top edge, not its bottom, at 97.5% of the panel
        // height, near the top-left corner.
        backButton.setPosition(offsetX, offsetY - backButton.getHeight());
        addActor(backButton);
        mTutorialScene.mButtonGroup.add(backButton);
    }
}
