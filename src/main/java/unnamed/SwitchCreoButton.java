/*
 * Swaps the selected party creo with the selected storage creo through the portal. It then
 * untoggles the party button, clears the highlights in the storage creo's element list and in list
 * 9, and resets both selections and the option menu. switchCreo runs first, while both selections
 * are still set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

public class SwitchCreoButton extends MenuTextButton {
	final CreoPortal portal;

	public SwitchCreoButton(final CreoPortal creoPortal, final String s, final TextButtonStyle textButtonStyle, final EvoCreoMain evoCreoMain) {
		super(s, textButtonStyle, evoCreoMain);
		this.portal = creoPortal;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		this.portal.switchCreo();
		if (CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo) != null) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
		}
		// This reads the storage selection before it is nulled below; the list index is the
		// ordinal of the creo's first element.
		CreoPortal.getCreoLists(this.portal)[this.portal.mStorageSelectedCreo.getElement(this.portal.mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
		CreoPortal.getCreoLists(this.portal)[9].getCreoScrollList().clearHighlight();
		this.portal.mPartySelectedCreo = null;
		this.portal.mStorageSelectedCreo = null;
		CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
	}
}
