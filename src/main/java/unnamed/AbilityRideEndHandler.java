/*
 * Timeline handler for the ride sequence. On finish, it returns control to the player, lets the
 * player sprite trigger encounters again and deletes the sequence's timeline, in that order.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityRideSequence;

public class AbilityRideEndHandler extends TimeLineHandler {
    final AbilityRideSequence sequence;

    public AbilityRideEndHandler(AbilityRideSequence abilityRideSequence, String name, boolean flag, EvoCreoMain evoCreoMain) {
        super(name, flag, evoCreoMain);
        this.sequence = abilityRideSequence;
    }

    @Override
    public void onFinish() {
        AbilityRideSequence.getMain(this.sequence).mSceneManager.mWorldScene.enableControl();
        AbilityRideSequence.getMain(this.sequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        AbilityRideSequence.getTimeLine(this.sequence).deleteTimeline();
    }
}
