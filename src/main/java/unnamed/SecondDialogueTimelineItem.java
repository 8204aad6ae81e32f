/*
 * Turns Lanos to face down, then shows Lanos's cutscene text at index 2 in a held dialogue box.
 * SecondDialogueReleaseListener resumes the timeline when the player lets go of the touch.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class SecondDialogueTimelineItem
extends TimeLineItem {
    final GolgoCreoReceiveCutscene cutscene;

    public SecondDialogueTimelineItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // Lanos is turned before the dialogue opens, so it faces down while speaking.
        GolgoCreoReceiveCutscene.getLanosNpc(this.cutscene).setDirection(EDirections.DOWN);
        ArrayList<String> messageToShow = WordUtil.NPCdialogueString(GolgoCreoReceiveCutscene.getLanosNpc(this.cutscene).getNPC(), GolgoCreoReceiveCutscene.getLanosNpc(this.cutscene).getNPC().getCutsceneText(GolgoCreoReceiveCutscene.getCutscene(this.cutscene), 2), GolgoCreoReceiveCutscene.getContext(this.cutscene));
        // The timeline stays paused until the release listener fires; nothing else here resumes
        // it.
        GolgoCreoReceiveCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(messageToShow, false, new SecondDialogueReleaseListener(this));
    }
}
