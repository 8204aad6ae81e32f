/*
 * Timer task that does no scene work on the timer thread. When it fires, it posts the player panel
 * slide-out with Gdx.app.postRunnable, so the scene actions run on the render thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

import java.util.TimerTask;

public class PlayerPanelHideTimer extends TimerTask {
    final CreoPlayerInfoPanel panel;

    public PlayerPanelHideTimer(final CreoPlayerInfoPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void run() {
        Gdx.app.postRunnable(new PlayerPanelSlideOut(this));
    }
}
