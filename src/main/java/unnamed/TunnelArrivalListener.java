/*
 * Runs once the special tunnel map entry ends. It places the trailing sprite on a free tile next
 * to the player, saves the player's first location tile through PlayerMethods.saveLocalRes, and
 * marks the player sprite free for encounters.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

/*package-private*/ class TunnelArrivalListener extends  OnStatusUpdateListener {

    final TunnelMapEnterListener enterListener;

    TunnelArrivalListener(TunnelMapEnterListener cli1) {
        enterListener = cli1;
    }

    @Override
    public void onStart() {}

    @Override
    public void onFinish() {
        TMXMapLoader TMXMapLoader = AbilityTunnelSequence.getContext(enterListener.tunnelItem.tunnelSequence).mSceneManager.mWorldScene.getTMXMapLoader();
        // getAvailableAdjacentTile is given the third entry of the player's location tiles, and
        // the cell it returns is turned into tile coordinates through mCellLocation.
        TiledMapTileLayer.Cell tempCell = TileLocationUtil.getAvailableAdjacentTile(AbilityTunnelSequence.getOverWorldSprite(enterListener.tunnelItem.tunnelSequence).getLocationTiles()[2],TMXMapLoader, AbilityTunnelSequence.getContext(enterListener.tunnelItem.tunnelSequence));
        Vector2 location2 = TMXMapLoader.mCellLocation.get(tempCell);
        // Tile coordinates become pixels by scaling x by 32 and y by 20, so tile (3, 4) puts the
        // trailing sprite at (96, 80).
        AbilityTunnelSequence.getOverWorldSprite(enterListener.tunnelItem.tunnelSequence).getTrailingSprite().setPosition(location2.x*32,location2.y*20);

        PlayerMethods.saveLocalRes(AbilityTunnelSequence.getOverWorldSprite(enterListener.tunnelItem.tunnelSequence).getLocationTiles()[0],TMXMapLoader, AbilityTunnelSequence.getContext(enterListener.tunnelItem.tunnelSequence));

        AbilityTunnelSequence.getContext(enterListener.tunnelItem.tunnelSequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
    }

}
