/*
 * Touch handler that, on release, first ends the facade's match and then sets the facade's cancel
 * flag to true.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

public class EndMatchTouchListener extends OnTouchListener {

    final AndroidMultiplayerFacade facade;

    public EndMatchTouchListener(AndroidMultiplayerFacade androidMultiplayerFacade) {
        this.facade = androidMultiplayerFacade;
    }

    @Override
    public void onTouchReleased() {
        facade.endMatch();
        facade.setCancel(true);
    }
}
