/*
 * Delayed action after the not-yet-visited error that turns touch back on for the map entity and
 * hides its query box.
 */
package unnamed;

import dratalor.evocreo.sprite.Map.MapEntity;

class TeleportErrorResetRunnable implements Runnable {
    final TeleportChoiceListener2 owner;

    TeleportErrorResetRunnable(TeleportChoiceListener2 listener) {
        owner = listener;
    }

    @Override
    public void run() {
        MapEntity.setTouchEnabled(owner.owner.mapEntity, true);
        MapEntity.getQueryBox(owner.owner.mapEntity).hideBoxY();
    }
}
