/*
 * Battle-scene icon for a creo's element. Touching or holding it writes a sentence into the shared
 * info panel naming up to two elements it is strong against and up to two it is weak against.
 * Matches come from scanning every EElements value with compareTypes. Activating it reveals creo
 * info and hides the panel, and entering it reveals creo info and shows the panel with its current
 * text.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.util.Strings.WordUtil;

public class ElementButton extends MenuButton {

    protected static final String TAG = "ElementButton";

    private EvoCreoMain mContext;
    private BattleScene mScene;
    private EElements element;

    private CreoBaseInfoPanel infoPanel;



    public ElementButton(float x, float y, TextureRegion region, CreoBaseInfoPanel creoInfoPanel, EElements element, EvoCreoMain context) {
        super(new ButtonStyle(new TextureRegionDrawable(region), null, null), context);
        this.infoPanel = creoInfoPanel;
        this.element = element;
        this.mContext = context;
        this.mScene = context.mSceneManager.mBattleScene;

        this.setPosition(x, y);
    }

    @Override
    public void delete( ) {
        infoPanel=null;
        element=null;
    }

    @Override
    public void onActivate( ) {
        super.onActivate();
        mScene.revealCreoInfo();
        infoPanel.hidePanelInfo();
    }

    @Override
    public void onTouch( ) {
        // strongText and weakText stay null when no element matched, and that null decides which
        // sentence form is used.
        String strongText=null,weakText=null,completed;
        EElements[] strongestElements,weakestElements;
        // Two full scans of EElements, one collecting positive compareTypes results and one
        // collecting negative ones.
        strongestElements = getMatchingElements(element,true);
        weakestElements = getMatchingElements(element,false);

        // Slot 0 is filled before slot 1, so a null slot 0 means there were no matches.
        if (strongestElements[0] != null){//not empty here
            if (strongestElements[1] != null){
                // Two matches are joined with a slash, for example "Fire/Water".
                strongText = WordUtil.IDNameCaps(strongestElements[0].toString()) + "/" + WordUtil.IDNameCaps(strongestElements[1].toString());
            } else {
                strongText = WordUtil.IDNameCaps(strongestElements[0].toString());
            }
        }

        if (weakestElements[0] != null){//not empty here
            if (weakestElements[1] != null){
                weakText = WordUtil.IDNameCaps(weakestElements[0].toString())+ "/" + WordUtil.IDNameCaps(weakestElements[1].toString());
            } else {
                weakText = WordUtil.IDNameCaps(weakestElements[0].toString());
            }
        }

        if (strongText != null && weakText != null) {
            // No spaces are added between the parts, so the localized strings must carry their own
            // spacing.
            completed = WordUtil.IDNameCaps(element.toString())  + mContext.mLanguageManager.getString(("is_strong")) + strongText + mContext.mLanguageManager.getString(("and")) + mContext.mLanguageManager.getString(("is_weak")) + weakText + ".";
        } else if (strongText != null && weakText == null){
            completed = WordUtil.IDNameCaps(element.toString())  + mContext.mLanguageManager.getString(("is_strong")) + strongText+".";
        } else if (strongText == null && weakText != null){
            completed = WordUtil.IDNameCaps(element.toString())  + mContext.mLanguageManager.getString(("is_weak")) + weakText+".";
        } else {
            // The neutral form adds no closing period.
            completed =  WordUtil.IDNameCaps(element.toString())  + mContext.mLanguageManager.getString(("is_neutral"));
        }

        infoPanel.setPanelText(completed);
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
        // Does not rebuild the text, so the panel shows whatever was set last.
        mScene.revealCreoInfo();
        infoPanel.showPanelInfo();
    }

    @Override
    public void onHold( ) {
        // Holding rebuilds the sentence, so it reflects the current element.
        this.onTouch();
    }

    /**
     * Slot 0 takes the first match and every later match overwrites slot 1. With matches A, B and
     * C the result is [A, C]. The element itself is included whenever comparing it with itself
     * gives a non-zero result.
     */
    private EElements[] getMatchingElements(EElements element, boolean atleastStrong) {
        EElements[] elements = EElements.values();
        EElements[] strongestElements = new EElements[2];

        for (int i = 0; i < elements.length; i++) {
            if (element.compareTypes(elements[i]) > 0 && atleastStrong) {
                if (strongestElements[0] == null) {
                    strongestElements[0] = elements[i];
                } else {
                    strongestElements[1] = elements[i];
                }
            }
            if (element.compareTypes(elements[i]) < 0 && !atleastStrong) { //atleastWeak
                if (strongestElements[0] == null) {
                    strongestElements[0] = elements[i];
                } else {
                    strongestElements[1] = elements[i];
                }
            }
        }
        // Always length 2; unused slots are null.
        return strongestElements;
    }
}
