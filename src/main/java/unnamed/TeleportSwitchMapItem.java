/*
 * Third teleport step: switches to the destination map. When the new map is in place, the player
 * is put beside its teleport tile: the tile whose IN property equals the sequence's trigger id, or,
 * for WORLD_TRIGGER or when none matches, the map's first teleport tile (or the saved position on a
 * map without one). The trailing Creo is attached there and the camera follows; the timeline
 * resumes when the switch has finished.
 */
package unnamed;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityTeleportSequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class TeleportSwitchMapItem extends TimeLineItem {
    final AbilityTeleportSequence sequence;

    public TeleportSwitchMapItem(AbilityTeleportSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        EvoCreoMain.mWorldCamera.setChase(null, null);
        PlayerWorldSprite player = AbilityTeleportSequence.getPlayerSprite(this.sequence);
        if (AbilityTeleportSequence.getDestinationMap(this.sequence).isIndoors() && player.isRiding()) {
            player.resetTraversal();
        }
        new TMXSwitchMapSequence(AbilityTeleportSequence.getDestinationMap(this.sequence), AbilityTeleportSequence.getContext(this.sequence), new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                placePlayer();
            }

            @Override
            public void onFinish() {
                AbilityTeleportSequence.getTimeLine(sequence).unpauseTimeline();
            }
        });
    }

    private void placePlayer() {
        EvoCreoMain context = AbilityTeleportSequence.getContext(this.sequence);
        TMXMapLoader loader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        AbilityTeleportSequence.setTMXMapLoader(this.sequence, loader);
        PlayerWorldSprite player = AbilityTeleportSequence.getPlayerSprite(this.sequence);

        TiledMapTileLayer.Cell teleportCell = null;
        String trigger = Integer.toString(AbilityTeleportSequence.getTriggerId(this.sequence));
        for (TiledMapTileLayer.Cell cell : loader.getTeleportTiles()) {
            MapProperties properties = loader.getTeleportExitMap().get(cell);
            if (teleportCell == null || (properties != null && trigger.equals(String.valueOf(properties.get(TMXMapLoader.IN))))) {
                teleportCell = cell;
            }
        }

        Vector2 location;
        if (teleportCell != null) {
            location = loader.mCellLocation.get(TileLocationUtil.getAvailableAdjacentTile(teleportCell, loader, context));
            context.mSaveManager.PLAYER_POSITION[0] = location.x * 32.0f;
            context.mSaveManager.PLAYER_POSITION[1] = location.y * 20.0f;
        } else {
            location = new Vector2(context.mSaveManager.PLAYER_POSITION[0] / 32.0f, context.mSaveManager.PLAYER_POSITION[1] / 20.0f);
        }
        player.setPosition(context.mSaveManager.PLAYER_POSITION[0], context.mSaveManager.PLAYER_POSITION[1]);
        context.mSceneManager.mWorldScene.setTargetCell(player.getLocationTiles()[0]);
        player.setNextTile(player.getLocationTiles()[0]);
        player.setDirection(EDirections.DOWN);
        cutsceneUtil.attachTrailingCreo(player, EDirections.DOWN, loader, context);
        EvoCreoMain.mWorldCamera.manualChase(location.x * 32.0f, location.y * 20.0f);
    }
}
