/*
 * Handles the right-arrow press in the creo portal menu. It moves menu focus right, drops the
 * storage selection, resets the prompt and option menu, untoggles the selected party button and
 * clears highlights in all creo lists. Unlike the left arrow, it keeps mPartySelectedCreo set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

public class RightArrowButton extends MenuButton {
	final CreoPortal portal;

	public RightArrowButton(final CreoPortal creoPortal, final ButtonStyle style, final EvoCreoMain mContext) {
		super(style, mContext);
		this.portal = creoPortal;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		CreoPortal.getMenuStructure(this.portal).manualDirection(EDirections.RIGHT);
		this.portal.mStorageSelectedCreo = null;
		this.portal.resetText();
		CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
		// The button is found by looking up the current party selection in the portal's
		// creo-button map, so this runs only when a party creo is selected.
		if (this.portal.mPartySelectedCreo != null) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
		}
		for (int i = 0; i < CreoPortal.getCreoLists(this.portal).length; ++i) {
			CreoPortal.getCreoLists(this.portal)[i].getCreoScrollList().clearHighlight();
		}
	}
}
