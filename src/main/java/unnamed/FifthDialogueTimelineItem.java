/*
 * Faces Golgo down and the player's trailing creo up, then shows Golgo's cutscene text at index 2
 * in a held dialogue box. FifthDialogueReleaseListener resumes the timeline on touch release.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class FifthDialogueTimelineItem
extends TimeLineItem {
    final GolgoCreoReceiveCutscene cutscene;

    public FifthDialogueTimelineItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // Both facings are set before the dialogue appears, so they show while the text is on
        // screen.
        GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).setDirection(EDirections.DOWN);
        GolgoCreoReceiveCutscene.getPlayerSprite(this.cutscene).getTrailingSprite().setDirection(EDirections.UP);
        // Text index 2 follows the index 1 line that FourthDialogueTimelineItem shows for Golgo.
        ArrayList<String> messageToShow = WordUtil.NPCdialogueString(GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).getNPC(), GolgoCreoReceiveCutscene.getGolgoNpc(this.cutscene).getNPC().getCutsceneText(GolgoCreoReceiveCutscene.getCutscene(this.cutscene), 2), GolgoCreoReceiveCutscene.getContext(this.cutscene));
        GolgoCreoReceiveCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(messageToShow, false, new FifthDialogueReleaseListener(this));
    }
}
