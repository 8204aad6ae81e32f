/*
 * Shows where a creo appears on the map over the CreoPedia background: builds a MapEntity for the
 * scene, passes the creo to creoLocation and adds the entity as a child.
 */
package dratalor.evocreo.sprite.CreoPedia;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Map.MapEntity;

public class CreoPediaMapSprite extends GroupImage {

    private MapEntity mapEntity;

    public CreoPediaMapSprite(CreoBase pCreoBase, MyScene pMyScene, EvoCreoMain pContext) {
        super(pContext.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_background"), pContext);

        mapEntity = new MapEntity(pMyScene, false, false, pContext);
        mapEntity.creoLocation(pCreoBase);

        this.addActor(mapEntity);
    }

    /**
     * Holds no references to release, so detaching does nothing.
     */
    @Override
    public void onDetached() {

    }
}
