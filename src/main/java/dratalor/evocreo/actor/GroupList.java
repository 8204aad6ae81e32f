/*
 * A grid of GroupListItems meant to sit in a ScrollPane (see ScrollableList). Items fill rows of
 * rowView cells from the top, hGap apart across and vGap apart down. The list is at least w by h;
 * it grows downwards with more rows and, unless forceScrollX pins it to w, sideways with wider
 * rows. A GroupListTouchListener turns a release over an item into selectItemAt, which highlights
 * that item and activates it. A locked list keeps its highlight where it is but still activates
 * items; revert goes back to the selection before the last change; an unselectable list ignores
 * touches.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import unnamed.GroupListTouchListener;

public class GroupList extends WidgetGroup {

    /**
     * Backgrounds of a list item. A width and height above zero size the item to them instead of
     * to the drawable.
     */
    public static class GroupListStyle {
        public Drawable unselected;
        public Drawable selected;
        public int width;
        public int height;

        public GroupListStyle() {
        }

        public GroupListStyle(Drawable background, int width, int height) {
            this.unselected = background;
            this.width = width;
            this.height = height;
        }
    }

    private GroupListItem[] mItems;
    private final boolean mForceScrollX;
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mRowView;
    private final int mVGap;
    private final int mHGap;
    private int mSelectedIndex = -1;
    private int mPreviousIndex = -1;
    private boolean mSelectable = true;
    private boolean mLocked;

    public GroupList(GroupListItem[] items, boolean forceScrollX, int w, int h, int rowView, int vGap, int hGap) {
        super();
        mForceScrollX = forceScrollX;
        mMinWidth = w;
        mMinHeight = h;
        mRowView = Math.max(1, rowView);
        mVGap = vGap;
        mHGap = hGap;
        setItems(items);
    }

    public void setItems(GroupListItem[] items) {
        mItems = items;
        clearChildren();
        clearListeners();
        mSelectedIndex = -1;
        mPreviousIndex = -1;
        float cellWidth = 0;
        float cellHeight = 0;
        for (GroupListItem item : items) {
            cellWidth = Math.max(cellWidth, item.getWidth());
            cellHeight = Math.max(cellHeight, item.getHeight());
            addActor(item);
        }
        // A list pinned to its width puts in a row only the items that fit in it.
        int perRow = !mForceScrollX || cellWidth <= 0 ? mRowView
                : Math.max(1, Math.min(mRowView, (int) ((mMinWidth + mHGap) / (cellWidth + mHGap))));
        int columns = Math.min(perRow, Math.max(1, items.length));
        int rows = (items.length + perRow - 1) / perRow;
        float contentWidth = columns * cellWidth + (columns - 1) * mHGap;
        float contentHeight = rows * cellHeight + Math.max(0, rows - 1) * mVGap;
        float width = mForceScrollX ? mMinWidth : Math.max(mMinWidth, contentWidth);
        float height = Math.max(mMinHeight, contentHeight);
        setSize(width, height);
        for (int i = 0; i < items.length; i++) {
            int row = i / perRow;
            int column = i % perRow;
            items[i].setPosition(column * (cellWidth + mHGap), height - (row + 1) * cellHeight - row * mVGap);
        }
        addListener(new GroupListTouchListener(this, items));
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void selectItemAt(float x, float y) {
        for (int i = 0; i < mItems.length; i++) {
            if (mItems[i].isOver(x, y)) {
                mPreviousIndex = mSelectedIndex;
                if (!mLocked) {
                    setSelectedIndex(i);
                }
                mItems[i].onActivate();
                return;
            }
        }
    }

    public void setSelectedIndex(int index) {
        for (GroupListItem item : mItems) {
            item.clearHighlight();
        }
        if (index >= 0 && index < mItems.length) {
            mItems[index].highlight();
            mSelectedIndex = index;
        } else {
            mSelectedIndex = -1;
        }
    }

    public void clearSelection() {
        setSelectedIndex(-1);
    }

    public void revert() {
        setSelectedIndex(mPreviousIndex);
    }

    public void setLock(boolean locked) {
        mLocked = locked;
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }
}
