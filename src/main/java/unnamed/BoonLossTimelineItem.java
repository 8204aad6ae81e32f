/*
 * Timeline step that reports boons the acting creature has lost. If the creature still has HP, it
 * refreshes the info panel, picks a message by how many boons were lost, adds the foe prefix on
 * the non-player side, and shows the text; the phase's unpause sequence then resumes the timeline.
 * If the creature has no HP left or nothing was lost, it resumes the timeline at once.
 */
package unnamed;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class BoonLossTimelineItem extends TimeLineItem {
    private final ArrayList lostBoons;
    final BattlePhase4 phase;

    public BoonLossTimelineItem(BattlePhase4 battlePhase4, ArrayList lostBoons) {
        this.phase = battlePhase4;
        this.lostBoons = lostBoons;
    }

    @Override
    public void procedure() {
        if (BattlePhase4.getActor(phase).mCurrentHP > 0) {

            if (lostBoons.size() > 0) {
                BattlePhase4.getActorInfoPanel(phase).updateCreoInfo();
            }

            String boon_message = null;
            // The all-boons message needs more than one loss: losing the creature's only boon
            // falls through to the named message below. An empty list against an empty boon map
            // also matches this branch, but that text is never shown because the size check
            // further down resumes the timeline instead.
            if (lostBoons.size() == BattlePhase4.getActor(phase).mBoons.keySet().size() && lostBoons.size() != 1) {
                boon_message = new StringBuilder(String.valueOf(BattlePhase4.getActor(phase).getName())).append(phase.mRes.getString("lost_all_boon")).toString();
            } else if (lostBoons.size() > 1) {
                boon_message = new StringBuilder(String.valueOf(BattlePhase4.getActor(phase).getName())).append(phase.mRes.getString("lost_some_boon")).toString();
            } else if (lostBoons.size() == 1) {
                switch (((EBoons) lostBoons.get(0)).ordinal()) {
                }
                // Example with one lost boon: actor name, then the no_longer_has text, then the
                // boon ID formatted by IDNameCaps, then "!".
                boon_message = new StringBuilder(String.valueOf(BattlePhase4.getActor(phase).getName())).append(phase.mRes.getString("no_longer_has")).append(WordUtil.IDNameCaps(((EBoons) lostBoons.get(0)).toString())).append("!").toString();
            }

            if (!BattlePhase4.isPlayer(phase)) {
                boon_message = new StringBuilder(String.valueOf(BattlePhase4.getFoeString(phase))).append(boon_message).toString();
            }
            if (lostBoons.size() > 0) {
                BattlePhase4.getScene(phase).showText(boon_message, BattlePhase4.isFirstPhase(phase), phase.mUnpauseSequence);
            } else {
                phase.mBattlePhaseSequence.unpauseTimeline();
            }
        } else {
            phase.mBattlePhaseSequence.unpauseTimeline();
        }
    }
}
