/*
 * Stops Golgo's animation facing left and shows Golgo's first cutscene line through
 * setDialogueWorldText. WorldDialogueReleaseListener resumes the timeline once the player releases
 * the touch.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class WorldDialogueTimelineItem
        extends TimeLineItem {
    final GolgoFarmIntroCutsceneP1 cutscene;

    public WorldDialogueTimelineItem(GolgoFarmIntroCutsceneP1 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // Golgo is stopped before the text appears, so it stands still facing left while talking.
        GolgoFarmIntroCutsceneP1.getGolgoNpc(this.cutscene).stopAnimation(EDirections.LEFT);
        ArrayList<String> messageToShow = WordUtil.NPCdialogueString(GolgoFarmIntroCutsceneP1.getGolgoNpc(this.cutscene).getNPC(), GolgoFarmIntroCutsceneP1.getGolgoNpc(this.cutscene).getNPC().getCutsceneText(GolgoFarmIntroCutsceneP1.getCutscene(this.cutscene), 1), GolgoFarmIntroCutsceneP1.getContext(this.cutscene));
        // The timeline stays paused until the release listener fires.
        GolgoFarmIntroCutsceneP1.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(messageToShow, false, false, new WorldDialogueReleaseListener(this));
    }
}
