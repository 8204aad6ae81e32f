/*
 * Touch handler that, on release, refreshes the displayed gem count and re-enables the menu of the
 * notification scene's shop panel.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreoFree.main.android.AndroidFacade;

public class ShopTouchListener extends OnTouchListener
{
  final AndroidFacade facade;

  public ShopTouchListener(AndroidFacade facade)
  {
    this.facade = facade;
  }

  @Override
  public void onTouchReleased()
  {
    this.facade.mContext.mEvoCreoMain.updatePrimeGemmaCount();
    this.facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
  }
}
