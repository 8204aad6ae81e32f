/*
 * Click listener that switches the pedia info item to its evolution view, the reverse of
 * CreoPediaShowFrontListener: the battle group is hidden and sent back, the evolution group shown
 * and brought forward.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.sprite.CreoPedia.CreoPediaInfoSceneItem;

public class CreoPediaShowBackListener extends ClickListener
{
	final CreoPediaInfoSceneItem sceneItem;

	public CreoPediaShowBackListener(CreoPediaInfoSceneItem item)
	{
		this.sceneItem = item;
	}

	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		CreoPediaInfoSceneItem.getBattleGroup(sceneItem).setVisible(false);
		CreoPediaInfoSceneItem.getBattleGroup(sceneItem).toBack();
		CreoPediaInfoSceneItem.getEvolutionGroup(sceneItem).setVisible(true);
		CreoPediaInfoSceneItem.getEvolutionGroup(sceneItem).toFront();
	}

}
