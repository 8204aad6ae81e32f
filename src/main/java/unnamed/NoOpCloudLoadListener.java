/*
 * Cloud-load callback that ignores the CloudData it receives and does nothing.
 */
package unnamed;

import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.util.multiplayer.CloudData;

public class NoOpCloudLoadListener implements IGoogleLoad
{
    @Override
    public void onLoadComplete(CloudData cloudData)
    {
    }
}
