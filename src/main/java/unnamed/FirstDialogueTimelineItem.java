/*
 * Shows Lanos's cutscene text at index 1 in a held dialogue box. When the player releases a touch,
 * FirstDialogueReleaseListener turns Lanos right and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class FirstDialogueTimelineItem
extends TimeLineItem {
    final GolgoCreoReceiveCutscene cutscene;

    public FirstDialogueTimelineItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // NPCdialogueString turns this NPC's raw cutscene text into the list of strings handed to
        // the notification scene.
        ArrayList<String> messageToShow = WordUtil.NPCdialogueString(GolgoCreoReceiveCutscene.getLanosNpc(this.cutscene).getNPC(), GolgoCreoReceiveCutscene.getLanosNpc(this.cutscene).getNPC().getCutsceneText(GolgoCreoReceiveCutscene.getCutscene(this.cutscene), 1), GolgoCreoReceiveCutscene.getContext(this.cutscene));
        GolgoCreoReceiveCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(messageToShow, false, new FirstDialogueReleaseListener(this));
    }
}
