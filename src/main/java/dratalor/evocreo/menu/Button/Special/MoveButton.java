/*
 * Battle move button that drives the scene's shared move info box for one move. Touching, entering
 * or holding shows the box and rewrites its text from Moves lookups. Activating or lifting outside
 * hides the box, and activation also fires the listener stored by setOnTouchListener before the
 * base handling runs. The box belongs to the BattleScene, so it always shows whatever the last
 * button to call showMoveDescription wrote.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;

public class MoveButton extends MenuButton {
    private EMove_ID moveId;
    private EvoCreoMain mContext;
    private BattleScene mScene;
    private OnTouchListener touchListener;

    public MoveButton(EMove_ID moveId, TextureRegion texture, BattleScene scene, EvoCreoMain context){
        // Only the up drawable is given and down and checked are null, so the button looks the
        // same when pressed.
        super(new ButtonStyle(new TextureRegionDrawable(texture), null, null), context);
        this.moveId = moveId;
        this.mContext = context;
        this.mScene = scene;
    }

    @Override
    public void delete() {
        moveId = null;
    }

    @Override
    public void onActivate() {
        //Remove move description box
        hideMoveDescription();
        // The listener is held in this class, not in the base, so it fires only here, and before
        // super.onActivate.
        if(touchListener != null) touchListener.onTouchReleased();
        super.onActivate();
    }

    @Override
    public void onTouch() {
        //Show move description box
        showMoveDescription();
        super.onTouch();
    }

    @Override
    public void onExit() {
        super.onExit();
    }

    @Override
    public void onLiftOutside() {
        hideMoveDescription();
    }

    @Override
    public void onEnter() {
        //show move description box
        showMoveDescription();
        super.onEnter();
    }

    @Override
    public void onHold() {
        //show move description box
        showMoveDescription();
        super.onHold();
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener){
        this.touchListener = touchListener;
    }


    /**
     * Show information about the current move
     */
    public void showMoveDescription(){
        // The box is made visible before showBox, and its text is refreshed afterwards, so it
        // shows this move's data even when another button filled it last.
        mScene.mMoveInfoBox.setVisible(true);
        this.mScene.mMoveInfoBox.showBox();
        this.updateMoveDescription();
    }

    public void hideMoveDescription(){
        mScene.mMoveInfoBox.hideBox();
    }
    private void updateMoveDescription(){
        //initialize move info
        //name, element, type, recharge time
        String title = mContext.mLanguageManager.getString("LabelName") + Moves.getName(moveId) + "  " +
                mContext.mLanguageManager.getString("LabelElement") + Moves.getElementName(moveId, mContext) + "  \n" +
                mContext.mLanguageManager.getString("LabelType") + Moves.getType(moveId, mContext).toString() + "  " +
                mContext.mLanguageManager.getString("LabelRecharge") + Moves.getRecoveryDuration(moveId, mContext);
        //description text
        String description = Moves.getDescription(moveId, mContext);
        //set move button info box's text
        mScene.mMoveInfoBox.mMoveInfoText.setText(title);
        mScene.mMoveInfoBox.mMoveDescriptionText.setText(description);
        // Resetting the scale to 1 makes getFontScaleY below return 1, so heightOffset equals the
        // info text's preferred height.
        mScene.mMoveInfoBox.mMoveInfoText.setFontScale(1);
        mScene.mMoveInfoBox.mMoveInfoText.setHeight(mScene.mMoveInfoBox.mMoveInfoText.getPrefHeight());
        //padding
        int padding = (int)(mScene.mMoveInfoBox.getWidth() * 0.025F);
        int wrapwidth = (int)(mScene.mMoveInfoBox.getWidth()*mScene.mMoveInfoBox.getScaleX() * 0.95F);
        //set mMoveDescriptionText wrap width
        mScene.mMoveInfoBox.mMoveDescriptionText.setWrap(true);
        mScene.mMoveInfoBox.mMoveDescriptionText.setWidth(wrapwidth);
        mScene.mMoveInfoBox.mMoveDescriptionText.setHeight(mScene.mMoveInfoBox.mMoveDescriptionText.getPrefHeight());
        //total movedescription text offset
        int heightOffset = (int)(mScene.mMoveInfoBox.mMoveInfoText.getPrefHeight() * mScene.mMoveInfoBox.mMoveInfoText.getFontScaleY());
        //set position
        mScene.mMoveInfoBox.mMoveInfoText.setPosition(padding, 73 - mScene.mMoveInfoBox.mMoveInfoText.getPrefHeight() * mScene.mMoveInfoBox.mMoveInfoText.getFontScaleY());
        mScene.mMoveInfoBox.mMoveDescriptionText.setPosition(padding, 73 - heightOffset - mScene.mMoveInfoBox.mMoveDescriptionText.getPrefHeight());
    }

}
