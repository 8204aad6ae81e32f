/*
 * Post-turn step for the player's side. When the player's active Creo has fainted, the creo scene
 * opens in its forced mode on the Phase2 timeline: the player has to send out another Creo, and
 * the creo scene resumes the timeline after the switch (in multiplayer it also tells the other
 * player which Creo came out). If no Creo in the party can still be sent out here, the battle is
 * lost. Otherwise the step just resumes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.Phase2;
import dratalor.evocreo.sequences.Battle.Phase3;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class Phase2FaintedItem extends TimeLineItem {
    final Phase2 phase;
    private final Creo[] playerParty;
    private final boolean hasFaintedPlayer;

    public Phase2FaintedItem(Phase2 phase, Creo[] playerParty, boolean hasFaintedPlayer) {
        this.phase = phase;
        this.playerParty = playerParty;
        this.hasFaintedPlayer = hasFaintedPlayer;
    }

    @Override
    public void procedure() {
        final EvoCreoMain context = Phase2.getContext(this.phase);
        BattleScene scene = Phase2.getScene(this.phase);
        if (!this.hasFaintedPlayer || scene.getPlayerCreoSprite().getCreo().mCurrentHP > 0) {
            this.phase.mPhaseSequence.unpauseTimeline();
            return;
        }
        boolean canReplace = false;
        for (Creo creo : this.playerParty) {
            if (creo != null && creo.mCurrentHP > 0 && creo.canSummon(scene.mLocationType)) {
                canReplace = true;
                break;
            }
        }
        if (!canReplace) {
            this.phase.mPhaseSequence.deleteTimeline();
            new Phase3(false, context);
            return;
        }
        final TimeLineHandler phaseSequence = this.phase.mPhaseSequence;
        new SceneSwitchLoadSequence(context.mSceneManager.mCreoScene, context, false, false, false, true) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
                context.mSceneManager.mCreoScene.create();
                context.mSceneManager.mCreoScene.setForceCreoScene(phaseSequence);
                if (timeline != null) {
                    timeline.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
            }
        };
    }
}
