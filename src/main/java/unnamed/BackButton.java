/*
 * Returns from the creo portal by passing the press to the portal's own back handler, after the
 * base button handling.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.CreoPortal;

public class BackButton extends MenuButton {
	final CreoPortal portal;

	public BackButton(final CreoPortal creoPortal, final ButtonStyle style, final EvoCreoMain mContext) {
		super(style, mContext);
		this.portal = creoPortal;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		this.portal.onBackButtonPressed();
	}
}
