/*
 * Prepares the world for a teleport when its status update starts, and resumes the given timeline
 * when it finishes. onStart saves the current map as a location, swaps in the live NPC sprite and
 * moves the player onto a free tile beside that NPC. It then turns the player up and points the
 * camera there.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.TeleportCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class TeleportSetupListener extends OnStatusUpdateListener{

    final TeleportCutscene teleportCutscene;
    private final TimeLineHandler timeline;

    public TeleportSetupListener(TeleportCutscene teleportCutscene, TimeLineHandler timeline){
        this.teleportCutscene = teleportCutscene;
        this.timeline = timeline;
    }

    @Override
    public void onStart() {
        // The map loader is read from the world scene and stored on the cutscene first, because
        // every later step reads it back from there.
        TeleportCutscene.setTMXMapLoader(this.teleportCutscene, TeleportCutscene.getContext(this.teleportCutscene).mSceneManager.mWorldScene.getTMXMapLoader());
        // Saves the current map index, with its loader, as a location for the player.
        PlayerMethods.saveEvoCoLocation(TeleportCutscene.getTMXMapLoader(this.teleportCutscene).getMapIndex(), TeleportCutscene.getTMXMapLoader(this.teleportCutscene), TeleportCutscene.getContext(this.teleportCutscene));
        // Looks up the sprite in the world's NPC sprite map by the ID of the sprite the cutscene
        // already holds, and stores the found sprite in its place. The cutscene must already hold
        // a sprite when this runs.
        TeleportCutscene.setNpcSprite(this.teleportCutscene, (NPCWorldSprite) TeleportCutscene.getContext(this.teleportCutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(TeleportCutscene.getNpcSprite(this.teleportCutscene).getNPC_ID()));
        // Takes the first tile the NPC occupies, asks for an available tile beside it, and turns
        // that tile into a cell location vector.
        Vector2 a_loc = TeleportCutscene.getTMXMapLoader(this.teleportCutscene).mCellLocation.get(TileLocationUtil.getAvailableAdjacentTile(TeleportCutscene.getNpcSprite(this.teleportCutscene).getLocationTiles()[0], TeleportCutscene.getTMXMapLoader(this.teleportCutscene), TeleportCutscene.getContext(this.teleportCutscene)));
        // Cell coordinates are scaled into the saved position: a cell at (3, 4) gives 96 and 80.
        TeleportCutscene.getContext(this.teleportCutscene).mSaveManager.PLAYER_POSITION[0] = a_loc.x * 32.0f;
        TeleportCutscene.getContext(this.teleportCutscene).mSaveManager.PLAYER_POSITION[1] = a_loc.y * 20.0f;
        // The sprite is placed from the saved values, so the sprite and the save data agree.
        TeleportCutscene.getPlayerSprite(this.teleportCutscene).setPosition(TeleportCutscene.getContext(this.teleportCutscene).mSaveManager.PLAYER_POSITION[0], TeleportCutscene.getContext(this.teleportCutscene).mSaveManager.PLAYER_POSITION[1]);
        // Target cell and next tile are read after setPosition, so both take the tile the player
        // now stands on.
        TeleportCutscene.getContext(this.teleportCutscene).mSceneManager.mWorldScene.setTargetCell(TeleportCutscene.getPlayerSprite(this.teleportCutscene).getLocationTiles()[0]);
        TeleportCutscene.getPlayerSprite(this.teleportCutscene).setNextTile(TeleportCutscene.getPlayerSprite(this.teleportCutscene).getLocationTiles()[0]);
        TeleportCutscene.getPlayerSprite(this.teleportCutscene).setDirection(EDirections.UP);
        // The trailing creo is attached with the same UP direction just set on the player.
        cutsceneUtil.attachTrailingCreo(TeleportCutscene.getPlayerSprite(this.teleportCutscene), EDirections.UP, TeleportCutscene.getTMXMapLoader(this.teleportCutscene), TeleportCutscene.getContext(this.teleportCutscene));
        // The camera chases the same scaled coordinates used for the player position.
        EvoCreoMain.mWorldCamera.manualChase(a_loc.x * 32.0f, a_loc.y * 20.0f);
    }

    @Override
    public void onFinish() {
        // Resumes the timeline given at construction.
        this.timeline.unpauseTimeline();
    }
}
