/*
 * Runnable that adds a stored action to a stored overworld sprite through
 * OverWorldSprite.addActionOn when it runs, so the addition can happen later rather than at
 * construction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

import dratalor.evocreo.sprite.World.OverWorldSprite;

public class OverWorldActionRunnable implements Runnable {

	final OverWorldSprite sprite; // Finalized
	private final Action action; // Finalized

	// Constructors
	public OverWorldActionRunnable(OverWorldSprite sprite, Action action) {
		this.sprite = sprite;
		this.action = action;

	}

	// Methods
	@Override
	public void run() {
		OverWorldSprite.addActionOn(this.sprite, this.action);
	}
}
