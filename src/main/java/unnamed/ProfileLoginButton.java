/*
 * Menu button that, when activated, starts a sign-in through the context's Google logger for the
 * profile button's target and scene. When sign-in completes, LoginCompleteListener refreshes both
 * the profile background and the main menu's load sprite.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.Special.ProfileButton;

public class ProfileLoginButton extends MenuButton {

    final ProfileButton profileButton;

    public ProfileLoginButton(ProfileButton profileButton, ButtonStyle buttonStyle, EvoCreoMain context) {
        super(buttonStyle, context);
        this.profileButton = profileButton;
    }

    @Override
    public void onActivate(){
        super.onActivate();
        // The base activation runs first; the login call takes the target resolved from the
        // profile button and a false flag, and completion is handled by LoginCompleteListener.
        mMainContext.mGoogleLogger.logIn(ProfileButton.getLoginTarget(this.profileButton), this.profileButton.mScene, this.mMainContext, false, new LoginCompleteListener(this));
    }
}
