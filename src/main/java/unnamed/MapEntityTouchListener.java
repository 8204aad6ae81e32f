/*
 * Touch handling for a map entity. A press inside a vertical band starts box-touch tracking. On
 * release, if a query is allowed and a target map index is set, the player is asked whether to
 * teleport to that map's region, and the answer goes to TeleportChoiceListener2.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Map.MapEntity;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TMXUtil;

public class MapEntityTouchListener extends InputListener {
    final MapEntity mapEntity;
    private final EvoCreoMain main;

    public MapEntityTouchListener(MapEntity entity, EvoCreoMain main) {
        mapEntity = entity;
        this.main = main;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only presses with y strictly between 32 and 136 in local coordinates are claimed, so y =
        // 20 or y = 136 returns false. Returning true is what makes scene2d send the later touchUp
        // to this listener.
        if ((MapEntity.isTouchEnabled(mapEntity)) && (y>32 && y<136)) {
            MapEntity.startBoxTouch(mapEntity, x, y);
            return true;
        }
        return false;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if ((MapEntity.isQueryAllowed(mapEntity)) && (MapEntity.getTargetMapIndex(mapEntity) != null)) {
            // The question is the localized TeleportSelection text, then the capitalized region
            // name of the target map, then a question mark.
            mapEntity.queryText(
                MapEntity.getMain(mapEntity).mLanguageManager.getString("TeleportSelection")
                    + WordUtil.IDNameCaps(TMXUtil.getRegion(MapEntity.getTargetMapIndex(mapEntity)).toString()) + "?",
                new TeleportChoiceListener2(this, main));
        }
        super.touchUp(event, x, y, pointer, button);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        // Drags are passed to the base touchDown with button 0.
        super.touchDown(event, x, y, pointer, 0);
    }
}
