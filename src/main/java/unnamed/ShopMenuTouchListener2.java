/*
 * Touch listener that re-enables the shop panel menu when a touch is released; it does not use the
 * int passed to the release callback.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreoFree.main.android.AndroidFacade;

public class ShopMenuTouchListener2 extends OnTouchListener {
    final AndroidFacade facade;

    public ShopMenuTouchListener2(AndroidFacade facade) {
        this.facade = facade;
    }

    @Override
    public void onTouchReleased(int i) {
        this.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
    }
}
