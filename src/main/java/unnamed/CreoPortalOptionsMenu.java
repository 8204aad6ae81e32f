/*
 * Options menu for the Creo portal. Closing its options re-enables the portal's controls.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.VariableOptionsMenu;
import dratalor.evocreo.scene.CreoPortal;

public class CreoPortalOptionsMenu extends VariableOptionsMenu
{
  final CreoPortal creoPortal;
  
  public CreoPortalOptionsMenu(CreoPortal scene, TextureRegion backgroundRegion, Stage stage, EvoCreoMain context) {
    super(backgroundRegion, stage, context);
    creoPortal = scene;
  }
  
  @Override
  public void removeOptions() {
    super.removeOptions();
    // This runs after the base removal, so controls come back only once the options are gone.
    CreoPortal.enableControlsOf(creoPortal);
  }
}
