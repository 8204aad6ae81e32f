/*
 * Timeline step that opens the exit door by playing the door type's opening sound and animation.
 * It unpauses the exit timeline only after the animation reports completion, or at once when there
 * is no door image.
 */
package unnamed;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.EDoorType;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.ExitMapSequence;

public class DoorOpenItem extends TimeLineItem
{
    final ExitMapSequence sequence;

    public DoorOpenItem(ExitMapSequence exitmapsequence)
    {
        super();
        sequence = exitmapsequence;
    }

    @Override
    public void procedure()
    {
        if (ExitMapSequence.getDoorImage(sequence) != null)
        {
            // The exit tile must be a key in the loader's door-tile map whose tile has a DOOR
            // property. Otherwise the cell or the property is null and this step throws.
            TiledMapTileLayer.Cell cell = (TiledMapTileLayer.Cell)ExitMapSequence.getContext(sequence).mSceneManager.mWorldScene.getTMXMapLoader().getDoorTiles().get(ExitMapSequence.getExitTile(sequence));
            MapProperties mapproperties = cell.getTile().getProperties();
            ExitMapSequence.getContext(sequence).mSoundManager.playSound(EDoorType.getDoorOpenSFX(mapproperties.get("DOOR").toString(), ExitMapSequence.getContext(sequence)));
            ExitMapSequence.getDoorImage(sequence).play(40, 0, new DoorOpenAnimationListener(this));
            return;
        } else
        {
            ExitMapSequence.getTimeLine(sequence).unpauseTimeline();
            return;
        }
    }
}
