/*
 * A pop-up list: a SpriteBox that slides in from one side of the screen with a scrolling grid of
 * GroupListItems on it and a cancel button beside it. The three numbers given with the items lay
 * out the grid (items per row, gap between rows, gap between items) and the flag goes on to the
 * list as forceScrollX. setDimensions places the list inside the box. The cancel button closes the
 * list, or hands the release to the handler set with setCancelButtonListener.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.ScrollableList;

import java.util.ArrayList;

import unnamed.SelectionBoxButton;

public class SelectionBox extends Group {

    private static final int BUTTON_GAP = 2;

    public EvoCreoMain mContext;
    private final TextureRegion mBackground;
    private final boolean mForceScrollX;
    private final SpriteBox mListBox;
    /** A menu button takes touches through its group: the cancel button's. */
    private final MenuButtonGroup mButtonGroup;
    private final SelectionBoxButton mCancelButton;
    /** Where the box rests while shown. */
    private final int mShownX;
    private OnTouchListener mTouchReleaseHandler;
    private ScrollableList mList;
    private ArrayList<GroupListItem> mItems;
    private int mRowView;
    private int mVGap;
    private int mHGap;
    private int mListX;
    private int mListY;
    private int mListWidth;
    private int mListHeight;

    public static OnTouchListener getTouchReleaseHandler(SelectionBox box) {
        return box.mTouchReleaseHandler;
    }

    public SelectionBox(int rowView, int vGap, int hGap, ArrayList<GroupListItem> items, boolean forceScrollX, EDirections side,
                        TextureRegion background, IBoxStage boxStage, EvoCreoMain context) {
        super();
        mContext = context;
        mBackground = background;
        mForceScrollX = forceScrollX;
        mRowView = rowView;
        mVGap = vGap;
        mHGap = hGap;
        mItems = items;

        float screenWidth = EvoCreoMain.mMainCamera.viewportWidth;
        float screenHeight = EvoCreoMain.mMainCamera.viewportHeight;
        int width = background.getRegionWidth();
        int height = background.getRegionHeight();
        boolean fromLeft = side == EDirections.LEFT;
        // Hidden just past the screen edge on its side, shown against that edge.
        int hiddenX = fromLeft ? -width : (int) screenWidth;
        mShownX = fromLeft ? 0 : (int) screenWidth - width;
        mListBox = new SpriteBox(hiddenX, (int) ((screenHeight - height) / 2), background, true, fromLeft, boxStage, context);
        addActor(mListBox);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] regions = context.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(regions[0]);
        style.down = new TextureRegionDrawable(regions[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, context);
        style.checked = GeneralMethods.getcheckedTexture(style, context);
        style.font = context.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mCancelButton = new SelectionBoxButton(this, context.mLanguageManager.getString("CancelLabel"), style, context);
        // Beside the box on the screen side, level with its top, so it slides in with the box.
        mCancelButton.setPosition(fromLeft ? width + BUTTON_GAP : -mCancelButton.getWidth() - BUTTON_GAP,
                height - mCancelButton.getHeight());
        mListBox.addActor(mCancelButton);
        mButtonGroup = new MenuButtonGroup(context);
        mButtonGroup.add(mCancelButton);

        mListWidth = width;
        mListHeight = height;
        buildList();
        setVisible(false);
    }

    private void buildList() {
        removeList();
        mList = new ScrollableList(mListX, mListY, mListWidth, mListHeight, mRowView, mVGap, mHGap,
                mItems.toArray(new GroupListItem[0]), mListBox, mForceScrollX, mContext);
    }

    public SpriteBox getListBox() {
        return mListBox;
    }

    public TextureRegion getBackgroundTexture() {
        return mBackground;
    }

    public void setCancelButtonListener(OnTouchListener listener) {
        mTouchReleaseHandler = listener;
    }

    /**
     * Places the list at x, y inside the box, width by height.
     */
    public void setDimensions(int x, int y, int width, int height) {
        mListX = x;
        mListY = y;
        mListWidth = width;
        mListHeight = height;
        buildList();
    }

    public void updateList(int rowView, int vGap, int hGap, ArrayList<GroupListItem> items) {
        mRowView = rowView;
        mVGap = vGap;
        mHGap = hGap;
        mItems = items;
        buildList();
    }

    /**
     * Takes the list off the box; the box and its other children stay.
     */
    public void removeList() {
        if (mList != null) {
            mList.detachList();
            mList = null;
        }
    }

    public void showList() {
        setVisible(true);
        mCancelButton.enableButton();
        mListBox.showBoxX(mShownX, false, null);
    }

    public void hideList(final OnStatusUpdateListener listener) {
        mCancelButton.disableButton();
        mListBox.hideBoxX(false, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                setVisible(false);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    public void delete() {
        removeList();
        mCancelButton.delete();
        mButtonGroup.dispose();
        mTouchReleaseHandler = null;
        clear();
    }
}
