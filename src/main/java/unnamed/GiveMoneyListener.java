/*
 * Adds 500 to the player's saved money when the step it is attached to finishes; every onFinish
 * call adds another 500.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class GiveMoneyListener extends OnStatusUpdateListener {
    private final EvoCreoMain main;

    public GiveMoneyListener(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void onFinish() {
        main.mSaveManager.PLAYER_MONEY += 500;
    }
}
