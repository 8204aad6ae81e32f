/*
 * Timeline handler of the teleport ability. On finish it gives control and touch back to the
 * player, lets encounters happen again and deletes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityTeleportSequence;

public class TeleportEndHandler extends TimeLineHandler {
    final AbilityTeleportSequence sequence;

    public TeleportEndHandler(AbilityTeleportSequence sequence, String name, boolean flag, EvoCreoMain context) {
        super(name, flag, context);
        this.sequence = sequence;
    }

    @Override
    public void onFinish() {
        EvoCreoMain context = AbilityTeleportSequence.getContext(this.sequence);
        context.mSceneManager.mWorldScene.enableControl();
        context.mSceneManager.mWorldScene.enableTouch();
        context.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        AbilityTeleportSequence.getTimeLine(this.sequence).deleteTimeline();
    }
}
