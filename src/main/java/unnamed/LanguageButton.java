/*
 * Settings button that moves the LANGUAGE_ENABLED setting to the next language on each press and
 * shows that language's readable name. Traced through the switch, the order is ENGLISH, SPANISH,
 * FRENCH, GERMAN, ITALIAN, BRAZILIAN, RUSSIAN, INDONESIAN, JAPANESE, CHINESE, KOREAN and back to
 * ENGLISH. The case labels are not in cycle order, so adding a language means changing the case
 * that should lead to it as well as adding a case of its own.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ELanguage;
import dratalor.evocreo.util.Strings.WordUtil;

public class LanguageButton extends MenuTextButton {

	final SettingsMenuSprite sprite;

	public LanguageButton(SettingsMenuSprite context, String text, TextButtonStyle style, EvoCreoMain game) {
		super(text, style, game);
		this.sprite = context;
	}

	@Override
	public void onActivate() {
		// Activation does nothing, superclass handling included, unless isOverButton() is true.
		if (this.isOverButton())
		{
			super.onActivate();
			switch (SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED){
				case SPANISH:
					setText(WordUtil.IDName(ELanguage.FRENCH.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.FRENCH;
					break;
				case ITALIAN:
					setText(WordUtil.IDName(ELanguage.BRAZILIAN.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.BRAZILIAN;
					break;
				case GERMAN:
					setText(WordUtil.IDName(ELanguage.ITALIAN.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.ITALIAN;
					break;
				case FRENCH:
					setText(WordUtil.IDName(ELanguage.GERMAN.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.GERMAN;
					break;
				case JAPANESE:
					setText(WordUtil.IDName(ELanguage.CHINESE.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.CHINESE;
					break;
				case BRAZILIAN:
					setText(WordUtil.IDName(ELanguage.RUSSIAN.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.RUSSIAN;
					break;
				case CHINESE:
					setText(WordUtil.IDName(ELanguage.KOREAN.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.KOREAN;
					break;
				case RUSSIAN:
					setText(WordUtil.IDName(ELanguage.INDONESIAN.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.INDONESIAN;
					break;
				case INDONESIAN:
					setText(WordUtil.IDName(ELanguage.JAPANESE.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.JAPANESE;
					break;
				case KOREAN:
					setText(WordUtil.IDName(ELanguage.ENGLISH.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.ENGLISH;
					break;
				// ENGLISH has no case of its own, so it leads to SPANISH, as does any other
				// ELanguage value not listed.
				default:
					setText(WordUtil.IDName(ELanguage.SPANISH.toString()));
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.LANGUAGE_ENABLED = ELanguage.SPANISH;
					break;
			}
			// The resize happens once, after the switch, because every branch has already set the
			// new text; only the stored option and the label change here.
			setWidth(this.getPrefWidth());
			this.invalidate();
		}
	}

}
