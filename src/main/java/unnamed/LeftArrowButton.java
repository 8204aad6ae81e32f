/*
 * Handles the left-arrow press in the creo portal menu. It moves the portal's menu focus left and
 * drops both the storage and party selections. It resets the prompt text and option menu, and
 * removes highlights from every creo list, so nothing stays selected across the move.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

public class LeftArrowButton extends MenuButton {
	final CreoPortal portal;

	public LeftArrowButton(final CreoPortal creoPortal, final ButtonStyle style, final EvoCreoMain mContext) {
		super(style, mContext);
		this.portal = creoPortal;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		// Focus moves first; the selection state is cleared only afterwards.
		CreoPortal.getMenuStructure(this.portal).manualDirection(EDirections.LEFT);
		this.portal.mStorageSelectedCreo = null;
		this.portal.resetText();
		CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
		// The previously selected party button is untoggled here, matching the
		// right arrow.
		if (this.portal.mPartySelectedCreo != null) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
		}
		// The party selection is cleared only after its button has been looked up by it.
		this.portal.mPartySelectedCreo = null;
		// Every list in the portal is un-highlighted, not only the visible one.
		for (int i = 0; i < CreoPortal.getCreoLists(this.portal).length; ++i) {
			CreoPortal.getCreoLists(this.portal)[i].getCreoScrollList().clearHighlight();
		}
	}
}
