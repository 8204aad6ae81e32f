package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

/**
 * Timeline step that shows intro text with a 2.0 delay argument and resumes the timeline through
 * IntroTextFinishListener once the text finishes.
 */
public class IntroTextItem2 extends TimeLineItem {
    final MultiplayerBattleIntroSequence sequence;

    public IntroTextItem2(final MultiplayerBattleIntroSequence introSequence) {
        this.sequence = introSequence;
    }

    @Override
    public void procedure() {
        // Default text: the name from MultiplayerBattleIntroSequence.e followed by the localized
        // intro string.
        String s = MultiplayerBattleIntroSequence.e(this.sequence).getName() + MultiplayerBattleIntroSequence.a(this.sequence).mLanguageManager.getString("MultiplayerBattleIntro");
        // For a ranked match, the whole text is replaced by the ranked string, so the name prefix
        // is not shown.
        if (MultiplayerBattleIntroSequence.e(this.sequence).isRankedMatch()) {
            s = MultiplayerBattleIntroSequence.a(this.sequence).mLanguageManager.getString("MultiplayerRankedBattleIntro");
        }
        MultiplayerBattleIntroSequence.b(this.sequence).showBaseDelayText(s, 2.0f, new IntroTextFinishListener(this));
    }
}
