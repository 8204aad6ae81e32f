/*
 * Runnable that re-enables touch on the creo info scene and then resets the move item's info text.
 */
package unnamed;

import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem;

public class CreoInfoMoveUnlockRunnable implements Runnable
{
	final dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem moveItem;

	public CreoInfoMoveUnlockRunnable(CreoInfoSceneMoveItem item)
	{
		this.moveItem = item;
	}

	@Override
	public void run()
	{
		CreoInfoSceneMoveItem.getInfoScene(moveItem).enableTouch();
		CreoInfoSceneMoveItem.resetInfoText(moveItem);
	}
}
