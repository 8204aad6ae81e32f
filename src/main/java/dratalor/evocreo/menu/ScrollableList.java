/*
 * Builds a GroupList from the given items, wraps it in a ScrollPane added to the parent group at
 * the requested bounds, and keeps both. Later calls can refill the list, clear its selection,
 * disable it or detach it. The pane always forces vertical scrolling and carries a
 * ScrollableListTouchListener built around this object. The two highlight flags are only stored
 * here by their setters.
 */
package dratalor.evocreo.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.ScrollableListTouchListener;

public class ScrollableList {
    //===========================================================
    // CONSTANTS
    //===========================================================
    protected static final String TAG = ScrollableList.class.getSimpleName();
    protected static final float TRANSITION_DURATION = 0.75f;
    //===========================================================
    // FIELDS / OBJECTS
    //===========================================================
    public ScrollPane scroll;
    protected boolean mAutoClearSelectHighlight;
    private GroupList list;
    private boolean removeHighlight;

    public ScrollableList(int pX, int pY, int pW, int pH, int pRowView, int pVGap, int pHGap, GroupListItem[] pItems, Group pParent, EvoCreoMain game) {
        // Defaults pForceScrollX to true.
        this(pX, pY, pW, pH, pRowView, pVGap, pHGap, pItems, pParent, true, game);
    }

    public ScrollableList(int pX, int pY, int pW, int pH, int pRowView, int pVGap, int pHGap, GroupListItem[] pItems, Group pParent, boolean pForceScrollX, EvoCreoMain game) {
        list = new GroupList(pItems, pForceScrollX, pW, pH, pRowView, pVGap, pHGap);
        scroll = new ScrollPane(list);
        pParent.addActor(scroll);

        scroll.setBounds(pX, pY, pW, pH);
        // Vertical scrolling is always forced and horizontal never is, whatever pForceScrollX
        // says; that flag goes only to GroupList.
        scroll.setForceScroll(false, true);
        scroll.addListener(new ScrollableListTouchListener(this));
    }

    public ScrollableList(int pX, int pY, int pW, int pH, GroupListItem[] pItems, Group pParent, EvoCreoMain game) {
        // One row per view and no gaps.
        this(pX, pY, pW, pH, 1, 0, 0, pItems, pParent, game);
    }

    public void setRemoveHighlight(boolean pRemoveHighlight) {
        this.removeHighlight = pRemoveHighlight;
    }

    public void setRemoveSelectHighlight(boolean pAutoClearSelectHighlight) {
        this.mAutoClearSelectHighlight = pAutoClearSelectHighlight;
    }

    public void setListDisabled(boolean pDisabled) {
        // Disabling makes the list unselectable, and enabling makes it selectable again.
        this.list.setSelectable(!pDisabled);
    }

    public void detachList() {
        // Removes the pane from its parent and drops its child, then empties the list and removes
        // it.
        this.scroll.remove();
        this.scroll.clear();
        this.list.clear();
        this.list.remove();
    }

    public void update(GroupListItem[] pItems) {
        // Replaces the list's items; the pane and its bounds stay as they are.
        this.list.setItems(pItems);
    }

    public void clearHighlight() {
        this.list.clearSelection();
    }

    public GroupList getList() {
        return this.list;
    }

    public void setBounds(int pX, int pY, int pWidth, int pHeight){
        // Moves and resizes only the scroll pane.
        this.scroll.setBounds(pX,pY,pWidth, pHeight);
    }
}
