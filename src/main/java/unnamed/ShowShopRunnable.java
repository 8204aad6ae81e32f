/*
 * Runnable that hides the world text box, passing false for all three flags and null for the last
 * argument, then opens the shop in the notification scene.
 */
package unnamed;

import dratalor.evocreo.UI.UIControl;

public class ShowShopRunnable implements Runnable {
    final UIControl control;

    public ShowShopRunnable(UIControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        UIControl.getContext(this.control).mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, null);
        UIControl.getContext(this.control).mSceneManager.mNotificationScene.showShop();
    }
}
