/*
 * Withdraws the selected storage creo through the portal. It then untoggles the party button and
 * clears the highlight in the storage creo's element list and in list 9. Finally it drops both
 * selections and the option menu. withdrawCreo runs first, while both selections are still set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

public class WithdrawButton extends MenuTextButton {
	final CreoPortal portal;

	public WithdrawButton(final CreoPortal creoPortal, final String s, final TextButtonStyle textButtonStyle, final EvoCreoMain evoCreoMain) {
		super(s, textButtonStyle, evoCreoMain);
		this.portal = creoPortal;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		this.portal.withdrawCreo();
		if (CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo) != null) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
		}
		// The list is indexed by the ordinal of the creo's first element; for example, if that
		// ordinal is 2, lists[2] and lists[9] are cleared.
		CreoPortal.getCreoLists(this.portal)[this.portal.mStorageSelectedCreo.getElement(this.portal.mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
		CreoPortal.getCreoLists(this.portal)[9].getCreoScrollList().clearHighlight();
		// The selections are nulled only after they have been used to find the button and the
		// list.
		this.portal.mPartySelectedCreo = null;
		this.portal.mStorageSelectedCreo = null;
		CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
	}
}
