/*
 * Toggles party selection for one creo in the creo portal. On each press it first untoggles
 * whatever party button was selected. It then either selects this button's creo and asks the
 * portal for its options, or, if this creo was already selected, clears the selection. A second
 * press on the same button therefore deselects it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

public class PartyCreoButton extends ToggleButton {
	final CreoPortal portal;
	private final Creo creo;

	public PartyCreoButton(final CreoPortal creoPortal, final ButtonStyle style, final EvoCreoMain mContext, final Creo creo) {
		super(style, mContext);
		this.portal = creoPortal;
		this.creo = creo;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		// The old selection's button is untoggled before the selection changes, so at most one
		// party button stays toggled.
		if (CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo) != null) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
		}
		// This branch runs when the creo differs from the current selection, which includes the
		// case where nothing is selected.
		if (!this.creo.equals(this.portal.mPartySelectedCreo)) {
			this.portal.mPartySelectedCreo = this.creo;
			CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
			// The old option menu is removed before queryText builds a new one for the party list.
			this.portal.queryText(CreoPortal.getPartyList(this.portal), true);
		}
		else {
			this.portal.mPartySelectedCreo = null;
			this.portal.resetText();
			CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
		}
	}
}
