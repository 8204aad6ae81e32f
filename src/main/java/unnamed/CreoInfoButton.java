/*
 * Opens the creo info scene for the currently selected party or storage creo. It clears the
 * portal's toggles, highlights and option menu, and tells the info scene to return to this portal.
 * It hands the info scene the creo list and the chosen creo, then drops both selections. A
 * CreoInfoLoadSequence then builds the info scene during its background phase.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.scene.CreoPortal;

import java.util.ArrayList;

public class CreoInfoButton extends MenuTextButton {
	final CreoPortal portal;
	/**
	 * Picks which selection is shown: the party selection when true, the storage selection when
	 * false.
	 */
	private final boolean fromParty;
	/**
	 * This is the list handed to the info scene together with the chosen creo, as the set that
	 * creo is shown within.
	 */
	private final ArrayList creos;

	public CreoInfoButton(final CreoPortal creoPortal, final String s, final TextButtonStyle textButtonStyle, final EvoCreoMain evoCreoMain, final boolean fromParty, final ArrayList creos) {
		super(s, textButtonStyle, evoCreoMain);
		this.portal = creoPortal;
		this.fromParty = fromParty;
		this.creos = creos;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		if (CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo) != null) {
			((ToggleButton) CreoPortal.getCreoButtons(this.portal).get(this.portal.mPartySelectedCreo)).setToggle(false);
		}
		if (this.portal.mStorageSelectedCreo != null) {
			CreoPortal.getCreoLists(this.portal)[this.portal.mStorageSelectedCreo.getElement(this.portal.mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
			CreoPortal.getCreoLists(this.portal)[9].getCreoScrollList().clearHighlight();
		}
		CreoPortal.getVariableOptionsMenu2(this.portal).removeOptions();
		// Registering the portal as the previous scene lets the info scene return to it.
		this.portal.mContext.mSceneManager.mCreoInfoScene.setPreviousScene(this.portal);
		// The selection must be read here, before both fields are nulled two lines below.
		if (this.fromParty) {
			this.portal.mContext.mSceneManager.mCreoInfoScene.setCreo(this.creos, this.portal.mPartySelectedCreo);
		}
		else {
			this.portal.mContext.mSceneManager.mCreoInfoScene.setCreo(this.creos, this.portal.mStorageSelectedCreo);
		}
		this.portal.mPartySelectedCreo = null;
		this.portal.mStorageSelectedCreo = null;
		// The sequence object is not kept; its own callbacks build the info scene and resume the
		// timeline.
		new CreoInfoLoadSequence(this, this.portal.mContext.mSceneManager.mCreoInfoScene, this.portal.mContext, false, false, false, true);
	}
}
