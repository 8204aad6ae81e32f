/*
 * When activated, builds a confirmation message and passes it, with null as the last argument, to
 * LoadButton.queryGoogleSync. The message joins the localized fragments SyncLoad1 to SyncLoad4
 * with the chosen save option, then toggleSaveOption's result for that option, then the chosen
 * option again after a space.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.Special.LoadButton;

public class LoadSyncConfirmButton extends MenuButton {
	final LoadButton loadButton;
	private final ESaveOption saveOption;

	public LoadSyncConfirmButton(LoadButton loadButton, ButtonStyle style, EvoCreoMain main, ESaveOption saveOption) {
		super(style, main);
		this.loadButton = loadButton;
		this.saveOption = saveOption;
	}

	public void onActivate() {
		LoadButton.queryGoogleSync(this.loadButton, this.mMainContext.mLanguageManager.getString("SyncLoad1") + this.saveOption.toString() + this.mMainContext.mLanguageManager.getString("SyncLoad2") + LoadButton.toggleSaveOption(this.loadButton, this.saveOption).toString() + this.mMainContext.mLanguageManager.getString("SyncLoad3") + " " + this.saveOption.toString() + this.mMainContext.mLanguageManager.getString("SyncLoad4"), null);
	}
}
