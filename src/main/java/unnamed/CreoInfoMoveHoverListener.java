/*
 * Click listener that switches which of three labels shows on a move item: the pressed label while
 * a touch is held over the actor, and the idle and over labels otherwise. Each override changes
 * the labels and calls the ClickListener method (touchDown calls it first) so its pressed and over tracking keeps
 * working.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem;

public class CreoInfoMoveHoverListener extends ClickListener
{
	final dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem moveItem;
	private final ShiftLabel idleLabel;
	private final ShiftLabel overLabel;
	private final ShiftLabel pressedLabel;

	public CreoInfoMoveHoverListener(CreoInfoSceneMoveItem item, ShiftLabel idleLabel2,
			ShiftLabel overLabel2, ShiftLabel pressedLabel2)
	{
		this.moveItem = item;
		this.idleLabel = idleLabel2;
		this.overLabel = overLabel2;
		this.pressedLabel = pressedLabel2;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	{
		if (!super.touchDown(event, x, y, pointer, button)) return false;
		idleLabel.setVisible(false);
		overLabel.setVisible(false);
		pressedLabel.setVisible(true);
		return true;
	}

	@Override
	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor)
	{
		// A pointer leaving during a held touch restores the unpressed look until it comes back.
		if (this.isPressed())
		{
			idleLabel.setVisible(true);
			overLabel.setVisible(true);
			pressedLabel.setVisible(false);
		}
		super.exit(event, x, y, pointer, toActor);
	}

	@Override
	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor)
	{
		// Re-entering during the same held touch shows the pressed label again.
		if (this.isPressed())
		{
			idleLabel.setVisible(false);
			overLabel.setVisible(false);
			pressedLabel.setVisible(true);
		}
		super.enter(event, x, y, pointer, fromActor);
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button)
	{
		// The labels revert only when isOver reports true at release, and this check runs before
		// super.touchUp updates the listener's state.
		if (this.isOver())
		{
			idleLabel.setVisible(true);
			overLabel.setVisible(true);
			pressedLabel.setVisible(false);
		}
		super.touchUp(event, x, y, pointer, button);
	}
}
