/*
 * Invisible battle-scene hit area, 5 by 83, over a creo's experience display. Touching or holding
 * it writes the creo's experience into the shared info panel and shows it. Activating it reveals
 * creo info and hides the panel, and entering it reveals info and shows the panel with its current
 * text.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class ExpButton extends MenuButton {

    protected static final String TAG = "ExpButton";

    private EvoCreoMain mContext;
    private BattleScene mScene;
    private Creo mCreo;

    private CreoBaseInfoPanel infoPanel;



    public ExpButton(int x, int y, CreoBaseInfoPanel creoInfoPanel, Creo creo, EvoCreoMain context) {
        // An empty style gives the button nothing to draw, so it acts purely as a touch region.
        super(new ButtonStyle(),context);

        this.infoPanel = creoInfoPanel;
        this.mCreo = creo;
        this.mContext = context;
        this.mScene = context.mSceneManager.mBattleScene;

        this.setPosition(x, y);
        // The size is set explicitly because an empty style provides no preferred size.
        this.setSize(5,83);
    }

    @Override
    public void delete( ) {
        infoPanel=null;
        mCreo=null;
    }

    @Override
    public void onActivate( ) {
        super.onActivate();
        mScene.revealCreoInfo();
        infoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch( ) {

        String text;
        // Builds "<name><Exp_is>12/40. <name><Total_exp_is>152." from the current values. The int
        // casts truncate, so 12.7 gained shows as 12. The next-level requirement is fetched again
        // on every touch.
        text = mCreo.getName()
                + mContext.mLanguageManager.getString("Exp_is")
                + (int) mCreo.mEXPGainedFromCurrentLevel
                + "/"
                + CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext)
                + ". "
                + mCreo.getName()
                + mContext.mLanguageManager.getString("Total_exp_is")
                + (int) mCreo.mTotalExperience
                + ".";

        infoPanel.setPanelText(text);
        mScene.resetHideDuration();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside( ) {
        infoPanel.hidePanelInfo();
    }

    @Override
    public void onExit( ) {
        mScene.resetHideDuration();
    }

    @Override
    public void onEnter( ) {
        // Does not refresh the text, so it may show the values from the last touch.
        mScene.revealCreoInfo();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onHold( ) {
        // Holding rebuilds the text, so the shown values stay current.
        this.onTouch();
    }
}
