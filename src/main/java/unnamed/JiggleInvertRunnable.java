/*
 * Negates both jiggle offsets on the map. For example, (3, -2) becomes (-3, 2), and a second run
 * restores the starting values.
 */
package unnamed;

import dratalor.evocreo.actor.TMXMap;

public class JiggleInvertRunnable implements Runnable
  {
    final TMXMap map;

    public JiggleInvertRunnable(TMXMap map)
    {
      this.map = map;
    }

    @Override
    public void run()
    {
      this.map.mJiggleX = (-this.map.mJiggleX);
      this.map.mJiggleY = (-this.map.mJiggleY);
    }
  }
