/*
 * Timeline handler for the illuminate sequence. On finish, it lets the player sprite trigger
 * encounters again and deletes the sequence's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityIlluminateSequence;

public class AbilityIlluminateEndHandler extends TimeLineHandler {
    final AbilityIlluminateSequence sequence;

    public AbilityIlluminateEndHandler(AbilityIlluminateSequence abilityIlluminateSequence, String name, boolean flag, EvoCreoMain evoCreoMain) {
        super(name, flag, evoCreoMain);
        this.sequence = abilityIlluminateSequence;
    }

    @Override
    public void onFinish() {
        AbilityIlluminateSequence.getMain(this.sequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        // Deletion comes last, after the player state is restored.
        AbilityIlluminateSequence.getTimeLine(this.sequence).deleteTimeline();
    }
}
