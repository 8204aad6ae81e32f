/*
 * Sends an NPC back to the cell it spawned on, or just turns it to its spawn direction when it is
 * already there. Either way the cutscene timeline resumes: at once here, or from ReturnNpcListener
 * once the A* walk finishes.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class ReturnNpcTimeLine extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public ReturnNpcTimeLine(GeneralInteractCutscene cutscene, NPC npc) {
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        NPCWorldSprite sprite = GeneralInteractCutscene.getWorldScene(this.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID());
        // Spawn coordinates are divided by 32 on x and 20 on y and truncated to give cell indices;
        // spawn (96, 60) gives cell (3, 3).
        Cell startTile = GeneralInteractCutscene.getTMXMapLoader(this.cutscene).getTMXMapLayer(0).getCell((int) (sprite.getSpawnX() / 32.0f), (int) (sprite.getSpawnY() / 20.0f));
        // Index 0 of the location tiles is compared with the spawn cell; the early return keeps
        // the immediate resume below from running while the walk is pending.
        if (!sprite.getLocationTiles()[0].equals(startTile)) {
            AstarPathMap.IS_NPC_WALKING = true;
            sprite.getPathHandler().registerAStarPathSimple(startTile, new ReturnNpcListener(this, sprite));
            return;
        }
        sprite.stopAnimation(sprite.getNPC().getSpawnDirection());
        this.cutscene.unpauseTimeline();
    }
}
