/*
 * Touch handler that, on release, ends the facade's match first and then sets the facade's cancel
 * flag to true.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

public class CancelMatchTouchListener extends OnTouchListener {

    final AndroidMultiplayerFacade facade;

    public CancelMatchTouchListener(AndroidMultiplayerFacade androidMultiplayerFacade) {
        this.facade = androidMultiplayerFacade;
    }

    @Override
    public void onTouchReleased() {
        facade.endMatch();
        facade.setCancel(true);
    }
}
