/*
 * Handles the answer to the teleport question. Yes shows an error when the target is in the
 * current region or its destination map hasn't been visited. Each error disables touch and, two
 * seconds later, a runnable re-enables it and hides the query box. Yes to a visited destination
 * closes the back menu, starts the scene-switch sequence and hides the box; No just hides the box.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Map.MapEntity;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TMXUtil;

class TeleportChoiceListener2 extends OnTouchListener {
    final MapEntityTouchListener owner;
    private final EvoCreoMain main;

    TeleportChoiceListener2(MapEntityTouchListener touchListener, EvoCreoMain main) {
        owner = touchListener;
        this.main = main;
    }

    @Override
    public void onTouchReleased(int choice) {
        // Choice 1 comes from the yes button and 0 from the no button; any other value does
        // nothing.
        switch (choice) {
            case 1: // YES
                // The region of the world map loaded now is compared with the target's region, so
                // a teleport within the same region is refused.
                if (TMXUtil.getRegion(MapEntity.getMain(owner.mapEntity).mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex()).equals(
                        TMXUtil.getRegion(MapEntity.getTargetMapIndex(owner.mapEntity)))) {
                    // Touch stays off while the message shows, so the entity can't be queried
                    // again until the delayed reset runs.
                    MapEntity.setTouchEnabled(owner.mapEntity, false);
                    MapEntity.getInfoLabel(owner.mapEntity).setText(
                            MapEntity.getMain(owner.mapEntity).mLanguageManager.getString("TeleportLocationError2")
                            + WordUtil.IDNameCaps(
                                    TMXUtil.getRegion(MapEntity.getTargetMapIndex(owner.mapEntity)).toString()) + "!");
                    MapEntity.getInfoLabel(owner.mapEntity).addAction(
                        Actions.delay(
                            2f,
                            Actions.run(
                                new TeleportBoxResetRunnable(this))));
                } else {
                    // The visit check looks up the destination map of the target's region in
                    // VISITED_MAPS, not the target map index itself.
                    if (MapEntity.getMain(owner.mapEntity).mSaveManager.VISITED_MAPS.contains(
                            TMXUtil.getDestinationMap(
                                    TMXUtil.getRegion(MapEntity.getTargetMapIndex(owner.mapEntity))))) {
                        MapEntity.getBackMenu(owner.mapEntity).onBackButtonPressed();

                        new TeleportSceneSequence(this, MapEntity.getMain(owner.mapEntity).mSceneManager.mWorldScene, MapEntity.getMain(owner.mapEntity), false, false, main);
                        MapEntity.getQueryBox(owner.mapEntity).hideBoxY();
                    } else {
                        MapEntity.setTouchEnabled(owner.mapEntity, false);
                        MapEntity.getInfoLabel(owner.mapEntity).setText(MapEntity.getMain(owner.mapEntity).mLanguageManager.getString("TeleportLocationError"));
                        MapEntity.getInfoLabel(owner.mapEntity).addAction(Actions.delay(2, Actions.run(new TeleportErrorResetRunnable(this))));
                    }
                }
                break;
            case 0: // NO
                // Case 0 falls through into default, which only breaks.
                MapEntity.getQueryBox(owner.mapEntity).hideBoxY();
            default:
                break;
        }
    }
}
