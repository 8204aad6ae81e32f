/*
 * Sets the notification scene's base text to a localized error message: "InternetError" when
 * mInternet is 0, "PGError" for any other value. mInternet is read when the runnable runs, not
 * when it is constructed.
 */
package unnamed;

import dratalor.evocreo.UI.UIControl;

public class NetworkErrorRunnable implements Runnable {
    final UIControl control;

    public NetworkErrorRunnable(UIControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        if (this.control.mInternet == 0) {
            UIControl.getContext(this.control).mSceneManager.mNotificationScene.setBaseText(UIControl.getContext(this.control).mLanguageManager.getString("InternetError"));
        } else {
            UIControl.getContext(this.control).mSceneManager.mNotificationScene.setBaseText(UIControl.getContext(this.control).mLanguageManager.getString("PGError"));
        }
    }
}
