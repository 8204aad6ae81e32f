/*
 * A battle menu panel that slides up from below the screen to y 0 and back down below it. While it
 * moves the battle scene takes no touches; the GuideBox* runnables give touch back when the move
 * ends, hide the panel after a slide down and tell the listener.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

import unnamed.GuideBoxEnableFinishAltRunnable;
import unnamed.GuideBoxEnableFinishRunnable;
import unnamed.GuideBoxHideFinishRunnable;

public class GuideRectangleBox extends GuideRectangle {

    private static final float SLIDE_DURATION = 0.3f;

    private final BattleScene mTouchTarget;

    public static BattleScene getTouchTarget(GuideRectangleBox box) {
        return box.mTouchTarget;
    }

    public GuideRectangleBox(int x, int y, float width, int height, BattleScene scene, EvoCreoMain context) {
        super(x, y, (int) width, height);
        mTouchTarget = scene;
    }

    public void showBoxY() {
        slide(0, new GuideBoxEnableFinishAltRunnable(this, null));
        setVisible(true);
    }

    public void showBoxY(OnStatusUpdateListener listener) {
        slide(0, new GuideBoxEnableFinishRunnable(this, listener));
        setVisible(true);
    }

    public void hideBoxY() {
        slide(-getHeight(), new GuideBoxHideFinishRunnable(this, null));
    }

    public void hideBoxImediate() {
        clearActions();
        setY(-getHeight());
        setVisible(false);
    }

    private void slide(float y, Runnable finish) {
        clearActions();
        if (mTouchTarget != null) {
            mTouchTarget.disableTouch();
        }
        addAction(Actions.sequence(Actions.moveTo(getX(), y, SLIDE_DURATION, Interpolation.pow2Out), Actions.run(finish)));
    }
}
