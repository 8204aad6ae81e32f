/*
 * Timeline step that makes one NPC play an exclamation with the surprise world sound. When the
 * exclamation ends, ExclaimFinishListener4 turns the stored sprite to the given direction and
 * resumes the timeline. The sprite found by ID is stored on this item so the listener can use it
 * later.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public
class NpcExclaimItem extends TimeLineItem {
    private final EDirections direction;
    final                      ShadowHiveIslandCutscene   cutscene;
    private final              ENPC_ID                    npcId;
    /**
     * Set by procedure and read by ExclaimFinishListener4, so it is null until procedure has run.
     */
    NPCWorldSprite npcSprite;

    public
    NpcExclaimItem(ShadowHiveIslandCutscene cutscene, ENPC_ID npcId, EDirections direction) {
        this.cutscene = cutscene;
        this.npcId = npcId;
        this.direction = direction;
    }

    @Override
    public
    void procedure() {
        // The exclaiming sprite is fetched again from the NPC map loader by this sprite's NPC_ID,
        // and both lookups are cast to NPCWorldSprite; a sprite of another type throws
        // ClassCastException.
        this.npcSprite = (NPCWorldSprite) ShadowHiveIslandCutscene.getSpriteFor(this.cutscene, this.npcId);
        ((NPCWorldSprite) ShadowHiveIslandCutscene.getWorldScene(this.cutscene)
                                .getNPCMapLoader()
                                .getNPCSpriteMap()
                                .get(this.npcSprite.getNPC_ID()))
                                .exclaim(
                                        SoundManager.EWorldSound.SURPRISE_WORLD,
                                        new ExclaimFinishListener4(this, this.direction)
                                        );
    }
}
