/*
 * Offers the selected party creo: it becomes the player's trade creo, its sprite is shown, the
 * creo is broadcast and the options menu closes. The prompt then depends on the friend's side.
 * With no friend creo yet it shows the waiting text with FINALIZE; otherwise it shows the accept
 * text with TRADE.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingOfferButton extends MenuTextButton {
    final TradingScene scene;

    public TradingOfferButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        this.scene.mPlayerTradeCreo = this.scene.mPartySelectedCreo;
        TradingScene.showTradeCreoSpriteFor(this.scene, this.scene.mPartySelectedCreo, true);
        this.scene.broadcastCreo();
        TradingScene.optionsMenuOf(this.scene).removeOptions();
        // Example: if the friend already offered a creo, the player is asked to accept at once
        // rather than wait.
        if(this.scene.mFriendTradeCreo == null) {
            this.scene.queryText(this.scene.mContext.mLanguageManager.getString("MultiplayerTradeWaiting"), TradingPrompt.FINALIZE);
        } else {
            this.scene.queryText(this.scene.mContext.mLanguageManager.getString("MultiplayerTradeAccept"), TradingPrompt.TRADE);
        }

    }
}
