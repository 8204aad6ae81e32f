/*
 * Timeline handler of the post-turn checks (Phase2). Reaching its end means the battle goes on:
 * an automatic battle is told to run its next turn through the listener's onCancel, a multiplayer
 * battle waits for the next round, and otherwise the battle menu opens for the player's next
 * action. The timeline is then deleted. When the battle is over, Phase2StartItem deletes the
 * timeline before its end is reached.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase2Handler extends TimeLineHandler {
    final Phase2 phase;
    private final boolean display;

    public Phase2Handler(Phase2 phase, String name, boolean flag, boolean silent, EvoCreoMain context, boolean display) {
        super(name, flag, silent, context);
        this.phase = phase;
        this.display = display;
    }

    @Override
    public void onFinish() {
        EvoCreoMain context = Phase2.getContext(this.phase);
        BattleScene scene = Phase2.getScene(this.phase);
        OnStatusUpdateListener listener = Phase2.getListener(this.phase);
        if (listener != null) {
            listener.onCancel();
        } else if (scene.isMultiplayer()) {
            MultiplayerMethods.waitForPlayerBattle(context);
        } else {
            scene.mPlayerAction = null;
            scene.showBattleBaseMenu();
        }
        deleteTimeline();
    }
}
