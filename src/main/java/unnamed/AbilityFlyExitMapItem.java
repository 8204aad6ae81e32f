/*
 * Timeline step that leaves the current map by air. It clears and pauses the world camera chase
 * and stops the sprite's animation. It then looks up the destination map for the sequence's exit
 * name in the loader's sky-exit map, marks that map visited and starts a map switch that lands the
 * player on it.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class AbilityFlyExitMapItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public AbilityFlyExitMapItem(AbilityFlySequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        EvoCreoMain.mWorldCamera.setChase(null, null);
        EvoCreoMain.mWorldCamera.setChasePause(true);
        AbilityFlySequence.getSprite(this.sequence).stopAnimation();
        TMXMapLoader tmxMapLoader = AbilityFlySequence.getMain(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        // EMap_ID.valueOf throws if the stored name is not an EMap_ID constant, and it throws on
        // null when the exit name has no entry.
        EMap_ID id = EMap_ID.valueOf((String) tmxMapLoader.getSkyExitMap().get(AbilityFlySequence.getExitName(this.sequence)));
        PlayerMethods.addToVisited(id, AbilityFlySequence.getMain(this.sequence));
        new TMXSwitchMapSequence(id, AbilityFlySequence.getMain(this.sequence), new AbilityFlyEnterMapListener(this, id, tmxMapLoader));
    }
}
