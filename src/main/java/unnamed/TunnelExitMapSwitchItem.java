/*
 * Starts the switch from the tunnel back to an exit map. It stops the player's sprite and looks up
 * the destination map by the sequence's exit name. It then marks that map visited and launches a
 * TMXSwitchMapSequence that hands control to TunnelExitEnterListener.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class TunnelExitMapSwitchItem extends TimeLineItem {

    final AbilityTunnelSequence tunnelSequence;

    public TunnelExitMapSwitchItem(AbilityTunnelSequence ats1) {
        super();
        tunnelSequence = ats1;
    }

    public void procedure() {
        EvoCreoMain.mWorldCamera.setChase(null,null);
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).stopAnimation();

        TMXMapLoader TMXMapLoader = AbilityTunnelSequence.getContext(tunnelSequence).mSceneManager.mWorldScene.getTMXMapLoader();
        // getTunnelExitMap is looked up with the exit name, and the string found is passed to
        // EMap_ID.valueOf, which throws if it is null or names no constant.
        EMap_ID newID = EMap_ID.valueOf(TMXMapLoader.getTunnelExitMap().get(AbilityTunnelSequence.getExitName(tunnelSequence)));
        PlayerMethods.addToVisited(newID, AbilityTunnelSequence.getContext(tunnelSequence));
        new TMXSwitchMapSequence(newID, AbilityTunnelSequence.getContext(tunnelSequence), new TunnelExitEnterListener(this,newID,TMXMapLoader));
    }
}
