/*
 * Timeline step that transitions the battle background's foreground with a null argument and
 * constructs an IntroSwitchSequence2 toward the battle scene. That sequence, not this item,
 * resumes the intro timeline once the switch finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

public class MultiplayerIntroBackgroundItem extends TimeLineItem {
    final MultiplayerBattleIntroSequence sequence;

    public MultiplayerIntroBackgroundItem(final MultiplayerBattleIntroSequence introSequence) {
        this.sequence = introSequence;
    }

    @Override
    public void procedure() {
        MultiplayerBattleIntroSequence.b(this.sequence).mBattleBackground.transitionForeground(null);
        new IntroSwitchSequence2(this, MultiplayerBattleIntroSequence.a(this.sequence).mSceneManager.mBattleScene, MultiplayerBattleIntroSequence.a(this.sequence));
    }
}
