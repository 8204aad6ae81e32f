/*
 * Handles arrival on the sky map during the fly ability. When the switch starts, it unpauses the
 * camera chase and runs the special enter-map cutscene. When the switch finishes, it resumes the
 * fly timeline and slides in a notification with the map's name.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.util.Strings.WordUtil;

class FlyEnterMapListener extends OnStatusUpdateListener {
    final FlyEnterSkyMapItem item;
    private final EMap_ID mapId;
    private final TMXMapLoader loader;

    FlyEnterMapListener(FlyEnterSkyMapItem flyentersky, EMap_ID emap, TMXMapLoader tmxmaploader)
    {
        item = flyentersky;
        mapId = emap;
        loader = tmxmaploader;
    }

    @Override
    public void onStart()
    {
        EvoCreoMain.mWorldCamera.setChasePause(false);
        cutsceneUtil.enterMapSpecial(AbilityFlySequence.getPlayer(item.sequence), loader, AbilityFlySequence.getContext(item.sequence), new AbilityFlyEndListener(this));
    }

    @Override
    public void onFinish()
    {
        // The timeline is unpaused before the lookup, so a failing name lookup cannot stall the
        // fly sequence.
        AbilityFlySequence.getTimeLine(item.sequence).unpauseTimeline();
        try
        {
            // The map name is looked up by the enum constant's toString.
            AbilityFlySequence.getContext(item.sequence).mNotificationManager.slideNotificationOn(WordUtil.IDMap(mapId.toString()), NotificationManager.ENotificationSide.LEFT);
        } catch (Exception e)
        {
            // No notification is shown when the map name can't be looked up.
        }
    }
}
