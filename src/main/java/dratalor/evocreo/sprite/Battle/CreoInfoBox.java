/*
 * Text panel for creature details that slides in and out horizontally toward the player's or the
 * opponent's side. It starts hidden and ignores touches. Its label wraps inside the box.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Misc.CulledBox;

public class CreoInfoBox extends CulledBox
{
    protected static final String TAG = "MoveInfoBox";
    public ShiftLabel mPanelInfoText;
    private boolean mIsPlayerSide;

    public CreoInfoBox(BattleScene scene, EvoCreoMain context)
    {
        this(scene,true,context);
    }

    public CreoInfoBox(BattleScene scene, boolean isPlayerSide, EvoCreoMain context)
    {
        super(0, 4, scene.mMoveBox, context.mAssetManager.mBattleAssets.mBattleTexture.get("Creo Info Background"), true, null, context);
        // Starts hidden; showBox reveals it.
        hideBoxImediate();
        mIsPlayerSide = isPlayerSide;
        mPanelInfoText = new ShiftLabel("", context.whiteLabelStyle, context);

        // Text starts 5% in from the left and 95% up, and wraps at 92.5% of the box width.
        mPanelInfoText.setPosition(this.getWidth() * .05f, this.getHeight() * .95f);
        mPanelInfoText.setWrap(true);
        mPanelInfoText.setWidth(this.getWidth() * .925f);

        addActor(mPanelInfoText);
        this.setTouchable(Touchable.disabled);
        mPanelInfoText.setTouchable(Touchable.disabled);

    }

    @Override
    public void hideBox()
    {
        super.hideBoxX(mIsPlayerSide, null);
    }

    @Override
    public void showBox()
    {
        super.showBoxX(mIsPlayerSide, null);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // Refreshes mParentTextBox from the current parent before every draw, so it stays correct
        // after the box is re-added elsewhere, as the info panels do.
        mParentTextBox = this.getParent();
        super.draw(batch, parentAlpha);
    }
}
