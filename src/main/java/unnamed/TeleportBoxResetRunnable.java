/*
 * Delayed action after the same-region error that turns touch back on for the map entity and hides
 * its query box.
 */
package unnamed;

import dratalor.evocreo.sprite.Map.MapEntity;

class TeleportBoxResetRunnable implements Runnable {
    final TeleportChoiceListener2 owner;

    TeleportBoxResetRunnable(TeleportChoiceListener2 listener) {
        owner = listener;
    }

    @Override
    public void run() {
        MapEntity.setTouchEnabled(owner.owner.mapEntity, true);
        MapEntity.getQueryBox(owner.owner.mapEntity).hideBoxY();
    }
}
