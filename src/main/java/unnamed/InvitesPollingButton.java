/*
 * Menu button that asks the facade for the number of pending invites on every 100th act call and
 * reports to the loader it was given. Activating it resets multiplayer and shows a "waiting"
 * notification. When that notification finishes, PendingInviteListener opens the pending-invite
 * screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.util.multiplayer.IInvitesListLoader;

public class InvitesPollingButton extends MenuTextButton
{
	final MultiplayerMenuSprite sprite;
	private final IInvitesListLoader loader;
	/**
	 * Counts act calls since the last poll, from 0 up to 100.
	 */
	int pollCounter = 0;

	public InvitesPollingButton(MultiplayerMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain c, IInvitesListLoader loader)
	{
		super(text, style, c);

		this.sprite = sprite;
		this.loader = loader;
	}

	public void act(float delta)
	{
		super.act(delta);

		this.pollCounter += 1;
		// Polling goes by frames, not time: at 60 frames per second a poll fires about every 1.7
		// seconds, and more slowly at lower frame rates.
		if (this.pollCounter == 100)
		{
			this.pollCounter = 0;
			MultiplayerMenuSprite.getContext(this.sprite).mFacade.getNumberOfInvites(this.loader);
		}
	}

	public void onActivate()
	{
		super.onActivate();
		MultiplayerMenuSprite.getContext(this.sprite).mFacade.resetMultiplayer();
		MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mNotificationScene.setBaseDelayText(MultiplayerMenuSprite.getContext(this.sprite).mLanguageManager.getString("MultiplayerWaiting"), 1.0F, false, new PendingInviteListener(this));
	}
}
