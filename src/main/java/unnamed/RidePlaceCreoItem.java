/*
 * Second mount step, reached when the ride Creo is not already the trailing Creo: its world sprite
 * is summoned on a free tile next to the player, facing the player, and becomes the trailing and
 * the ridden sprite. The timeline resumes when the summon ends.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class RidePlaceCreoItem extends TimeLineItem {
    final AbilityRideSequence sequence;

    public RidePlaceCreoItem(AbilityRideSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        EvoCreoMain context = AbilityRideSequence.getMain(this.sequence);
        PlayerWorldSprite player = AbilityRideSequence.getSprite(this.sequence);
        TMXMapLoader loader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        CreoWorldSprite rideSprite = new CreoWorldSprite(AbilityRideSequence.getCreo(this.sequence), player, context);
        rideSprite.setPathHandler(loader);
        Cell cell = TileLocationUtil.getAvailableAdjacentTile(player.getLocationTiles()[2], loader, context);
        Vector2 location = loader.mCellLocation.get(cell);
        rideSprite.setPosition(location.x * 32.0f, location.y * 20.0f);
        rideSprite.setDirection(EDirections.getDirectionToNextTile(loader.mCellLocation.get(player.getLocationTiles()[0]), rideSprite));
        if (!rideSprite.hasParent()) {
            loader.mTMXMap.addActor(rideSprite);
        }
        rideSprite.summon(new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                AbilityRideSequence.getTimeLine(sequence).unpauseTimeline();
            }
        });
        player.setTrailingCreo(rideSprite);
        this.sequence.mRidingCreoSprite = rideSprite;
    }
}
