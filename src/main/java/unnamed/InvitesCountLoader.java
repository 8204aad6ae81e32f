/*
 * Callback for the invite count. It shows the count in a label and, when the invites button
 * exists, pins the label to that button's top-right corner.
 */
package unnamed;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.util.multiplayer.IInvitesListLoader;

public class InvitesCountLoader
	implements IInvitesListLoader
{
	final MultiplayerMenuSprite sprite;
	private final ShiftLabel label;

	public InvitesCountLoader(MultiplayerMenuSprite sprite, ShiftLabel label)
	{
		this.sprite = sprite;
		this.label = label;
	}

	public void success(int count)
	{
		this.label.setText(Integer.toString(count));
		// While the button is null, only the text is updated and the label keeps its old position.
		if (MultiplayerMenuSprite.getInvitesButton(this.sprite) != null) {
			// The position is relative to the button: x is its width minus the label width minus a
			// 4-unit margin, and y is its height minus the label height. For example, a 200×60
			// button and a 20×16 label give (176, 44).
			this.label.setPosition(MultiplayerMenuSprite.getInvitesButton(this.sprite).getWidth() - this.label.getWidth() - 4.0F, MultiplayerMenuSprite.getInvitesButton(this.sprite).getHeight() - this.label.getHeight());
		}
	}
}
