/*
 * One selectable cell of a GroupList: a Group on a background image drawn from its style. highlight
 * shows the style's selected drawable, or tints the background when the style has none, and
 * clearHighlight goes back to the unselected look. The list calls onActivate when the item is
 * chosen; by default that reports a release to the item's touch listener, and subclasses put their
 * own action there instead. isOver tests a point given in the list's coordinates.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class GroupListItem extends Group {

    public Image mImage;
    protected EvoCreoMain mContext;
    private final GroupList.GroupListStyle mStyle;
    private OnTouchListener mTouchListener;

    public GroupListItem(GroupList.GroupListStyle style, EvoCreoMain context) {
        super();
        mStyle = style;
        mContext = context;
        mImage = new Image(style.unselected);
        // A style with its own size stretches the background to it, as nine-patch rows do.
        if (style.width > 0 && style.height > 0) {
            mImage.setSize(style.width, style.height);
        }
        setSize(mImage.getWidth(), mImage.getHeight());
        addActor(mImage);
    }

    public void setTouchListener(OnTouchListener touchListener) {
        mTouchListener = touchListener;
    }

    public void onActivate() {
        if (mTouchListener != null) {
            mTouchListener.onTouchReleased();
        }
    }

    public void highlight() {
        if (mStyle.selected != null) {
            mImage.setDrawable(mStyle.selected);
        } else {
            mImage.setColor(GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE);
        }
    }

    public void clearHighlight() {
        mImage.setDrawable(mStyle.unselected);
        mImage.setColor(GameConstants.COLOR_VISIBLE);
    }

    public boolean isOver(float x, float y) {
        return isVisible() && x >= getX() && x < getX() + getWidth() * getScaleX()
                && y >= getY() && y < getY() + getHeight() * getScaleY();
    }
}
