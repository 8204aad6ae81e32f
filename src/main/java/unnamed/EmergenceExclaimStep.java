/*
 * Plays a surprise sound with an exclamation over an NPC and holds the timeline until that
 * exclamation reports it is done. EmergenceExclaimListener then restores the NPC's facing and
 * resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class EmergenceExclaimStep extends TimeLineItem {
   final AlphiteEmergenceCutscene cutscene;
   private final NPCWorldSprite sprite;
   private final EDirections directions;

   public EmergenceExclaimStep(AlphiteEmergenceCutscene cutscene, NPCWorldSprite npc, EDirections facing) {
      this.cutscene = cutscene;
      this.sprite = npc;
      this.directions = facing;
   }

   /**
    * The exclaiming sprite is fetched from the world scene's NPC sprite map by the given sprite's
    * NPC ID rather than used directly, so that lookup must find a sprite for the ID. The listener
    * still receives the sprite passed in.
    */
   @Override
   public void procedure() {
      ((NPCWorldSprite)AlphiteEmergenceCutscene.getWorldScene(this.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.sprite.getNPC_ID()))
         .exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new EmergenceExclaimListener(this, this.sprite, this.directions));
   }
}
