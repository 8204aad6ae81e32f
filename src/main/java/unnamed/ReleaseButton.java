/*
 * Starts a release of the selected storage creo through the portal and resets the party toggle,
 * the highlights and the option menu. mStorageSelectedCreo is left set here.
 * ReleaseConfirmFinishListener reads that field when the confirmed release completes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

public class ReleaseButton extends MenuTextButton {
	final CreoPortal portal;

	public ReleaseButton(final CreoPortal creoPortal, final String s, final TextButtonStyle textButtonStyle, final EvoCreoMain evoCreoMain) {
		super(s, textButtonStyle, evoCreoMain);
		this.portal = creoPortal;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		this.portal.releaseCreo();
		if (CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo) != null) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
		}
		// Highlights are cleared by the storage creo's first element list and list 9, only when a
		// storage creo is selected.
		if (this.portal.mStorageSelectedCreo != null) {
			CreoPortal.getCreoLists(this.portal)[this.portal.mStorageSelectedCreo.getElement(this.portal.mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
			CreoPortal.getCreoLists(this.portal)[9].getCreoScrollList().clearHighlight();
		}
		// Only the party selection is dropped; the storage selection stays for the confirmation
		// step.
		this.portal.mPartySelectedCreo = null;
		CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
	}
}
