/*
 * Post-turn step for the opponent's side. When the opponent's active Creo has fainted in an NPC
 * battle, the NPC picks its next Creo (NPCAction.getNextCreo), which is kept as mOpponentCreoChoice
 * and summoned in its place before the timeline resumes. In multiplayer a replacement that the
 * other player has already sent is summoned now (a sync that does not wait); a later one is waited
 * for by Phase2ResultItem. Otherwise the step just resumes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.Phase2;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;

public class Phase2CheckItem extends TimeLineItem {
    final Phase2 phase;

    public Phase2CheckItem(Phase2 phase) {
        this.phase = phase;
    }

    @Override
    public void procedure() {
        EvoCreoMain context = Phase2.getContext(this.phase);
        BattleScene scene = Phase2.getScene(this.phase);
        Creo opponentCreo = scene.getOpponentCreoSprite().getCreo();
        if (opponentCreo.mCurrentHP > 0) {
            this.phase.mPhaseSequence.unpauseTimeline();
            return;
        }
        if (scene.isMultiplayer()) {
            Phase2.createSyncItem(this.phase, false).procedure();
            return;
        }
        if (scene.isNPCBattle()) {
            this.phase.mOpponentCreoChoice = new NPCAction(opponentCreo, context).getNextCreo();
        }
        if (this.phase.mOpponentCreoChoice == null) {
            this.phase.mPhaseSequence.unpauseTimeline();
            return;
        }
        new SwitchCreoItem(2, opponentCreo, this.phase.mOpponentCreoChoice, false, Phase2.isPlayerTurn(this.phase), context, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                phase.mPhaseSequence.unpauseTimeline();
            }
        }).procedure();
    }
}
