/*
 * Shows the message for one side of a creo switch as a timeline step, but only when
 * SwitchCreoItem.isSilent reports true. The other case resumes the timeline at once without a
 * message. The message wording is chosen by two things: whether the switch is returning, and
 * whether the battle is multiplayer or against an NPC.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;

public class SwitchCreoMessageItem extends TimeLineItem {

    final SwitchCreoItem switchItem;
    /**
     * Selects the "Return" wording instead of the wording that names the opponent and the "called"
     * string.
     */
    private final boolean returning;
    /**
     * The creo whose name is placed in the message.
     */
    private final Creo creo;

    public SwitchCreoMessageItem(SwitchCreoItem pSwitchItem, boolean pReturning, Creo pCreo) {
        switchItem = pSwitchItem;
        returning = pReturning;
        creo = pCreo;
    }

    @Override
    public void procedure() {
        if (!SwitchCreoItem.isSilent(switchItem)) {
            SwitchCreoItem.getTimeLineHandler(switchItem).unpauseTimeline();
        } else {
            // Resuming after 0.5 seconds is the only way this step continues, because
            // showBaseHoldText below takes no listener.
            SwitchCreoItem.getTimeLineHandler(switchItem).unpauseTimeline(0.5f);
            String message;
            // The returning text is the same in both branches, e.g. "Return" + name + "!". Only
            // the non-returning text differs: it takes the opponent user's name in multiplayer and
            // the NPC's name otherwise.
            if (SwitchCreoItem.getScene(switchItem).isMultiplayer()) {
                if (returning) {
                    message = SwitchCreoItem.getLanguagesManager(switchItem).getString("Return") + creo.getName() + "!";
                } else {
                    message = SwitchCreoItem.getScene(switchItem).mOpponentUser.getName() + SwitchCreoItem.getLanguagesManager(switchItem).getString("called") + creo.getName() + SwitchCreoItem.getLanguagesManager(switchItem).getString("back");
                }
            } else {
                if (returning) {
                    message = SwitchCreoItem.getLanguagesManager(switchItem).getString("Return") + creo.getName() + "!";
                } else {
                    message = SwitchCreoItem.getScene(switchItem).getNPC().getName() + SwitchCreoItem.getLanguagesManager(switchItem).getString("called") + creo.getName() + SwitchCreoItem.getLanguagesManager(switchItem).getString("back");
                }
            }
            SwitchCreoItem.getScene(switchItem).showBaseHoldText(message);
        }
    }

}
