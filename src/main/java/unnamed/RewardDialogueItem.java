/*
 * Shows an NPC's reward text as a step of a general interact cutscene. It builds the reward string
 * from the NPC's cutscene text entry 1, with the saved player name joined directly in front, with
 * no separator, when the cutscene asks for it. It then turns the NPC sprite toward the player and
 * gives the notification scene a listener that resumes the timeline on release.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

public class RewardDialogueItem extends TimeLineItem {
    private final NPC npc;
    final GeneralInteractCutscene cutscene;

    public RewardDialogueItem(GeneralInteractCutscene generalInteractCutscene, NPC npc) {
        this.cutscene = generalInteractCutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        Object[] cutsceneText = WordUtil.NPCRewardString(this.npc, GeneralInteractCutscene.isIncludePlayerName(this.cutscene)
                ? GeneralInteractCutscene.getContext(this.cutscene).mSaveManager.PLAYER_NAME + this.npc.getCutsceneText(GeneralInteractCutscene.getCutscene(this.cutscene), 1)
                : this.npc.getCutsceneText(GeneralInteractCutscene.getCutscene(this.cutscene), 1), GeneralInteractCutscene.getContext(this.cutscene));
        // The stop direction comes from the map position of the player's location tile at index 2,
        // taken relative to the NPC sprite.
        GeneralInteractCutscene.getNpcSprite(this.cutscene)
                .stopAnimation(EDirections.getDirectionToNextTile(GeneralInteractCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(GeneralInteractCutscene.getPlayerSprite(this.cutscene).getLocationTiles()[2]), GeneralInteractCutscene.getNpcSprite(this.cutscene)));
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setRewardText(cutsceneText, false, false, new RewardDialogueListener(this));
    }
}
