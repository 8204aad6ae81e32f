/*
 * Status listener whose onFinish does nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class EmptyStatusUpdateListener extends OnStatusUpdateListener {
    @Override
    public void onFinish() {

    }
}
