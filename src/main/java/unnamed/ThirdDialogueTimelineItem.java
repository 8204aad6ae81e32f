/*
 * Shows Lanos's cutscene text at index 3, and ThirdDialogueReleaseListener resumes the timeline on
 * touch release.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ThirdDialogueTimelineItem
extends TimeLineItem {
    final GolgoCreoReceiveCutscene cutscene;

    public ThirdDialogueTimelineItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        ArrayList<String> messageToShow = WordUtil.NPCdialogueString(GolgoCreoReceiveCutscene.getLanosNpc(this.cutscene).getNPC(), GolgoCreoReceiveCutscene.getLanosNpc(this.cutscene).getNPC().getCutsceneText(GolgoCreoReceiveCutscene.getCutscene(this.cutscene), 3), GolgoCreoReceiveCutscene.getContext(this.cutscene));
        // Unlike the earlier Lanos lines, this uses setDialogueText instead of
        // setDialogueTextHold. A release listener still drives the resume.
        GolgoCreoReceiveCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueText(messageToShow, false, new ThirdDialogueReleaseListener(this));
    }
}
