/*
 * Toggle button tied to one Creo. On activation, after the base toggle behaviour runs, it hands
 * that Creo and the button itself to the main menu's multiplayer sprite as the current selection.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.ProfileButton;
import dratalor.evocreo.menu.Button.ToggleButton;

public class ProfileCreoToggleButton extends ToggleButton {

    final ProfileButton profileButton;
    private final Creo creo;

    public ProfileCreoToggleButton(ProfileButton profileButton, ButtonStyle buttonStyle, EvoCreoMain context, Creo creo) {
        super(buttonStyle, context);
        this.profileButton = profileButton;
        this.creo = creo;
    }

    @Override
    public void onActivate(){
        super.onActivate();
        // The button passes itself so the multiplayer sprite knows which toggle made the
        // selection.
        this.mMainContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.setCreoSelection(this.creo, this);
    }
}
