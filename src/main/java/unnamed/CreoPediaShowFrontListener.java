/*
 * Click listener that switches the pedia info item to its battle view: the evolution group is
 * hidden and sent to the back, and the battle group is shown and brought to the front, so the
 * visible group is also on top.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.sprite.CreoPedia.CreoPediaInfoSceneItem;

public class CreoPediaShowFrontListener extends ClickListener
{
	final CreoPediaInfoSceneItem sceneItem;

	public CreoPediaShowFrontListener(CreoPediaInfoSceneItem item)
	{
		this.sceneItem = item;
	}

	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		CreoPediaInfoSceneItem.getEvolutionGroup(sceneItem).setVisible(false);
		CreoPediaInfoSceneItem.getEvolutionGroup(sceneItem).toBack();
		CreoPediaInfoSceneItem.getBattleGroup(sceneItem).setVisible(true);
		CreoPediaInfoSceneItem.getBattleGroup(sceneItem).toFront();
	}

}
