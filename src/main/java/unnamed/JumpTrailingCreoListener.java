/*
 * Handles the player's tunnel jump. At the start, it either paths the existing trailing creo to a
 * free tile beside the player or, if the first party member no longer matches, swaps in a new
 * trailing creo. At the end, it resumes the timeline, restores chasing and settles both sprites'
 * facing.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

/*package-private*/ class JumpTrailingCreoListener extends  OnStatusUpdateListener {

    final JumpTrailingCreoItem jumpItem;
    private final CreoWorldSprite creoSprite;
    private final TMXMapLoader mapLoader;

    JumpTrailingCreoListener(JumpTrailingCreoItem clw1, CreoWorldSprite npc, TMXMapLoader tiledMapLoader) {
        jumpItem = clw1;
        creoSprite = npc;
        mapLoader = tiledMapLoader;
    }

    @Override
    public void onStart() {
        // Only the first party slot is compared, and equals decides whether the shown creo still
        // matches it.
        Creo trailingCreo = AbilityTunnelSequence.getContext(jumpItem.tunnelSequence).mSceneManager.mWorldScene.getPlayerParty()[0];
        if (trailingCreo.equals(creoSprite.getCreo())) {
            TiledMapTileLayer.Cell targetCell = TileLocationUtil.getAvailableAdjacentTile(AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence).getLocationTiles()[0], mapLoader, AbilityTunnelSequence.getContext(jumpItem.tunnelSequence));
            Vector2 location2 = mapLoader.mCellLocation.get(targetCell);
            // The two-point path runs from the creo's pixel position to the chosen tile scaled by
            // 32 and 20; tile (2, 6) gives (64, 120).
            PathModifier.PathArray pathArray = new PathModifier.PathArray(2).to(creoSprite.getX(), creoSprite.getY()).to(location2.x * 32.0f, location2.y * 20.0f);

            float jumpDuration = 0.63750005f;
            creoSprite.getPathHandler().registerLoopPath(pathArray, jumpDuration, false);
        } else {
            // A different lead creo replaces the old sprite: the old one is returned, the trailing
            // slot cleared, and the new creo attached through the loader, then hidden before its
            // own summon call.
            creoSprite.returnSummon();
            AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence).setTrailingCreo(null);
            AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence).attachTrailingCreo(trailingCreo,mapLoader);
            AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence).getTrailingSprite().setVisible(false);
            AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence).getTrailingSprite().summon();
        }
    }


    @Override
    public void onFinish() {
        AbilityTunnelSequence.getTimeLine(jumpItem.tunnelSequence).unpauseTimeline();
        AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence).getTrailingSprite().setChasing(true);
        // Setting the player's current direction again reapplies its facing. The creo then stops
        // facing opposite to what getDirectionToNextTile returns for its first location tile and
        // the player sprite.
        AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence).setDirection(AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence).getDirection());
        creoSprite.stopAnimation(EDirections.getDirectionToNextTile(mapLoader.mCellLocation.get(creoSprite.getLocationTiles()[0]), AbilityTunnelSequence.getOverWorldSprite(jumpItem.tunnelSequence)).opposite());
    }
}
