/*
 * Menu button in the pedia info item that runs the button's normal activation and then the item's
 * pressBack.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaInfoSceneItem;

public class CreoPediaMoveButton extends MenuButton
{
	final CreoPediaInfoSceneItem sceneItem;

	public CreoPediaMoveButton(CreoPediaInfoSceneItem item, ButtonStyle style, EvoCreoMain mContext)
	{
		super(style, mContext);
		this.sceneItem = item;
	}

	@Override
	public void onActivate()
	{
		super.onActivate();
		CreoPediaInfoSceneItem.pressBack(sceneItem);
	}
}
