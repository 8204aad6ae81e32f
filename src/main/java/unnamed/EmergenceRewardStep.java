/*
 * Shows an NPC's reward text in the notification scene and waits for the player to release a touch
 * before the timeline continues. The text comes from the NPC's lines for this cutscene, formatted
 * by WordUtil. EmergenceRewardListener then turns the NPC and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public class EmergenceRewardStep extends TimeLineItem {

   final AlphiteEmergenceCutscene cutscene;
   private final NPCWorldSprite sprite;
   private final int rewardIndex;
   private final EDirections directions;

   public EmergenceRewardStep(AlphiteEmergenceCutscene cutscene, NPCWorldSprite sprite, int rewardIndex, EDirections directions) {
      this.cutscene = cutscene;
      this.sprite = sprite;
      this.rewardIndex = rewardIndex;
      this.directions = directions;
   }

   @Override
   public void procedure() {
      // rewardIndex picks which line of the NPC's text for this cutscene becomes the reward
      // message.
      Object[] rewardText = WordUtil.NPCRewardString(this.sprite.getNPC(), this.sprite.getNPC().getCutsceneText(AlphiteEmergenceCutscene.getCutscene(this.cutscene), this.rewardIndex), AlphiteEmergenceCutscene.getContext(this.cutscene));
      // The two false flags go to setRewardText unchanged; the timeline is resumed only from the
      // touch listener, not here.
      AlphiteEmergenceCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setRewardText(rewardText, false, false, new EmergenceRewardListener(this, this.sprite, this.directions));
   }
}
