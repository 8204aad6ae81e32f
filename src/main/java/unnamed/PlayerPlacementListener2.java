/*
 * Relocates the player after a load when its saved coordinates fall beyond the map's first layer,
 * then picks which party Creo trails the player based on the terrain type under it. A relocation
 * target is chosen from the map's exit cells in a fixed priority and converted back from grid
 * units to sprite coordinates. Everything is reached through the owner chain to the shared
 * context. The handed-in timeline is paused while this runs and is resumed only at the very end,
 * so the load sequence waits for placement and mounting to finish.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;

// Moves the player sprite to an exit tile if its position lies outside the map, then attaches the trailing Creo
class PlayerPlacementListener2 extends OnStatusUpdateListener {
    /**
     * Reached only to walk owner.sequence.button.mContext, which supplies the scene manager and
     * save manager.
     */
    final LoadSequenceFinishListener owner;
    /**
     * Index 0 is compared in units of 32 and index 1 in units of 20, the same factors used when
     * writing a new sprite position below.
     */
    private final float[] position;
    private final PlayerWorldSprite playerSprite;
    private final TimeLineHandler timelineHandler;

    PlayerPlacementListener2(LoadSequenceFinishListener loadSequenceFinishListener, float[] position, PlayerWorldSprite playerWorldSprite, TimeLineHandler timeLineHandler) {
        super();
        this.owner = loadSequenceFinishListener;
        this.position = position;
        this.playerSprite = playerWorldSprite;
        this.timelineHandler = timeLineHandler;
    }

    @Override
    public void onFinish() {
        TMXMapLoader tmxMapLoader = owner.sequence.button.mContext.mSceneManager.mWorldScene.getTMXMapLoader();

        // Pixel coordinates are divided back to tile counts and compared with the layer size; for
        // example, x = 1056 gives 33, which exceeds a width of 32. The comparison is inclusive, so a
        // value equal to the width or height also triggers relocation.
        if(position[0] / 32.0F >= tmxMapLoader.getTMXMapLayer(0).getWidth()
                || position[1] / 20.0F >= tmxMapLoader.getTMXMapLayer(0).getHeight()) {
            ArrayList<TiledMapTileLayer.Cell> exitTiles =
                    tmxMapLoader.getObjectPropertyTiles("EXIT");
            ArrayList<TiledMapTileLayer.Cell> skyTiles =
                    tmxMapLoader.getExitSkyTiles();
            ArrayList<TiledMapTileLayer.Cell> tunnelTiles =
                    tmxMapLoader.getExitTunnelTiles();
            TiledMapTileLayer.Cell warpCell = null;

            // Priority is a cell with the EXIT object property first, then sky exits, then tunnel
            // exits, always taking the first entry of the list; if all three lists are empty, the
            // sprite keeps its position.
            if(exitTiles.size() > 0) {
                warpCell = exitTiles.get(0);
            } else if(skyTiles.size() > 0) {
                warpCell = skyTiles.get(0);
            } else if(tunnelTiles.size() > 0) {
                warpCell = tunnelTiles.get(0);
            }

            if(warpCell != null) {
                // mCellLocation maps a cell to its grid coordinates, which are scaled by the same
                // 32 and 20 factors used in the bounds check.
                Vector2 cellPosition = tmxMapLoader.mCellLocation.get(warpCell);
                playerSprite.setPosition(cellPosition.x * 32.0F,
                        cellPosition.y * 20.0F);
            }
        }

        // The terrain is read from the third location tile of the world scene's player sprite.
        ELocation_Type locationType = owner.sequence.button.mContext.mSceneManager.mWorldScene.getTMXMapLoader()
                .getLocationType(owner.sequence.button.mContext.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles()[2]);

        // The trailing Creo step runs only when the saved party has a first member; the world
        // scene's lead Creo is the default mount.
        if(owner.sequence.button.mContext.mSaveManager.PLAYER_CREO_PARTY[0] != null) {
            Creo mountCreo = owner.sequence.button.mContext.mSceneManager.mWorldScene.getPlayerParty()[0];
            // Every member is checked, so the last matching one wins: in OCEAN with party [A,
            // B(SWIM), C(SWIM)], C becomes the mount. Empty slots are skipped.
            for(Creo creo : owner.sequence.button.mContext.mSceneManager.mWorldScene.getPlayerParty()) {
                if (creo == null) {
                    continue;
                }
                switch (locationType) {
                    case SKY:
                    case CANYON: {
                        if (creo.mAbilityActive.equals(ECreo_Abilities.FLY) ||
                                creo.mAbilityActive.equals(ECreo_Abilities.GLIDE)) {
                            mountCreo = creo;
                        }
                        break;
                    }
                    case OCEAN:
                    case LAKE:
                    case WATER:
                    case WATER_CAVE_WATER:{
                        if (creo.mAbilityActive.equals(ECreo_Abilities.SWIM)) {
                            mountCreo = creo;
                        }
                        break;
                    }
                    case LAVA:{
                        if (creo.mAbilityActive.equals(ECreo_Abilities.LAVA_SURF)) {
                            mountCreo = creo;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // Attach comes first, so getTrailingSprite has a sprite to make visible before mount
            // is called.
            owner.sequence.button.mContext.mSceneManager.mWorldScene.getPlayerSprite()
                    .attachTrailingCreo(mountCreo, owner.sequence.button.mContext.mSceneManager.mWorldScene.getTMXMapLoader());
            owner.sequence.button.mContext.mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite().setVisible(true);
            playerSprite.mount(1.0F);
        }

        // This line runs on every path, including when no relocation or mount happened, so the
        // load sequence always resumes.
        timelineHandler.unpauseTimeline();
    }
}
