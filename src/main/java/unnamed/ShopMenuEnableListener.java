/*
 * Completion callback that re-enables the notification scene's shop panel menu, reached through
 * the facade's context and main object.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreoFree.main.android.AndroidFacade;

public class ShopMenuEnableListener extends OnStatusUpdateListener {
    final AndroidFacade facade;

    public ShopMenuEnableListener(AndroidFacade facade) {
        this.facade = facade;
    }

    @Override
    public void onFinish() {
        this.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
    }
}
