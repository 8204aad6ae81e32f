/*
 * Timeline item that shows the battle intro message and does not resume the timeline itself. A
 * touch listener does that once the player releases a touch.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

public class IntroTextItem extends TimeLineItem {
    final BattleIntroSequence sequence;
    /**
     * When true, the text is the NPC name followed by the localized NPC intro. When false, it is
     * the localized "Wild", the wild creo name, then the localized wild intro.
     */
    private final boolean isNpc;

    public IntroTextItem(BattleIntroSequence sequence, boolean z) {
        this.sequence = sequence;
        this.isNpc = z;
    }

    @Override
    public void procedure() {
        if (this.isNpc) {
            BattleIntroSequence.getScene(this.sequence).showBaseText(BattleIntroSequence.getNpc(this.sequence).getName() + BattleIntroSequence.getContext(this.sequence).mLanguageManager.getString("BattleSceneNPCIntro"), new NpcIntroTouchListener(this));
        } else {
            BattleIntroSequence.getScene(this.sequence).showBaseText(BattleIntroSequence.getLanguages(this.sequence).getString("Wild") + BattleIntroSequence.getWildCreo(this.sequence).getName() + BattleIntroSequence.getContext(this.sequence).mLanguageManager.getString("BattleSceneWildIntro"), new WildIntroTouchListener(this));
        }
    }
}
