/*
 * Snaps a menu structure onto a grid once its movement ends, then can re-enable touch on the
 * menu's scene and notify a listener. The snap passes x to RoundTo.RoundToNearest with a step of
 * 240 and y with a step of 160, and writes both results back in a single setPosition call.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.util.RoundTo;

public class MenuSnapFinishTask implements Runnable {
    final MenuStructure menuStructure;
    private final boolean enableTouchOnFinish;
    private final OnStatusUpdateListener finishListener;

    public MenuSnapFinishTask(MenuStructure menuStructure, boolean enableTouchOnFinish, OnStatusUpdateListener finishListener) {
        this.menuStructure = menuStructure;
        this.enableTouchOnFinish = enableTouchOnFinish;
        this.finishListener = finishListener;
    }

    @Override
    public void run() {
        this.menuStructure.setPosition(RoundTo.RoundToNearest(this.menuStructure.getX(), 240.0f), RoundTo.RoundToNearest(this.menuStructure.getY(), 160.0f));
        // Touch and the listener both come after the snap, so they see the final position; a null
        // listener is skipped.
        if (this.enableTouchOnFinish) {
            MenuStructure.getScene(this.menuStructure).enableTouch();
        }
        if (this.finishListener != null) {
            this.finishListener.onFinish();
        }
    }
}
