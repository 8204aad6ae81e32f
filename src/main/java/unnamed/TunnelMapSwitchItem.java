/*
 * Starts the tunnel map switch: the player's overworld sprite is frozen and its shadow hidden, the
 * tunnel map is recorded as visited, and a TMXSwitchMapSequence is launched. Its
 * TunnelMapEnterListener carries the new map id and the current loader on to the next step.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class TunnelMapSwitchItem extends TimeLineItem {

    final AbilityTunnelSequence tunnelSequence;

    public TunnelMapSwitchItem(AbilityTunnelSequence ats1) {
        super();
        tunnelSequence = ats1;
    }

    public void procedure() {
        EvoCreoMain.mWorldCamera.setChase(null,null);//removed camera chase

        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).stopAnimation();
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).hideShadow(true);

        // The loader is captured here, before TMXSwitchMapSequence runs, and handed to the
        // listener together with the newID it produced.
        TMXMapLoader TMXMapLoader = AbilityTunnelSequence.getContext(tunnelSequence).mSceneManager.mWorldScene.getTMXMapLoader();

        EMap_ID newID = TMXMapLoader.getTunnelMapIndexFromID();
        PlayerMethods.addToVisited(newID,AbilityTunnelSequence.getContext(tunnelSequence));
        new TMXSwitchMapSequence(newID, AbilityTunnelSequence.getContext(tunnelSequence), new TunnelMapEnterListener(this,newID,TMXMapLoader));
    }
}
