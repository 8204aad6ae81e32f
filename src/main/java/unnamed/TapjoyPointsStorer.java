/*
 * Point-update callback that writes the reported point total into main.mTapjoyPoints, overwriting
 * any earlier value. The currency name is ignored, and a failed update leaves the stored total
 * unchanged.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.multiplayer.ITapjoyPointNotifier;

public class TapjoyPointsStorer implements ITapjoyPointNotifier {
    final EvoCreoMain main;

    public TapjoyPointsStorer(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void getUpdatePointsFailed(String message) {

    }

    @Override
    public void getUpdatePoints(String tapPointsCurrencyName, int tapPointTotal) {
        this.main.mTapjoyPoints = tapPointTotal;
    }
}
