/*
 * Cloud-backed save slot for the main menu, built on LoadButton. Activation either queries the
 * cloud backup or writes a manual backup, passing a CloudLoadNewGameListener in both cases.
 * Logging in attaches the slot's save-data actors with a swap listener. Logging out removes them,
 * shows the login label, and replaces this slot in the MenuButtonGroup with a separately built
 * sign-in button. Static accessors expose private members and superActivate to helper classes that
 * are handed the button.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.scene.MainMenuScene;

import unnamed.CloudLoadLogInLabelListener;
import unnamed.CloudLoadNewGameListener;
import unnamed.CloudLoadSwapListener;
import unnamed.CloudLoginButton;

public class CloudLoadButton extends LoadButton{

    protected static final String TAG = "CloudLoadButton";

    private ShiftLabel mLoginText;
    private MenuButton gplusButton;
    private ILoadButtonListener loadButtonListener;

    /**
     * Lets helper listeners run LoadButton's own activation, bypassing the cloud override below.
     */
    public static void callSuperActivate(CloudLoadButton cloudLoadButton) {
        cloudLoadButton.superActivate();
    }

    public static void setLoginText(CloudLoadButton cloudLoadButton, ShiftLabel loginText) {
        cloudLoadButton.mLoginText = loginText;
    }

    public static ShiftLabel getLoginText(CloudLoadButton cloudLoadButton) {
        return cloudLoadButton.mLoginText;
    }

    public static MenuButton getGplusButton(CloudLoadButton cloudLoadButton) {
        return cloudLoadButton.gplusButton;
    }

    public static ILoadButtonListener getLoadButtonListener(CloudLoadButton cloudLoadButton) {
        return cloudLoadButton.loadButtonListener;
    }


    public CloudLoadButton(Group group,
                           ESaveOption savefile,
                           MenuButtonGroup buttons,
                           MainMenuScene menuScene,
                           EvoCreoMain context,
                           ILoadButtonListener listener) {
        super(group,savefile,buttons,menuScene, context);

        loadButtonListener = listener;
    }

    @Override
    public void onActivate( ) {
        // One listener serves both branches. nanoTime is divided by 1e9 so the elapsed check is in
        // seconds.
        CloudLoadNewGameListener listener = new CloudLoadNewGameListener(this);

        // within five seconds of the start time, query the backup instead of writing one
        if (System.nanoTime() / 1E09F - getStartTime() <= 5.0F){
            mContext.mSaveManager.mCloudSave.queryBackup(this, listener);
        } else {
            mContext.mSaveManager.mCloudSave.backupManual(false, this, listener);
        }

    }

    @Override
    public MenuButton attachLoadButton(int port, boolean isAuto) {
        // Always passes false for both flags, whatever isAuto is, and adds a listener tied to the
        // login label.
        return super.attachLoadButton(port,false,false,new CloudLoadLogInLabelListener(this));
    }

    public void onLogIn(){
        // The returned actors are kept so clearSaveData can detach them on logout.
        mSaveDataItems = attachSaveData(mSaveOption,this,new CloudLoadSwapListener(this));
    }

    public void onLogOut(){
        // Needs addGplusButton and setLoginText to have run first, because this method uses
        // gplusButton and mLoginText.
        disableButton();
        clearSaveData();
        mLoginText.setVisible(true);
        // The label has to be added again because clearSaveData's clearChildren removed every
        // child, including it.
        addActor(mLoginText);
        mDisable = true;
        // Swaps group membership so menu navigation lands on the sign-in button instead of the
        // disabled slot.
        mMenuButtonGroup.remove(this);
        gplusButton.enableButton();
        gplusButton.setVisible(true);
        mMenuButtonGroup.add(gplusButton);
        // The action button is detached from its parent and also taken out of the group so it
        // cannot be selected.
        mActionButton.remove();
        mMenuButtonGroup.remove(mActionButton);
    }

    private void clearSaveData(){
        if (mSaveDataItems != null) {
            for (Actor actor : mSaveDataItems) {
                // remove detaches the actor from its parent, and clear drops its listeners and
                // actions.
                actor.remove();
                actor.clear();
            }
        }
        this.clearChildren();
    }

    public static void addGplusButton(CloudLoadButton cloudLoadButton,MenuButton gplus) {
        cloudLoadButton.addGplusButton(gplus);
    }

    private void addGplusButton(MenuButton gplus){
        TextureRegion[] gplusSigninRegions;        //texture region for sign in/out button
        ButtonStyle gplusStyle = new ButtonStyle();
        // The tiled texture gives two frames: index 0 is the up image and index 1 the down image.
        gplusSigninRegions = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("gplus_signin");
        gplusStyle.up = new TextureRegionDrawable(gplusSigninRegions[0]);
        gplusStyle.down = new TextureRegionDrawable(gplusSigninRegions[1]);

        gplusButton = new CloudLoginButton(this,gplusStyle,mContext);
        gplusButton.setScale(.5f);
        // Size is set to half the preferred size to match the 0.5 scale, and invalidate makes
        // layout recompute with it.
        gplusButton.setSize(gplusButton.getPrefWidth() * .5f,gplusButton.getPrefHeight() * .5f);
        gplusButton.invalidate();
        mMenuButtonGroup.add(gplusButton);
        mBackground.addActor(gplusButton);
        // Placed at a fixed offset from this slot's own position.
        gplusButton.setPosition(this.getX() + 40,this.getY() + 31);
    }

    private void superActivate() {
        super.onActivate();
    }
}
