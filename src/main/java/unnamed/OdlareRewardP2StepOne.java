/*
 * First step of the second Odlare reward scene: the reward Creo's picture is shown with Odlare's
 * first line for this cutscene, and OdlareRewardTouchListener resumes the timeline once the text is
 * tapped through.
 */
package unnamed;

import java.util.ArrayList;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.Custom.OdlareCreoRewardCutsceneP2;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

public class OdlareRewardP2StepOne extends TimeLineItem {
    final OdlareCreoRewardCutsceneP2 cutscene;

    public OdlareRewardP2StepOne(OdlareCreoRewardCutsceneP2 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        EvoCreoMain context = OdlareCreoRewardCutsceneP2.getContext(this.cutscene);
        String line = NPC.getCutsceneText(ENPC_ID.ODLARE, OdlareCreoRewardCutsceneP2.getCutscene(this.cutscene), 1, context);
        ArrayList<String> text = WordUtil.NPCdialogueString(ENPC_ID.ODLARE, line, context);
        context.mSceneManager.mNotificationScene.showCreoBackground(OdlareCreoRewardCutsceneP2.getCreoSprite(this.cutscene).getCreo().getID());
        context.mSceneManager.mNotificationScene.setDialogueTextHold(text, false, new OdlareRewardTouchListener(this));
    }
}
