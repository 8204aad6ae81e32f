/*
 * Timer task that does no scene work on the timer thread. When it fires, it posts the opponent
 * panel slide-out with Gdx.app.postRunnable, so the scene actions run on the render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;

import java.util.TimerTask;

public class OpponentPanelHideTask extends TimerTask {
    final CreoOpponentInfoPanel panel;

    public OpponentPanelHideTask(final CreoOpponentInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        Gdx.app.postRunnable(new OpponentPanelSlideOut(this));
    }
}
