/*
 * Listener for the player's party bar attachment. On start it calls showWorldTextBox(false) on the
 * notification scene, and on finish it resumes the intro timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

class PartyBarListener extends OnStatusUpdateListener {
    final PartyBarAttachItem2 owner;

    PartyBarListener(PartyBarAttachItem2 owner) {
        this.owner = owner;
    }

    @Override public void   onStart() {
        MultiplayerBattleIntroSequence.a(this.owner.sequence).mSceneManager.mNotificationScene.showWorldTextBox(false);
    }

    @Override public void onFinish() {
        MultiplayerBattleIntroSequence.c(this.owner.sequence).unpauseTimeline();
    }
}
