/*
 * Turns Golgo left, then shows Golgo's cutscene text at index 3 in a held dialogue box.
 * SixthDialogueReleaseListener resumes the timeline when the player releases the touch.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class SixthDialogueTimelineItem
extends TimeLineItem {
    final GolgoCreoReceiveCutscene cutscene;

    public SixthDialogueTimelineItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // The facing is set before the dialogue opens, so Golgo faces left while its text shows.
        GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).setDirection(EDirections.LEFT);
        ArrayList<String> messageToShow = WordUtil.NPCdialogueString(GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).getNPC(), GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).getNPC().getCutsceneText(GolgoCreoReceiveCutscene.getCutscene(this.cutscene), 3), GolgoCreoReceiveCutscene.getContext(this.cutscene));
        // Only the release listener resumes the timeline after this point.
        GolgoCreoReceiveCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(messageToShow, false, new SixthDialogueReleaseListener(this));
    }
}
