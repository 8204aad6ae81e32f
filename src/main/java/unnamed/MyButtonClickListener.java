/*
 * Toggles a MyButton on each click by setting checked to the inverse of isChecked. While
 * isDisabled is true, clicks leave it unchanged.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.menu.Button.MyButton;

public class MyButtonClickListener extends ClickListener {
	final MyButton myButton;

	public MyButtonClickListener(MyButton myButton) {
		this.myButton = myButton;
	}

	public void clicked(InputEvent event, float x, float y) {
		if(!this.myButton.isDisabled) {
			this.myButton.setChecked(!this.myButton.isChecked);
		}

	}
}
