/*
 * Back button for the CreoPedia scene. It runs the normal menu button activation first and then
 * the scene's back handling.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.CreoPediaScene;

public class CreoPediaBackButton extends MenuButton
{
  final CreoPediaScene creoPediaScene;
  
  public CreoPediaBackButton(CreoPediaScene scene, Button.ButtonStyle style, EvoCreoMain context) {
    super(style, context);
    creoPediaScene = scene;
  }
  
  @Override
  public void onActivate() {
    super.onActivate();
    this.creoPediaScene.onBackButtonPressed();
  }
}
