/*
 * A timeline step that stops the cutscene NPC's animation and lets the teleport cutscene's
 * timeline go on at once, since it waits for no input.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.TeleportCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class TeleportStopNpcItem extends TimeLineItem {

    final TeleportCutscene teleportCutscene;
    private final NPCWorldSprite npcSprite;

    public TeleportStopNpcItem(TeleportCutscene teleportCutscene, NPCWorldSprite npcSprite){
        this.teleportCutscene = teleportCutscene;
        this.npcSprite = npcSprite;
    }

    @Override
    public void procedure() {
        // The NPC is left facing the reverse of whatever direction the player sprite faces at this
        // moment.
        this.npcSprite.stopAnimation(EDirections.opposite(TeleportCutscene.getPlayerSprite(this.teleportCutscene).getDirection()));
        this.teleportCutscene.unpauseTimeline();
    }
}
