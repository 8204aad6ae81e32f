/*
 * List row for one Creo in the CreoPedia scroll list. Each frame it shows or hides itself by its
 * stage position. Activating it points the info scene at its Creo and opens that scene.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoPediaScene;

public class CreoPediaListItem extends GroupListItem
{
  final CreoPediaScene creoPediaScene;
  
  private final ECreo_ID creoId;
  /**
   * This vector is reused on every frame, which avoids allocating a new one in act.
   */
  private Vector2 position = new Vector2(0.0F, 0.0F);
  
  public CreoPediaListItem(CreoPediaScene scene, GroupList.GroupListStyle style, EvoCreoMain context, ECreo_ID creoId) {
    super(style, context);
    creoPediaScene = scene;
    this.creoId = creoId;
  }
  
  @Override
  public void act(float delta) {
    this.position.set(0.0F, 0.0F);
    this.position = localToStageCoordinates(this.position);
    // The row's local origin is measured on the stage. At stage y 180 or y -20 it is hidden; at
    // 100 it is shown.
    if ((this.position.y > 170.0F) || (this.position.y < -10.0F)) {
      setVisible(false);
    } else {
      setVisible(true);
    }
    super.act(delta);
  }
  
  @Override
  public void onActivate() {
    // The Creo must be set before the info scene opens, so the scene shows this entry.
    this.creoPediaScene.mContext.mSceneManager.mCreoPediaInfoScene.setCreo(this.creoId);
    CreoPediaScene.openInfoScene(this.creoPediaScene);
  }
}
