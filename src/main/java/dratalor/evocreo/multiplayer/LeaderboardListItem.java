/*
 * Draws one leaderboard row: a nine-patch box holding a rank label, a name label and a
 * right-aligned score label. Callers construct it and then call setSize, which also resizes the
 * background image so the box fills the row.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;

public class LeaderboardListItem extends GroupListItem {
    protected static final String TAG = "LeaderboardListItem";
    /**
     * Used by LeaderboardList for row and scroll-area width, and here as the right edge that the
     * score label aligns to.
     */
    public static final int ITEM_WIDTH = 180;
    private EvoCreoMain mContext;

    public LeaderboardListItem(int pWidth, int pHeight, EvoCreoMain pContext, long rank, String name, long score) {
        // The nine-patch keeps 2-unit borders fixed on every side, so only the middle of the box
        // stretches.
        super(new GroupList.GroupListStyle(new NinePatchDrawable(new NinePatch(pContext.mAssetManager.mGeneralAssets.mTexture.get("variable option box"), 2, 2, 2, 2)), pWidth, pHeight), pContext);
        mContext = pContext;

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);

        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // A rank of 3 is shown as "3.".
        ShiftLabel rankLabel = new ShiftLabel(rank + ".", pContext.blackLabelStyle, pContext);
        addActor(rankLabel);
        // pHeight / 2 is integer division: for a height of 15 it gives 7, so a label 10 high sits
        // at y = 2.
        rankLabel.setPosition(4, pHeight / 2 - rankLabel.getHeight() / 2);

        ShiftLabel userNameLabel = new ShiftLabel(name, pContext.blackLabelStyle, pContext);
        addActor(userNameLabel);
        userNameLabel.setPosition(20, rankLabel.getY());

        ShiftLabel scoreLabel = new ShiftLabel("PTS:" + score, pContext.blackLabelStyle, pContext);
        addActor(scoreLabel);
        // Right-aligns against ITEM_WIDTH rather than pWidth: a score label 40 wide sits at 180 -
        // 40 - 4 = 136.
        scoreLabel.setPosition(ITEM_WIDTH - scoreLabel.getWidth() - 4, userNameLabel.getY());
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // Resizing the background image with the row keeps the box matching the size the caller
        // set.
        mImage.setSize(width, height);
    }
}
