/*
 * Plays the surprise exclaim with its world sound over the player sprite. It holds the cutscene
 * timeline until NpcSurpriseListener reports the exclaim has finished.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager.EWorldSound;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class NpcSurpriseTimeLine extends TimeLineItem {
    final GeneralInteractCutscene cutscene;

    public NpcSurpriseTimeLine(GeneralInteractCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        GeneralInteractCutscene.getPlayerSprite(this.cutscene).exclaim(EWorldSound.SURPRISE_WORLD, new NpcSurpriseListener(this));
    }
}
