/*
 * Clears either the party selection or the storage selection, as chosen by fromParty. It then
 * resets the prompt text and removes the option menu. For the party side it untoggles that creo's
 * button. For the storage side it clears the highlight in the list picked by the creo's first
 * element and in list 9.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

public class ClearSelectionButton extends MenuTextButton {
	final CreoPortal portal;
	private final boolean fromParty;

	public ClearSelectionButton(final CreoPortal creoPortal, final String s, final TextButtonStyle textButtonStyle, final EvoCreoMain evoCreoMain, final boolean fromParty) {
		super(s, textButtonStyle, evoCreoMain);
		this.portal = creoPortal;
		this.fromParty = fromParty;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		// Only one side is cleared; the other selection is left as it was.
		if (this.fromParty) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
			this.portal.mPartySelectedCreo = null;
		} else {
			// Example: a storage creo whose first element has ordinal 4 clears lists[4] and
			// lists[9]; the creo must still be selected for this lookup.
			CreoPortal.getCreoLists(this.portal)[this.portal.mStorageSelectedCreo.getElement(this.portal.mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
			CreoPortal.getCreoLists(this.portal)[9].getCreoScrollList().clearHighlight();
			this.portal.mStorageSelectedCreo = null;
		}
		// The prompt and option menu are reset on both paths.
		this.portal.resetText();
		CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
	}
}
