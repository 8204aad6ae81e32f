/*
 * Battle-screen touch strip that reports one creo's HP in a CreoBaseInfoPanel. Touching or holding
 * writes the creo's name, the localized "Hp_is" text and a fraction such as "12/40." for 12 of 40
 * HP, then reveals the scene's creo info and shows the panel. Activating, or lifting outside,
 * hides the panel again.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class HPButton extends MenuButton {

    protected static final String TAG = HPButton.class.getSimpleName();

    private EvoCreoMain mContext;
    private BattleScene mScene;
    private CreoBaseInfoPanel infoPanel;
    private Creo mCreo;
    public HPButton(int x, int y, CreoBaseInfoPanel baseInfoPanel, Creo creo, EvoCreoMain context){
        super(new Button.ButtonStyle(), context);

        this.infoPanel = baseInfoPanel;
        this.mCreo = creo;

        this.mContext = context;

        // Read once here, so the battle scene must already exist when the button is built.
        this.mScene = context.mSceneManager.mBattleScene;

        this.setPosition(x, y);
        // The 7 by 83 touch area is fixed and does not depend on any texture.
        this.setSize(7,83);

    }

    @Override
    public void delete() {
        // Any later touch, hold or lift would dereference these nulled fields, so the button must
        // not receive input after delete.
        this.infoPanel = null;
        this.mCreo = null;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        mScene.revealCreoInfo();
        infoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch() {
        String message = mCreo.getName() + mContext.mLanguageManager.getString("Hp_is") + mCreo.mCurrentHP + "/" + mCreo.mTotalHP + ".";
        infoPanel.setPanelText(message);
        mScene.revealCreoInfo();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onDragOutside() {

    }

    @Override
    public void onLiftOutside() {
        infoPanel.hidePanelInfo();
    }

    @Override
    public void onExit() {
        mScene.revealCreoInfo();
    }

    @Override
    public void onHold() {
        onTouch();
    }

}
