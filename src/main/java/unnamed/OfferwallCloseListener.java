/*
 * Completion callback that re-enables the shop panel menu; TapjoyConnectListener gives it to the
 * offerwall's placement listener, which passes it to hideWorldTextBox on dismissal.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class OfferwallCloseListener extends OnStatusUpdateListener {
    final TapjoyConnectListener outer;

    OfferwallCloseListener(final TapjoyConnectListener tapjoyConnectListener) {
        this.outer = tapjoyConnectListener;
    }

    @Override
    public void onFinish() {
        this.outer.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
    }
}
