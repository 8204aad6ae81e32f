/*
 * TMXGroup that reports a z-index two below its base value, so a base of 5 is reported as 3 and
 * the group sorts beneath actors that report theirs unchanged.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.TMXGroup;
import dratalor.evocreo.main.EvoCreoMain;

public class MapLayerGroup extends TMXGroup {
    final TMXMapLoader loader;

    public MapLayerGroup(TMXMapLoader loader, EvoCreoMain game) {
        super(game);
        this.loader = loader;
    }

    @Override
    public int getZIndex() {
        return super.getZIndex() - 2;
    }
}
