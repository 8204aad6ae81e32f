/*
 * An invisible tappable area laid over a dialogue box. A RectangleActor of the same size shows a
 * half-transparent green highlight while it is pressed. DialogueTouchListener activates on a
 * release over the area and DialogueKeyListener on Enter or Space; subclasses say what activation
 * does. A rect built with takeFocus takes its stage's keyboard focus when it goes on a stage, so
 * the keys reach it without a tap.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

import unnamed.DialogueKeyListener;
import unnamed.DialogueTouchListener;

public abstract class DialogueRect extends Group {

    private final boolean mTakeFocus;

    public DialogueRect(float x, float y, float width, float height, boolean takeFocus, EvoCreoMain context) {
        super();
        mTakeFocus = takeFocus;
        setBounds(x, y, width, height);
        RectangleActor highlight = new RectangleActor(0, 0, width, height, context);
        highlight.setColor(GameConstants.COLOR_INVISIBLE);
        addActor(highlight);
        addListener(new DialogueTouchListener(this, highlight));
        addListener(new DialogueKeyListener(this, highlight, context));
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        if (stage != null && mTakeFocus) {
            stage.setKeyboardFocus(this);
        }
    }

    public abstract void onActivate();
}
