/*
 * Cycles the sort order of every creo list in the portal on each press. The button's current up
 * drawable, compared by reference against upDrawables, decides which order to apply next. The same
 * branch also swaps all four style drawables to the next icon. The order runs NUMERICAL, LEVEL,
 * ALPHABETICAL, STAR, then back to NUMERICAL.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.CreoPortal;

public class OrderCycleButton extends MenuButton {
	final CreoPortal portal;
	/**
	 * Indexed 0 to 3 in step with downDrawables; each branch reads one index from both arrays.
	 */
	private final TextureRegionDrawable[] upDrawables;
	private final TextureRegionDrawable[] downDrawables;

	public OrderCycleButton(final CreoPortal creoPortal, final ButtonStyle style, final EvoCreoMain mContext, final TextureRegionDrawable[] upDrawables, final TextureRegionDrawable[] downDrawables) {
		super(style, mContext);
		this.portal = creoPortal;
		this.upDrawables = upDrawables;
		this.downDrawables = downDrawables;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		
		// This is the default if the style's up drawable matches none of the four entries, for
		// example before it was ever set from upDrawables.
		CreoPortal.ECreoOrder order = CreoPortal.ECreoOrder.NUMERICAL;
		
		// The current icon decides the next sort order and its icon
		if (this.getStyle().up == upDrawables[3]) {
			order = CreoPortal.ECreoOrder.NUMERICAL;
			// The branches are an else-if chain, so the icon just assigned is not matched again
			// within the same press.
			this.getStyle().up = upDrawables[1];
			this.getStyle().down = this.downDrawables[1];
			this.getStyle().checked = this.downDrawables[1];
			this.getStyle().checkedOver = this.upDrawables[1];
		} else if (this.getStyle().up == upDrawables[1]) {
			order = CreoPortal.ECreoOrder.LEVEL;
			this.getStyle().up = upDrawables[2];
			this.getStyle().down = this.downDrawables[2];
			this.getStyle().checked = this.downDrawables[2];
			this.getStyle().checkedOver = this.upDrawables[2];
		} else if (this.getStyle().up == upDrawables[2]) {
			order = CreoPortal.ECreoOrder.ALPHABETICAL;
			this.getStyle().up = upDrawables[0];
			this.getStyle().down = this.downDrawables[0];
			this.getStyle().checked = this.downDrawables[0];
			this.getStyle().checkedOver = this.upDrawables[0];
		} else if (this.getStyle().up == upDrawables[0]) {
			order = CreoPortal.ECreoOrder.STAR;
			this.getStyle().up = upDrawables[3];
			this.getStyle().down = this.downDrawables[3];
			this.getStyle().checked = this.downDrawables[3];
			this.getStyle().checkedOver = this.upDrawables[3];
		}
		
		// The chosen order is applied to every list, so all lists share one sort order.
		for (int i = 0; i < CreoPortal.getCreoLists(this.portal).length; ++i) {
			CreoPortal.getCreoLists(this.portal)[i].orderList(order);
		}
	}
}
