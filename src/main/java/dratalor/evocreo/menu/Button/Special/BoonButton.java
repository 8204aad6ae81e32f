/*
 * Battle-scene icon for one boon on a creo. Touching, entering or holding it fills and shows the
 * shared CreoBaseInfoPanel with the boon's localized name and current count from the creo's boon
 * map. Activating it or lifting outside hides the panel. Most callbacks also call the scene's
 * resetHideDuration. The button keeps left- and right-facing versions of its icon, and
 * setDirection chooses which one is drawn.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class BoonButton extends MenuButton {

    protected static final String TAG = "BoonButton";

    /**
     * Indexes into the regions array, which therefore needs at least two entries.
     */
    public static final int LEFT_ICON = 0;
    public static final int RIGHT_ICON = 1;

    private BattleScene mScene;
    private Drawable[] iconDrawables = new Drawable[2];
    private String boonName;


    private CreoBaseInfoPanel infoPanel;

    private EBoons boon;

    public BoonButton(float x, float y, TextureRegion[] regions, CreoBaseInfoPanel creoInfoPanel, EBoons boon, EvoCreoMain context) {
        // The button starts with the left icon as its up image and has no down or checked image.
        super(new ButtonStyle(new TextureRegionDrawable(regions[LEFT_ICON]), null, null), context);
        this.infoPanel = creoInfoPanel;
        // The boon's enum string is the language key, and the lookup happens once at construction.
        boonName = context.mLanguageManager.getString(boon.toString());


        // Taken from the scene manager at construction, so the battle scene must already exist.
        this.mScene = context.mSceneManager.mBattleScene;
        this.boon = boon;

        // Two prebuilt drawables let setDirection switch images just by reassigning style.up.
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
        // Only drops references. The touch callbacks dereference infoPanel, so they must not run
        // after this.
        infoPanel =null;
        boonName =null;
    }

    @Override
    public void onActivate( ) {
        super.onActivate();
        mScene.resetHideDuration();
        infoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch( ) {
        // Builds "<name> <LabelDuration text><value>" with no space before the value. If the boon
        // is missing from mBoons, the value prints as "null".
        infoPanel.setPanelText(boonName+" "+mMainContext.mLanguageManager.getString("LabelDuration")+infoPanel.getCreo().mBoons.get(boon));
        mScene.resetHideDuration();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onExit( ) {
        mScene.resetHideDuration();
    }

    @Override
    public void onEnter( ) {
        infoPanel.setPanelText(boonName+" "+mMainContext.mLanguageManager.getString("LabelDuration")+infoPanel.getCreo().mBoons.get(boon));
        mScene.resetHideDuration();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onHold( ) {

        // Holding keeps the text set by onTouch or onEnter and only keeps the panel showing.
        mScene.resetHideDuration();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onLiftOutside( ) {

        // Hides the panel without resetting the scene's hide duration.
        infoPanel.hidePanelInfo();
    }

    public EBoons getBoons( ) {
        return this.boon;
    }

    public String getTag( ) {
        return "BoonButton";
    }
}
