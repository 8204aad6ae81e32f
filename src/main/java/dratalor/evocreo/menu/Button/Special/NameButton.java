/*
 * Battle-screen button over a creo's name that explains the creo's class in a CreoBaseInfoPanel.
 * Touching or holding rebuilds the message and shows the panel. Entering shows the panel with
 * whatever text it already holds. Activating, exiting or lifting outside hides it.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.util.Strings.WordUtil;

public class NameButton extends MenuButton {

    protected static final String TAG = NameButton.class.getSimpleName();

    private EvoCreoMain mContext;
    private BattleScene mScene;
    private CreoBaseInfoPanel infoPanel;
    private Creo mCreo;

    public NameButton(TextureRegion region, CreoBaseInfoPanel infoPanel, Creo Creo, EvoCreoMain context){
        super(new Button.ButtonStyle(new TextureRegionDrawable(region), null, null), context);
        // Sized to the texture region, so the touch area matches the drawn name.
        this.setSize(region.getRegionWidth(), region.getRegionHeight());
        this.infoPanel = infoPanel;
        this.mCreo = Creo;
        this.mContext = context;
        this.mScene = context.mSceneManager.mBattleScene;
    }

    @Override
    public void delete() {
        // Any later touch, hold or lift would dereference these nulled fields.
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
        String message;

        // A class of EClass.NONE gets the localized class_error text instead. Otherwise the
        // message names the class, then gives its strength and weakness enum names passed through
        // WordUtil.IDNameCaps, joined by localized fragments and ending with a period.
        if(mCreo.getCreoClass(mContext) != EClass.NONE){
            message = mCreo.getName() + mContext.mLanguageManager.getString("Class_is") + mCreo.getCreoClassName(mContext) + ". ";
            message = message + mCreo.getCreoClassName(mContext) +
                    mContext.mLanguageManager.getString("is_strong") + WordUtil.IDNameCaps(mCreo.getCreoClass(mContext).mStrength.toString()) +
                    mContext.mLanguageManager.getString("and") + mContext.mLanguageManager.getString("is_weak") +
                    WordUtil.IDNameCaps(mCreo.getCreoClass(mContext).mWeakness.toString()) + ".";
        }else {
            message = mCreo.getName() + mContext.mLanguageManager.getString("class_error");
        }
        infoPanel.setPanelText(message);
        // Unlike HPButton, this resets the scene's hide timer instead of calling revealCreoInfo.
        mScene.resetHideDuration();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside() {
        infoPanel.hidePanelInfo();

    }

    @Override
    public void onExit() {
        infoPanel.hidePanelInfo();
        mScene.revealCreoInfo();
    }

    @Override
    public void onEnter() {
        // No text is rebuilt here, so the panel shows the last message that any button set on it.
        mScene.revealCreoInfo();
        infoPanel.showPanelInfo();

    }

    @Override
    public void onHold() {
        onTouch();
    }

}
