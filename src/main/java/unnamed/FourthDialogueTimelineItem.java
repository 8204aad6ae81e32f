/*
 * Switches the speaker to Golgo by showing Golgo's cutscene text at index 1 in a held dialogue
 * box. FourthDialogueReleaseListener then turns Lanos right and Golgo left before resuming.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class FourthDialogueTimelineItem
extends TimeLineItem {
    final GolgoCreoReceiveCutscene cutscene;

    public FourthDialogueTimelineItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // Both the NPC and its text come from Golgo, so index 1 here counts within Golgo's lines,
        // not Lanos's.
        ArrayList<String> messageToShow = WordUtil.NPCdialogueString(GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).getNPC(), GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).getNPC().getCutsceneText(GolgoCreoReceiveCutscene.getCutscene(this.cutscene), 1), GolgoCreoReceiveCutscene.getContext(this.cutscene));
        GolgoCreoReceiveCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(messageToShow, false, new FourthDialogueReleaseListener(this));
    }
}
