/*
 * A callback run when the search notification finishes. It configures the multiplayer facade with
 * an intent, a custom host value and the sprite's battle options, then opens the invite screen.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;

class SearchStatusListener extends OnStatusUpdateListener {
    final BattleOptionsSearchButton parentButton;

    SearchStatusListener(BattleOptionsSearchButton parentButton) {
        this.parentButton = parentButton;
    }

    @Override
    public void onFinish() {
        MPBattleOptionsMenuSprite.getContext(this.parentButton.battleOptionsSprite).mFacade.setMPIntent('b');
        MPBattleOptionsMenuSprite.getContext(this.parentButton.battleOptionsSprite).mFacade.setCustomHost('H');
        // The battle options are read here, at finish time, so changes made while the notification
        // was showing are included. goToInviteScreen is called only after all three settings are
        // in place.
        MPBattleOptionsMenuSprite.getContext(this.parentButton.battleOptionsSprite).mFacade.setBattleOptions(MPBattleOptionsMenuSprite.getBattleOptions(this.parentButton.battleOptionsSprite));
        MPBattleOptionsMenuSprite.getContext(this.parentButton.battleOptionsSprite).mFacade.goToInviteScreen();
    }
}
