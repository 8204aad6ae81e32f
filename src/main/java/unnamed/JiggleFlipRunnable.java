/*
 * Negates both jiggle offsets on the map. For example, (3, -2) becomes (-3, 2), and running it
 * twice restores the original values.
 */
package unnamed;

import dratalor.evocreo.actor.TMXMap;

public class JiggleFlipRunnable implements Runnable
  {
    final TMXMap map;

    public JiggleFlipRunnable(TMXMap map)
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
