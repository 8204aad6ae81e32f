/*
 * Touch and keyboard control for a set of IMenuButtons. Each added button gets a
 * MenuButtonGroupTouchListener, which activates whichever group button the touch is released over.
 * Key events reach MenuButtonGroupKeyListener on mInputGroup once setKeyboardFocus gives it the
 * stage's keyboard focus: the arrows move the selection (at first the first button added) to the
 * nearest usable button in that direction, shown as checked; Enter or Space activate it, and F1
 * shows where the buttons are. A disabled group ignores touches and keys.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;

import unnamed.MenuButtonGroupKeyListener;
import unnamed.MenuButtonGroupTouchListener;

public class MenuButtonGroup {

    /** Weight of the sideways distance when looking for the next button in a direction. */
    private static final float CROSS_AXIS_WEIGHT = 2f;

    public IMenuButton selected;
    public Group mInputGroup;
    private final Array<IMenuButton> mButtons = new Array<IMenuButton>();
    private final EvoCreoMain mContext;
    private Stage mStage;
    private boolean mDisabled;

    public static boolean isGroupDisabled(MenuButtonGroup group) {
        return group.mDisabled;
    }

    public static Array getButtons(MenuButtonGroup group) {
        return group.mButtons;
    }

    public MenuButtonGroup(EvoCreoMain context) {
        this(null, context);
    }

    public MenuButtonGroup(Stage stage, EvoCreoMain context) {
        mStage = stage;
        mContext = context;
        mInputGroup = new Group();
        mInputGroup.addListener(new MenuButtonGroupKeyListener(this));
    }

    public void add(IMenuButton button) {
        if (!mButtons.contains(button, true)) {
            button.addMenuGroupListener(new MenuButtonGroupTouchListener(this, button));
            mButtons.add(button);
        }
        // The activation keys always have a button to act on, the first one until arrows move on.
        if (selected == null) {
            selected = button;
        }
    }

    public void addAll(ArrayList<IMenuButton> buttons) {
        for (IMenuButton button : buttons) {
            add(button);
        }
    }

    public void remove(IMenuButton button) {
        if (mButtons.removeValue(button, true)) {
            button.removeMenuGroupListener();
        }
        if (selected == button) {
            selected = mButtons.size > 0 ? mButtons.first() : null;
        }
    }

    public void clear() {
        for (IMenuButton button : mButtons) {
            button.removeMenuGroupListener();
        }
        mButtons.clear();
        selected = null;
    }

    public void dispose() {
        clear();
        mInputGroup.clearListeners();
        mStage = null;
    }

    public void setButtonsDisabled(boolean disabled) {
        mDisabled = disabled;
    }

    public void setKeyboardFocus() {
        if (mStage != null) {
            mStage.setKeyboardFocus(mInputGroup);
        }
    }

    /**
     * The usable button nearest to from in the given direction, marked checked; from itself when
     * there is none. Without a from button the top-left usable button is taken.
     */
    public static IMenuButton findNextButton(MenuButtonGroup group, IMenuButton from, EDirections direction) {
        IMenuButton next = null;
        float best = Float.MAX_VALUE;
        Vector2 origin = from != null ? centerOf(from) : null;
        for (IMenuButton button : group.mButtons) {
            if (button == from || !button.isEnabled() || !button.isVisible() || !button.hasParent()) {
                continue;
            }
            Vector2 center = centerOf(button);
            float score;
            if (origin == null) {
                score = center.x - center.y;
            } else {
                float dx = center.x - origin.x;
                float dy = center.y - origin.y;
                float ahead;
                float aside;
                switch (direction) {
                    case UP:
                        ahead = dy;
                        aside = dx;
                        break;
                    case DOWN:
                        ahead = -dy;
                        aside = dx;
                        break;
                    case LEFT:
                        ahead = -dx;
                        aside = dy;
                        break;
                    case RIGHT:
                        ahead = dx;
                        aside = dy;
                        break;
                    default:
                        continue;
                }
                if (ahead <= 0) {
                    continue;
                }
                score = ahead + CROSS_AXIS_WEIGHT * Math.abs(aside);
            }
            if (score < best) {
                best = score;
                next = button;
            }
        }
        if (next == null) {
            return from;
        }
        if (from != null) {
            from.setChecked(false);
        }
        next.setChecked(true);
        return next;
    }

    private static Vector2 centerOf(IMenuButton button) {
        return ((Actor) button).localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
    }

    /**
     * Switches the outline of every button in the group on or off, so a keyboard player can see
     * where the buttons are.
     */
    public static void showHelp(MenuButtonGroup group) {
        for (IMenuButton button : group.mButtons) {
            ((Actor) button).setDebug(!button.getDebug());
        }
    }
}
