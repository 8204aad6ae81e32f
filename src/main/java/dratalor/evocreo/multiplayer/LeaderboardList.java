/*
 * Builds a leaderboard panel from records fetched through the Nakama client: a title, a scrollable
 * list with one row per record, the current user's own row, and a cancel button that hides the
 * panel. The constructor lays out the title, then runs refreshLeaderboardList before creating the
 * button. Each refresh removes the rows it made last time, fetches again, and hands the new rows
 * to a fresh ScrollableList after detaching the old one. The personal row is added directly as a
 * child of the panel, outside the list. mLeaderboardListItem and mOwnerRecordItem hold the rows
 * from the last refresh so the next refresh can remove them.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.synozo.nakama.api.LeaderboardRecord;
import com.synozo.nakama.api.LeaderboardRecordList;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.util.Nearest;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class LeaderboardList extends GroupImage {
    protected static final String TAG = "LeaderboardList";
    private EvoCreoMain mContext;
    private final MenuTextButton mCancelButton;
    private final MainMenuScene mScene;
    private final ArrayList<LeaderboardListItem> mLeaderboardListItem;
    private MenuButtonGroup mMenuGroup;
    private ShiftLabel mListLabel;
    private ScrollableList mScrollListRect;
    private LeaderboardListItem mOwnerRecordItem;

    public LeaderboardList (EvoCreoMain pContext, TextureRegion region, final MainMenuScene pScene) {
        super(region, pContext);
        mContext = pContext;
        mScene = pScene;
        mMenuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pContext);
        mLeaderboardListItem = new ArrayList<>();

        setWidth(240);
        setHeight(160);
        mImage.setWidth(200);
        // Centres the 200-wide background image in the 240 by 160 panel, so x = 120 - 100 = 20;
        // the height term centres it vertically on y = 80.
        mImage.setPosition(120 - mImage.getWidth() / 2, 80 - mImage.getHeight() / 2);

        mListLabel = new ShiftLabel(pContext.mLanguageManager.getString("LabelLeaderBoard"), pContext.whiteLabelStyle, pContext);
        addActor(mListLabel);
        mListLabel.setOrigin(0, 0);
        // Centres the title using its unscaled width and puts its top 8 units below the panel's
        // top edge at 160; the later scale grows from the lower-left origin set above.
        mListLabel.setPosition(120 - mListLabel.getWidth() / 2, 160 - mListLabel.getHeight() - 8);
        mListLabel.setColor(GameConstants.COLOR_WHITE_TEXT);
        mListLabel.setScale(Nearest.Scale(1.1f, EvoCreoMain.mMainCamera));


        // The first fetch runs during construction, before the cancel button exists.
        refreshLeaderboardList();
        attachUserEntry();

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);

        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        mCancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), style, pContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Only hides the panel; the rows and the scroll list stay in place until the next
                // refresh.
                cancelLeaderboardList();
            }
        };
        // Centres the button horizontally, 8 units above the bottom; the int cast keeps the x
        // position on a whole unit.
        mCancelButton.setPosition((int) (getWidth() / 2 - mCancelButton.getWidth() / 2), 8);
        addActor(mCancelButton);
        mMenuGroup.add(mCancelButton);
    }

    private void attachUserEntry() {
    }

    public void cancelLeaderboardList() {
        setVisible(false);
    }

    public void refreshLeaderboardList() {
        // Removes every row built by the previous refresh before the list is cleared and refilled.
        for (LeaderboardListItem item : mLeaderboardListItem) {
            if (item != null) {
                item.remove();
            }
        }
        mLeaderboardListItem.clear();
        // The personal row is a direct child of the panel rather than part of the list, so it
        // needs its own removal.
        if (mOwnerRecordItem != null) {
            mOwnerRecordItem.remove();
            mOwnerRecordItem = null;
        }
        try {
            // These client calls can throw ExecutionException or InterruptedException, caught at
            // the end of this method.
            LeaderboardRecordList leaderboardRecordList = mContext.mNakamaClient.getLeaderboardUsers();
            for (final LeaderboardRecord record : leaderboardRecordList.getRecordsList()) {
                if (record == null) {
                    continue;
                }
                // The shown name is the username when present and otherwise the owner id.
                LeaderboardListItem leaderboardListItem = new LeaderboardListItem(LeaderboardListItem.ITEM_WIDTH, 15, mContext, record.getRank(), record.hasUsername() ? record.getUsername().getValue() : record.getOwnerId(), record.getScore());
                leaderboardListItem.setSize(LeaderboardListItem.ITEM_WIDTH, 15);
                // Rows are not added as children here; they are passed to the ScrollableList built
                // below along with this panel.
                LeaderboardList.this.mLeaderboardListItem.add(leaderboardListItem);

            }
            String userId = mContext.mNakamaClient.getUserId();
            // Only the first record of the user's own result is shown; an empty result leaves no
            // personal row.
            LeaderboardRecordList leaderboardOwner1 = mContext.mNakamaClient.getLeaderboardOwner(userId);
            LeaderboardRecord record1 = null;
            if (leaderboardOwner1.getRecordsList().size() > 0) {
                record1 = leaderboardOwner1.getRecords(0);
            }
            if (record1 != null) {
              LeaderboardListItem  ownerIndividualRecord = new LeaderboardListItem(LeaderboardListItem.ITEM_WIDTH, 15, mContext, record1.getRank(), record1.hasUsername() ? record1.getUsername().getValue() : record1.getOwnerId(), record1.getScore());
                // The personal row is narrower (140) than list rows and sits at (50, 30), between
                // the scroll area and the cancel button. Each refresh replaces the previous one.
                ownerIndividualRecord.setSize(140, 15);
                ownerIndividualRecord.setPosition(50, 30);
                addActor(ownerIndividualRecord);
                mOwnerRecordItem = ownerIndividualRecord;
            }
            if (mScrollListRect != null) {
                // Detaching first keeps the old list from remaining beside the new one.
                mScrollListRect.detachList();
            }
            // An empty row list still builds a ScrollableList, with an empty array.
            mScrollListRect = new ScrollableList(28, 45, LeaderboardListItem.ITEM_WIDTH, 90, 1, 0, 0, mLeaderboardListItem.toArray(new GroupListItem[mLeaderboardListItem.size()]), this, mContext);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    public void dispose() {

    }
}
