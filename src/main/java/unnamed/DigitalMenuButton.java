/*
 * Menu button built from a given style and main context that also keeps a reference to the digital
 * control base. Its activation callback is empty, so activating it triggers nothing by itself.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.UI.control.DigitalControlBase;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;

public class DigitalMenuButton extends MenuButton
{
    final DigitalControlBase base;

    public DigitalMenuButton(DigitalControlBase base, Button.ButtonStyle style, EvoCreoMain context)
    {
      super(style, context);
      this.base = base;
    }

    @Override
    public void onActivate()
    {
    }
}
