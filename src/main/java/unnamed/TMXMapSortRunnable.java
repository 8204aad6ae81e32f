/*
 * Re-sorts the map's child actors by z-index on the thread that runs it, and clears the map's
 * dirty flag. TMXMapTimerTask posts this runnable whenever it finds the flag set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;

import dratalor.evocreo.actor.TMXMap;

public class TMXMapSortRunnable implements Runnable
  {
    final TMXMap map;

    public TMXMapSortRunnable(TMXMap map)
    {
      this.map = map;
    }

    @Override
    public void run()
    {
      // The flag is cleared before sorting, so a z-index change marked during the sort sets it
      // again and causes another pass.
      TMXMap.setZIndexDirty(this.map, false);
      SnapshotArray<Actor> children = this.map.getChildren();
      try
      {
        children.sort(TMXMap.getZIndexSorter(this.map));
      }
      catch (Exception e)
      {
        // A failed sort is only printed. The flag stays cleared, so no retry happens until
        // something marks the map dirty again.
        e.printStackTrace();
      }
    }
  }
