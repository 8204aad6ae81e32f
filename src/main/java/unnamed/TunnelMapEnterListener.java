/*
 * Reacts to the tunnel map switch. When the new map starts, it resets the sprite's animated image
 * and runs the special map entry, chaining TunnelArrivalListener. When the switch finishes, it
 * resumes the tunnel timeline and slides in the map's name.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.util.Strings.WordUtil;

/*package-private*/ class TunnelMapEnterListener extends  OnStatusUpdateListener {

    final TunnelMapSwitchItem tunnelItem;
    private final EMap_ID mapId;
    private final TMXMapLoader mapLoader;

    TunnelMapEnterListener(TunnelMapSwitchItem cli1, EMap_ID mapID, TMXMapLoader tiledMapLoader) {
        tunnelItem = cli1;
        mapId = mapID;
        mapLoader = tiledMapLoader;
    }

    @Override
    public void onStart() {
        // The animated image's y is set to 1 right before enterMapSpecial is started with that
        // same sprite.
        AbilityTunnelSequence.getOverWorldSprite(tunnelItem.tunnelSequence).getAnimatedImage().setY(1);
        cutsceneUtil.enterMapSpecial(AbilityTunnelSequence.getOverWorldSprite(tunnelItem.tunnelSequence), mapLoader, AbilityTunnelSequence.getContext(tunnelItem.tunnelSequence), new TunnelArrivalListener(this));
    }

    @Override
    public void onFinish() {
        // Unpausing comes before the notification, so the timeline moves on even if showing the
        // map name throws, since that exception is caught and dropped below.
        AbilityTunnelSequence.getTimeLine(tunnelItem.tunnelSequence).unpauseTimeline();

        try {
            AbilityTunnelSequence.getContext(tunnelItem.tunnelSequence).mNotificationManager.slideNotificationOn(WordUtil.IDMap(mapId.toString()), NotificationManager.ENotificationSide.LEFT);
        } catch (Exception ignored) {};
    }

}
