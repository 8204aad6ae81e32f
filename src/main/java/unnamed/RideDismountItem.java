/*
 * The only dismount step: the player jumps off the ridden sprite. If the mount is the lead party
 * Creo it walks to a free tile beside the player and goes on trailing; otherwise it is called back
 * and the lead party Creo is summoned as the trailing Creo. The timeline resumes on landing.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class RideDismountItem extends TimeLineItem {
    /**
     * The ride sequence whose timeline and mRidingCreoSprite this step shares with the other ride
     * steps.
     */
    final AbilityRideSequence sequence;

    public RideDismountItem(AbilityRideSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        final EvoCreoMain context = AbilityRideSequence.getMain(this.sequence);
        final PlayerWorldSprite player = AbilityRideSequence.getSprite(this.sequence);
        final TMXMapLoader loader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        // While riding, the mount is the trailing sprite. It is stored on the sequence so the
        // later code works on the same sprite.
        final CreoWorldSprite rideSprite = (CreoWorldSprite) player.getTrailingSprite();
        this.sequence.mRidingCreoSprite = rideSprite;
        // The mount stops bobbing and chasing before the jump, so it stays still under the player
        // instead of following them.
        rideSprite.unregisterBob();
        rideSprite.setChasing(false);
        player.setIsRiding(false);
        player.jump(null, 1, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                player.hideShadow(false, 0.65f);
                // The mount stays on the map only when its Creo is the sequence's current Creo.
                if (rideSprite.getCreo().equals(AbilityRideSequence.getCurrentCreo(sequence))) {
                    Cell cell = TileLocationUtil.getAvailableAdjacentTile(player.getLocationTiles()[2], loader, context);
                    Vector2 location = loader.mCellLocation.get(cell);
                    // The path runs from the mount's position to the free tile's pixel position,
                    // which is tile x times 32 and tile y times 20. For example, tile (3, 4) maps
                    // to (96, 80).
                    PathModifier.PathArray path = new PathModifier.PathArray(2)
                            .to(rideSprite.getX(), rideSprite.getY())
                            .to(location.x * 32.0f, location.y * 20.0f);
                    rideSprite.getPathHandler().registerLoopPath(path, 0.63750005f, false);
                } else {
                    rideSprite.returnSummon();
                    // The trailing slot is cleared before the current Creo is attached, so the
                    // returned mount is replaced.
                    player.setTrailingCreo(null);
                    player.attachTrailingCreo(AbilityRideSequence.getCurrentCreo(sequence), loader);
                    // The new trailing sprite is hidden first so that it appears through its
                    // summon.
                    player.getTrailingSprite().setVisible(false);
                    player.getTrailingSprite().summon();
                }
            }

            @Override
            public void onFinish() {
                AbilityRideSequence.getTimeLine(sequence).unpauseTimeline();
                player.getTrailingSprite().setChasing(true);
                player.setDirection(player.getDirection());
                // This holds only in the branch where the mount stayed. It is turned to face away
                // from the direction that leads from its tile toward the player.
                if (player.getTrailingSprite() == rideSprite) {
                    rideSprite.stopAnimation(EDirections.getDirectionToNextTile(loader.mCellLocation.get(rideSprite.getLocationTiles()[0]), player).opposite());
                }
            }
        });
    }
}
