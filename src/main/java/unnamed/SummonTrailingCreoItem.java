/*
 * Brings the trailing creo back beside the player. The trailing sprite is made visible, given the
 * current map loader as path handler, placed on a free tile next to the player and turned toward
 * the player. It is added to the map only if it has no parent, then summoned, with
 * SummonTrailingCreoListener resuming the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class SummonTrailingCreoItem extends TimeLineItem {

    final AbilityTunnelSequence tunnelSequence;

    public SummonTrailingCreoItem(AbilityTunnelSequence ats1) {
        super();
        tunnelSequence = ats1;
    }


    public void procedure() {

        TMXMapLoader TMXMapLoader = AbilityTunnelSequence.getContext(tunnelSequence).mSceneManager.mWorldScene.getTMXMapLoader();

        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getTrailingSprite().setVisible(true);
        // The cast requires the trailing sprite to be a CreoWorldSprite; any other type throws
        // ClassCastException.
        CreoWorldSprite creo = (CreoWorldSprite) AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getTrailingSprite();
        creo.setPathHandler(TMXMapLoader);
        // The free tile is searched around the third entry of the player's location tiles, as
        // TunnelArrivalListener also does.
        TiledMapTileLayer.Cell tempCell = TileLocationUtil.getAvailableAdjacentTile(AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getLocationTiles()[2],TMXMapLoader, AbilityTunnelSequence.getContext(tunnelSequence));
        Vector2 location2 = TMXMapLoader.mCellLocation.get(tempCell);
        // Tile coordinates are scaled to pixels by 32 and 20, so tile (5, 2) lands at (160, 40).
        creo.setPosition(location2.x*32,location2.y*20);

        creo.setDirection(EDirections.getDirectionToNextTile(TMXMapLoader.mCellLocation.get(AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getLocationTiles()[0]), creo));//update creo to face player

        if (!creo.hasParent()) {
            AbilityTunnelSequence.getContext(tunnelSequence).mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(creo);//reattach to TMXMap
        }

        creo.summon(new SummonTrailingCreoListener(this));
        // The same creo is stored back as the trailing creo right after summon is started, not
        // after it finishes.
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).setTrailingCreo(creo);
    }
}
