/*
 * Callback for the currency update that PromoCodeSequence starts for gem rewards. On error it
 * removes the code from ENABLED_CODES and saves, so the same code counts as fresh on the next try.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

class PromoCodeUpdateListener implements IUpdateListener {

	private final EvoCreoMain game;
	private final String code;
	final PromoCodeSequence owner;

	PromoCodeUpdateListener(PromoCodeSequence owner, EvoCreoMain game, String code)
	{
		this.owner = owner;
		this.game = game;
		this.code = code;
	}

	@Override
	public void updateSuccess() {
	}

	@Override
	public void updateError() {
		this.game.mSaveManager.ENABLED_CODES.remove(this.code);
		this.game.mSaveManager.OptionSave();
	}

}
