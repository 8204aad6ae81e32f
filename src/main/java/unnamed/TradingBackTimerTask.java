/*
 * Timer task that runs the trading scene's back method once, then cancels itself so it cannot fire
 * again.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.TimerTask;

public class TradingBackTimerTask extends TimerTask {
    private final EvoCreoMain game;

    public TradingBackTimerTask(EvoCreoMain game) {
        this.game = game;
    }

    @Override
    public void run() {
        this.game.mSceneManager.mTradingScene.tradingBackMethod();
        cancel();
    }
}
