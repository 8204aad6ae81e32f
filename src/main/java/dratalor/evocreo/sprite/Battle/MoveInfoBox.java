/*
 * Builds a hidden panel, attached to the battle scene's move box, that holds two white text labels
 * for move info and move description. Its first two size arguments are 4% of the move box width
 * and the region height of the "Battle Elite Skill Back" texture; for a 200-wide move box the
 * first is 8. After the box is hidden, each label is created only if its field is still null and
 * added only if it has no parent yet, so no label is built or attached twice.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Misc.CulledBox;

public class MoveInfoBox extends CulledBox {
    protected static final String TAG = "MoveInfoBox";

    public ShiftLabel mMoveInfoText;
    public ShiftLabel mMoveDescriptionText;

    public MoveInfoBox(BattleScene pScene, EvoCreoMain pContext)
    {
        super((int) (pScene.mMoveBox.getWidth()*0.04f),
                pContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Elite Skill Back").getRegionHeight(), pScene.mMoveBox, pContext.mAssetManager.mBattleAssets.mBattleTexture.get("Move Info Background"), null, pContext);

        hideBoxImediate();
        final LabelStyle mTouchRectLightBlue = new LabelStyle(
                pContext.mAssetManager.mFont,
                GameConstants.COLOR_WHITE_TEXT);
        if (mMoveInfoText == null)
        {
            mMoveInfoText = new ShiftLabel("", mTouchRectLightBlue, pContext);
        }
        if (mMoveDescriptionText == null)
        {
            mMoveDescriptionText = new ShiftLabel("", mTouchRectLightBlue, pContext);
        }

        // reset the colors
        mMoveInfoText.setColor(GameConstants.COLOR_WHITE_TEXT);
        mMoveDescriptionText.setColor(GameConstants.COLOR_WHITE_TEXT);
        if (!mMoveInfoText.hasParent())
            addActor(mMoveInfoText);
        if (!mMoveDescriptionText.hasParent())
            addActor(mMoveDescriptionText);

        // Touch is disabled on the box and on both labels, so none of them receives input events.
        this.setTouchable(Touchable.disabled);
        mMoveInfoText.setTouchable(Touchable.disabled);
        mMoveDescriptionText.setTouchable(Touchable.disabled);
    }
}
