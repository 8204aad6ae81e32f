/*
 * Runs after the main-menu text box hides and acts on the stored response. Response 0 re-enables
 * the back button, and response 1 asks libGDX to exit the app.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class ExitStatusListener extends OnStatusUpdateListener {
    final MainMenuTouchListener owner;

    private final int action;

    ExitStatusListener(MainMenuTouchListener owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onFinish() {
        // Any other value falls through with no action.
        switch (action) {
            case 0:
                owner.mainMenuScene.enableBackButton();
                break;
            case 1:
                Gdx.app.exit();
                break;
        }
    }
}
