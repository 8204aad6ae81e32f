/*
 * The fly step that moves the player onto the current map's sky map. It clears the world camera's
 * chase and stops the player's animation. It then looks up the sky map id from the current map
 * loader and records that map as visited before the switch. Last, it starts a TMXSwitchMapSequence
 * whose FlyEnterMapListener handles the arrival.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class FlyEnterSkyMapItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public FlyEnterSkyMapItem(AbilityFlySequence abilityflysequence)
    {
        sequence = abilityflysequence;
    }

    @Override
    public void procedure()
    {
        EvoCreoMain.mWorldCamera.setChase(null, null);
        AbilityFlySequence.getPlayer(sequence).stopAnimation();
        // The loader reference is read before the map switch and passed to the listener as it
        // stands.
        TMXMapLoader tmxmaploader = AbilityFlySequence.getContext(sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        EMap_ID mapId = tmxmaploader.getSkyMapIndexFromID();
        PlayerMethods.addToVisited(mapId, AbilityFlySequence.getContext(sequence));
        new TMXSwitchMapSequence(mapId, AbilityFlySequence.getContext(sequence), new FlyEnterMapListener(this, mapId, tmxmaploader));
    }
}
