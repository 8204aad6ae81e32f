/*
 * A pop-up column of option buttons on a background that fits them. Buttons are added in order
 * from the top; attachOptions lays them out, puts the menu on the stage at the given point (at
 * mid-height when only x is given) and hands the buttons to a MenuButtonGroup so touches and keys
 * reach them, with the keyboard focus. removeOptions takes the menu down, forgets the buttons and
 * gives the focus back; owners override it to give their own controls back.
 */
package dratalor.evocreo.menu;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;

import java.util.ArrayList;

public class VariableOptionsMenu extends Group {

    private static final int PADDING = 2;

    private final Stage mStage;
    private final MenuButtonGroup mButtonGroup;
    private final Image mBackground;
    private final ArrayList<MenuTextButton> mButtons = new ArrayList<MenuTextButton>();
    /** Keyboard focus before the menu opened, given back when it closes. */
    private Actor mPreviousFocus;

    public VariableOptionsMenu(Stage stage, EvoCreoMain context) {
        this(null, stage, context);
    }

    public VariableOptionsMenu(TextureRegion background, Stage stage, EvoCreoMain context) {
        super();
        mStage = stage;
        mButtonGroup = new MenuButtonGroup(stage, context);
        mBackground = background != null ? new Image(background) : null;
    }

    public void add(MenuTextButton button) {
        mButtons.add(button);
    }

    public int size() {
        return mButtons.size();
    }

    public void attachOptions(int x) {
        attachOptions(x, -1);
    }

    /**
     * Places the menu's lower-left corner at x, y; a negative y centres it on the stage's height.
     */
    public void attachOptions(int x, int y) {
        clearChildren();
        mButtonGroup.clear();
        float width = 0;
        float height = PADDING;
        for (MenuTextButton button : mButtons) {
            width = Math.max(width, button.getWidth());
            height += button.getHeight() + PADDING;
        }
        width += PADDING * 2;
        setSize(width, height);
        if (mBackground != null) {
            mBackground.setSize(width, height);
            addActor(mBackground);
        }
        float top = height - PADDING;
        for (MenuTextButton button : mButtons) {
            top -= button.getHeight();
            button.setPosition((int) ((width - button.getWidth()) / 2), (int) top);
            top -= PADDING;
            addActor(button);
            mButtonGroup.add(button);
        }
        setPosition(x, y < 0 ? (int) ((mStage.getHeight() - height) / 2) : y);
        mStage.addActor(this);
        toFront();
        if (mStage.getKeyboardFocus() != mButtonGroup.mInputGroup) {
            mPreviousFocus = mStage.getKeyboardFocus();
        }
        mButtonGroup.setKeyboardFocus();
    }

    public void removeOptions() {
        mButtonGroup.clear();
        mButtons.clear();
        clearChildren();
        if (hasParent()) {
            remove();
            if (mStage.getKeyboardFocus() == mButtonGroup.mInputGroup) {
                mStage.setKeyboardFocus(mPreviousFocus);
            }
        }
        mPreviousFocus = null;
    }
}
