/*
 * Settings button that flips the music option between ON and OFF, relabels itself with the new
 * value, resizes to fit and pauses or starts playback to match. The stored MUSIC_OPTION picks the
 * branch, so the label always shows the value just written.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;
import dratalor.evocreo.util.Strings.WordUtil;

public class MusicToggleButton extends MenuTextButton {

	final SettingsMenuSprite sprite;

	public MusicToggleButton(SettingsMenuSprite context, String text, TextButtonStyle style, EvoCreoMain game) {
		super(text, style, game);
		this.sprite = context;
	}

	@Override
	public void onActivate() {
		// Activation does nothing, superclass handling included, unless isOverButton() is true.
		if (this.isOverButton())
		{
			super.onActivate();
			switch (SettingsMenuSprite.getContext(this.sprite).mSaveManager.MUSIC_OPTION){
				case ON:
					setText(WordUtil.IDName(ESwitch.OFF.toString()));
					setWidth(this.getPrefWidth());
					this.invalidate();
					SettingsMenuSprite.getContext(this.sprite).mMusicManager.pause();
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.MUSIC_OPTION = ESwitch.OFF;
					break;
				// Any value other than ON, OFF included, turns music on.
				default:
					setText(WordUtil.IDName(ESwitch.ON.toString()));
					setWidth(this.getPrefWidth());
					this.invalidate();
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.MUSIC_OPTION = ESwitch.ON;
					// If a track is already loaded, it is played again after its volume is reset;
					// otherwise the background music for EScene_Type.MAIN is started.
					if (SettingsMenuSprite.getContext(this.sprite).mMusicManager.getCurrentMusic() != null)
					{
						SettingsMenuSprite.getContext(this.sprite).mMusicManager.resetVolume();
						SettingsMenuSprite.getContext(this.sprite).mMusicManager.play();
					}
					else
						SettingsMenuSprite.getContext(this.sprite).mMusicManager.playBackgroundMusic(EScene_Type.MAIN);
					break;
			}
		}
	}

}
