/*
 * Builds the 240x160 load-game panel of the main menu. It holds a shaded background, an auto slot,
 * a local slot and an optional cloud slot, a back button and a log-out button. Buttons are
 * registered in a MenuButtonGroup, and the show/hide helpers add and remove them there, so only
 * visible buttons are in the group. As an ILoginMethod, login and logout update the cloud slot and
 * the log-out button and pass the event on to the settings sprite. updateTextures rebuilds styles
 * after assets change. onDetached disposes the group and deletes the buttons, leaving most fields
 * null.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.multiplayer.ILoginMethod;

public class LoadMenuSprite extends Group implements ILoginMethod {
    protected static final String TAG = "LoadMenuSprite";
    /**
     * Button group that holds the panel's buttons and is created on the scene's main stage.
     */
    public MenuButtonGroup menuGroup;

    private EvoCreoMain mContext;
    private MainMenuScene mScene;
    private MenuStructure mMenu;

    private MenuTextButton mBackButton;

    private LoadButton mLoadAuto;
    private LoadButton mLoad1;
    private CloudLoadButton mLoad2;

    private Image mBackground;
    private MenuTextButton mLogOutButton;

    public LoadMenuSprite(MainMenuScene pScene, MenuStructure pMenu, final EvoCreoMain pContext){
        mContext = pContext;
        mScene = pScene;
        mMenu = pMenu;
        setSize(240, 160);

        mBackground = new Image(pContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Load Menu Sprite")){
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // The shader is reset to null after drawing so that later actors in the batch draw
                // without it.
                batch.setShader(StaticShader.getShader());
                super.draw(batch,parentAlpha);
                batch.setShader(null);
            }
        };
        mBackground.setScale(0.2f);

        // The rectangle starts at -1,-1 and is 2 pixels larger than the group in each direction
        // (242x162), so it extends one pixel past every edge. It is added before the background,
        // so it draws behind it.
        RectangleActor lRectangle = new RectangleActor(-1,-1,(int)getWidth()+2,(int)getHeight()+2, pContext){
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch,parentAlpha);
                batch.setShader(null);
            }
        };

        lRectangle.setColor(GameConstants.COLOR_MAIN_MENU);
        addActor(lRectangle);
        addActor(mBackground);

        menuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pContext);
        setTransform(true);
            // attachBackButton reads getWidth and getHeight, so it has to run after setSize above.
            mBackButton = attachBackButton();
            menuGroup.add(mBackButton);
        setTransform(false);
        setOrigin(0, 0);

        mLoadAuto = new LoadButton(this, ESaveOption.AUTO, menuGroup, pScene, pContext);

        mLoad1 = new LoadButton(this, ESaveOption.LOCAL, menuGroup, pScene, pContext);
        mLoad2 = new CloudLoadButton(this, ESaveOption.CLOUD, menuGroup, pScene, pContext, new LoadButton.ILoadButtonListener() {
            @Override
            public void onLogIn() {
                // Only logs a trace when the multiplayer sprite is missing, and then skips its
                // login call.
                if (pContext.mSceneManager.mMainMenuScene.mMultiplayerSprite == null)
                {
                    EvoCreoMain.trace();
                }
                else
                {
                    pContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod();
                }
                showLogOutButton();
            }

            @Override
            public void onLogOut() {
                pContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.logoutMethod();
                hideLogOutButton();
            }
        });

        // The local slot is always attached. The cloud slot at index 1 is attached only when the
        // facade enables cloud; the auto slot comes below them.
        mLoad1.attachLoadButton(0, true);

        if(EvoCreoMain.context.mFacade.enableCloud()) {
            mLoad2.attachLoadButton(1, false);
        }
        // The auto slot takes the next free index: 2 when the cloud slot occupies index 1,
        // otherwise 1.
        mLoadAuto.attachLoadButton(EvoCreoMain.context.mFacade.enableCloud() ? 2 : 1, true, true);

        TextButtonStyle lOptionButtonStyle = new TextButtonStyle();
        TextureRegion[] lOptionsButton = pContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Select Button");
        lOptionButtonStyle.up = new TextureRegionDrawable(lOptionsButton[0]);
        lOptionButtonStyle.down = new TextureRegionDrawable(lOptionsButton[1]);
        lOptionButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(lOptionButtonStyle, mContext);
        lOptionButtonStyle.checked = GeneralMethods.getcheckedTexture(lOptionButtonStyle, mContext);
        lOptionButtonStyle.font = mContext.mAssetManager.mFont;
        lOptionButtonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        mLogOutButton = new MenuTextButton(pContext.mLanguageManager.getString("LogOutLabel"),lOptionButtonStyle, pContext) {
            @Override
            public void onActivate(){
                super.onActivate();
                // Signs out of Google with a null callback, then updates the cloud slot and the
                // multiplayer sprite and hides this button.
                mContext.mFacade.googleLogOut(null);
                LoadMenuSprite.this.mLoad2.onLogOut();
                mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.logoutMethod();
                hideLogOutButton();
            }
        };
        mLogOutButton.setOrigin(0,0);
        addActor(mLogOutButton);
        mLogOutButton.setPosition(8,4);
        // The log-out button is always added to the group here, then removed again just below when
        // no Google sign-in is active.
        menuGroup.add(mLogOutButton);

        if (!mContext.mFacade.getGoogleSignedIn()){
            hideLogOutButton();
        }

    }

    public void onDetached(){
        menuGroup.dispose();
        mBackButton.delete();
        mLoadAuto.delete();
        mLoad1.delete();
        mLoad2.delete();

        mBackButton     = null;
        mMenu           = null;
        mScene          = null;
        mLoad1          = null;
        mLoad2          = null;
        mLoadAuto       = null;

        menuGroup       = null;

    }

    /**
     * Any option other than CLOUD, AUTO included, returns the local slot button.
     */
    public LoadButton getLoadButton(ESaveOption pESaveOption){
        return pESaveOption.equals(ESaveOption.CLOUD) ? mLoad2 : mLoad1;
    }

    /**
     * Rebuilds every drawable from the asset manager. The log-out style repeats the construction
     * in the constructor, so the two have to stay in step.
     */
    public void updateTextures() {
        mBackground.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Load Menu Sprite")));
        mBackButton.setStyle(MainMenuSprite.getStyle(mContext));
        mLoadAuto.updateTexture();
        mLoad1.updateTexture();
        mLoad2.updateTexture();
        TextButtonStyle lOptionButtonStyle = new TextButtonStyle();
        TextureRegion[] lOptionsButton = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Select Button");
        lOptionButtonStyle.up = new TextureRegionDrawable(lOptionsButton[0]);
        lOptionButtonStyle.down = new TextureRegionDrawable(lOptionsButton[1]);
        lOptionButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(lOptionButtonStyle, mContext);
        lOptionButtonStyle.checked = GeneralMethods.getcheckedTexture(lOptionButtonStyle, mContext);
        lOptionButtonStyle.font = mContext.mAssetManager.mFont;
        lOptionButtonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mLogOutButton.setStyle(lOptionButtonStyle);
    }

    @Override
    public void loginMethod() {
        mLoad2.onLogIn();
        showLogOutButton();
        mContext.mSceneManager.mMainMenuScene.mSettingsSprite.loginMethod();
    }

    @Override
    public void logoutMethod() {
        mLoad2.onLogOut();
        hideLogOutButton();
        mContext.mSceneManager.mMainMenuScene.mSettingsSprite.logoutMethod();
    }

    private MenuTextButton attachBackButton() {
        // With the 240x160 size this gives x = (int)2.4 = 2 and y = 144, near the top-left corner.
        int lButtonX = (int)(getWidth() * 0.01f);
        int lButtonY = (int)(getHeight() * 0.9f);

        TextButtonStyle lButtonStyle = new TextButtonStyle();
        TextureRegion[] lTextures = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        lButtonStyle.up = new TextureRegionDrawable(lTextures[0]);
        lButtonStyle.down = new TextureRegionDrawable(lTextures[1]);
        lButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(lButtonStyle, mContext);
        lButtonStyle.checked = GeneralMethods.getcheckedTexture(lButtonStyle, mContext);
        lButtonStyle.font = mContext.mAssetManager.mFont;
        lButtonStyle.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);

        MenuTextButton lBackButton = new MenuTextButton(mContext.mLanguageManager.getString("BackLabel"), lButtonStyle,mContext) {

            @Override
            public void onActivate(){
                // Only acts when the pointer is still over the button, so a release outside it is
                // ignored. It then clears the new-game flag and moves the menu left.
                if(isOverButton()) {
                    mScene.mMainMenuSprite.setIsNewGame(false);
                    mMenu.manualDirection(EDirections.LEFT);
                    super.onActivate();
                }
            }
        };
        lBackButton.setTransform(true);
        lBackButton.setPosition(lButtonX, lButtonY);
        lBackButton.getLabel().setAlignment(Align.left);
        if(mContext.mFacade != null){
            // Left pad 21 and bottom pad 3 plus the facade's text shift. It is skipped when there
            // is no facade.
            lBackButton.getLabelCell().pad(0,21,3+mContext.mFacade.shiftText(),0);
        }
        lBackButton.invalidate();
        addActor(lBackButton);
        lBackButton.setTransform(false);

        return lBackButton;
    }

    private void showLogOutButton(){
       // Adding to and removing from menuGroup keeps hidden buttons out of the group, while
       // disable and setVisible stop touches and drawing.
       menuGroup.add(mLogOutButton);
        mLogOutButton.enableButton();
        mLogOutButton.setVisible(true);
    }

    private void hideLogOutButton(){
        menuGroup.remove(mLogOutButton);
        mLogOutButton.disableButton();
        mLogOutButton.setVisible(false);
    }

    public void hideAutoSaveButton() {
        // Guards against use after onDetached has nulled mLoadAuto.
        if(mLoadAuto == null)
        {
            return;
        }
        menuGroup.remove(mLoadAuto);
        mLoadAuto.disableButton();
        mLoadAuto.setVisible(false);
        // The slot's separate action button has to be hidden too, or it would stay visible.
        mLoadAuto.mActionButton.setVisible(false);
    }

    public void showAutoSaveButton() {
        if(mLoadAuto == null)
        {
            return;
        }
        menuGroup.add(mLoadAuto);
        mLoadAuto.enableButton();
        mLoadAuto.setVisible(true);
        mLoadAuto.mActionButton.setVisible(true);
    }

    public void updateButton(ESaveOption pESaveOption) {
        // Only LOCAL and CLOUD refresh data; AUTO falls through the switch without effect.
        switch (pESaveOption){
            case LOCAL:
                mLoad1.updateData();
                break;
            case CLOUD:
                mLoad2.updateData();
                break;
        }

    }
}
