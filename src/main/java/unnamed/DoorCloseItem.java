/*
 * Mirror of the door-opening step: it plays the door type's closing sound and runs the door
 * animation in reverse. Unpausing the exit timeline is left to DoorCloseAnimationListener, or done
 * at once when there is no door image.
 */
package unnamed;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.enums.EDoorType;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.ExitMapSequence;

public class DoorCloseItem extends TimeLineItem
{
    final ExitMapSequence sequence;

    public DoorCloseItem(ExitMapSequence exitmapsequence)
    {
        super();
        sequence = exitmapsequence;
    }

    @Override
    public void procedure()
    {
        if (ExitMapSequence.getDoorImage(sequence) != null)
        {
            // As in DoorOpenItem, the exit tile must resolve to a door cell carrying a DOOR
            // property, or this lookup throws.
            TiledMapTileLayer.Cell cell = (TiledMapTileLayer.Cell)ExitMapSequence.getContext(sequence).mSceneManager.mWorldScene.getTMXMapLoader().getDoorTiles().get(ExitMapSequence.getExitTile(sequence));
            MapProperties mapproperties = cell.getTile().getProperties();
            ExitMapSequence.getContext(sequence).mSoundManager.playSound(EDoorType.getDoorCloseSFX(mapproperties.get("DOOR").toString(), ExitMapSequence.getContext(sequence)));
            // Uses the same arguments as the opening step but with REVERSED, so the door frames
            // play backwards.
            ExitMapSequence.getDoorImage(sequence).play(40, 0, AnimatedImage.AnimatedImage_PlayType.REVERSED, new DoorCloseAnimationListener(this));
            return;
        } else
        {
            ExitMapSequence.getTimeLine(sequence).unpauseTimeline();
            return;
        }
    }
}
