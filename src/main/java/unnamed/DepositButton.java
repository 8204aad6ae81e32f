/*
 * Deposits the selected party creo through the portal. It then resets the selection UI: untoggles
 * the party button, clears the storage highlights if a storage creo is selected, nulls both
 * selections and removes the option menu. depositCreo runs while the selections are still set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

public class DepositButton extends MenuTextButton {
	final CreoPortal portal;

	public DepositButton(final CreoPortal creoPortal, final String s, final TextButtonStyle textButtonStyle, final EvoCreoMain evoCreoMain) {
		super(s, textButtonStyle, evoCreoMain);
		this.portal = creoPortal;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		this.portal.depositCreo();
		if (CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo) != null) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
		}
		// This guard lets a deposit go through with no storage creo selected, since the element
		// lookup needs one.
		if (this.portal.mStorageSelectedCreo != null) {
			// The storage creo's first element ordinal picks its list; list 9 is always cleared as
			// well.
			CreoPortal.getCreoLists(this.portal)[this.portal.mStorageSelectedCreo.getElement(this.portal.mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
			CreoPortal.getCreoLists(this.portal)[9].getCreoScrollList().clearHighlight();
		}
		this.portal.mPartySelectedCreo = null;
		this.portal.mStorageSelectedCreo = null;
		CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
	}
}
