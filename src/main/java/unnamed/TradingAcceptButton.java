/*
 * Accepts the pending trade. It shows the waiting text with the ACCEPTED prompt, starts the trade
 * animation at once if the scene's last ping is 'P', and then broadcasts its own status.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingAcceptButton extends MenuTextButton {
    final TradingScene scene;

    public TradingAcceptButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        this.scene.queryText(this.scene.mContext.mLanguageManager.getString("MultiplayerTradeWaiting"), TradingPrompt.ACCEPTED);
        // The friend has already accepted, so the trade can run now
        if(TradingScene.lastPingOf(this.scene) == 'P') {
            TradingScene.playTradeAnimationFor(this.scene);
        }

        // The broadcast is sent after the check, whether or not the animation started.
        this.scene.mContext.mFacade.broadcastStatus('P', 'T');
    }
}
