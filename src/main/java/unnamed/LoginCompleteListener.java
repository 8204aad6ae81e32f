/*
 * After a login completes, it refreshes the profile button's background and the main menu's load
 * sprite through their loginMethod calls.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class LoginCompleteListener extends OnStatusUpdateListener {

    final ProfileLoginButton owner;

    LoginCompleteListener(final ProfileLoginButton loginButton) {
        super();
        this.owner = loginButton;
    }

    @Override
    public void onFinish() {
        owner.profileButton.mBackground.loginMethod();
        owner.mMainContext.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod();
    }
}
