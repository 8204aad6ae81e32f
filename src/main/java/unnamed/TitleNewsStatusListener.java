/*
 * Completion callback for the title menu slide. It shows non-reward news when auto-show is on,
 * then enables push notifications and starts the app rater through the facade.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

class TitleNewsStatusListener extends OnStatusUpdateListener {
    final TitleContinueClickListener owner;

    TitleNewsStatusListener(TitleContinueClickListener clickListener) {
        owner = clickListener;
    }

    @Override
    public void onFinish() {
        // Only the news display depends on the auto-show flag; the two facade calls below run
        // every time.
        if (TitleScreen.getContext(owner.titleScreen).mNewsManager.getAutoShow())
            TitleScreen.getContext(owner.titleScreen).mNewsManager.showNonRewardNews();
        TitleScreen.getContext(owner.titleScreen).mFacade.enablePushNotifications();
        TitleScreen.getContext(owner.titleScreen).mFacade.appRaterAppStart();
    }
}
