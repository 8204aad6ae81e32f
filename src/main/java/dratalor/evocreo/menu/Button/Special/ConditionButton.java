/*
 * Battle-scene icon for one condition on a creo, following the same pattern as the boon icons.
 * Touching or entering it writes the localized condition name and its value from the creo's
 * condition map into the shared info panel and shows it. Holding keeps the panel showing, and
 * activating or lifting outside hides it. setDirection swaps between the left- and right-facing
 * icons.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class ConditionButton extends MenuButton {

    protected static final String TAG = "ConditionButton";

    /**
     * Index positions in the regions array, which must hold at least two textures.
     */
    public static final int LEFT_ICON = 0;
    public static final int RIGHT_ICON = 1;

    private BattleScene mScene;
    private TextureRegionDrawable[] iconDrawables = new TextureRegionDrawable[2];
    private String conditionName;
    private EConditions condition;


    private CreoBaseInfoPanel infoPanel;


    public ConditionButton(float x, float y, TextureRegion[] regions, CreoBaseInfoPanel creoInfoPanel, EConditions condition, EvoCreoMain context) {
        // The button starts with the left icon as its up image and has no down or checked image.
        super(new ButtonStyle(new TextureRegionDrawable(regions[LEFT_ICON]), null, null), context);

        this.infoPanel = creoInfoPanel;
        // The condition's enum string is the language key, and it is resolved once.
        conditionName = context.mLanguageManager.getString(condition.toString());
        this.condition = condition;

        // The battle scene must already exist in the scene manager when the button is built.
        this.mScene = context.mSceneManager.mBattleScene;

        // Prebuilt so setDirection only has to reassign style.up.
        iconDrawables[LEFT_ICON] = new TextureRegionDrawable(regions[LEFT_ICON]);
        iconDrawables[RIGHT_ICON] = new TextureRegionDrawable(regions[RIGHT_ICON]);

        this.setPosition(x, y);
    }

    public void setDirection(boolean left) {

        if (left) {
            this.getStyle().up = iconDrawables[LEFT_ICON];
        } else {
            this.getStyle().up = iconDrawables[RIGHT_ICON];
        }
    }

    @Override
    public void delete( ) {
        // After this, the touch callbacks would dereference a null panel, so the button must not
        // receive input.
        infoPanel=null;
        conditionName=null;
    }

    @Override
    public void onActivate( ) {
        super.onActivate();
        mScene.resetHideDuration();
        infoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch( ) {
        // Produces "<name> <LabelDuration text><value>". A condition missing from mConditions
        // appears as "null".
        infoPanel.setPanelText(conditionName+" "+mMainContext.mLanguageManager.getString("LabelDuration")+infoPanel.getCreo().mConditions.get(condition));
        mScene.resetHideDuration();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside( ) {
        // Hides the panel without resetting the hide duration.
        infoPanel.hidePanelInfo();
    }

    @Override
    public void onExit( ) {
        mScene.resetHideDuration();
    }

    @Override
    public void onEnter( ) {
        infoPanel.setPanelText(conditionName+" "+mMainContext.mLanguageManager.getString("LabelDuration")+infoPanel.getCreo().mConditions.get(condition));
        mScene.resetHideDuration();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onHold( ) {

        // Does not rebuild the text; it keeps whatever onTouch or onEnter last set.
        mScene.resetHideDuration();
        infoPanel.showPanelInfo();
    }

    public EConditions getConditions( ) {
        return this.condition;
    }

    public String getTag( ) {
        return "ConditionButton";
    }
}
