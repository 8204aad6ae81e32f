/*
 * Contract for queueing event payloads, sending or deleting them, and applying analytics settings
 * with a protocol-and-host override, on top of FileRollOverManager's duties.
 */
package unnamed;

import io.fabric.sdk.android.services.events.FileRollOverManager;
import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

interface EventStore extends FileRollOverManager {
    public void processEvent(EventPayload eventPayload);
    public void sendEvents();
    public void deleteAllEvents();
    public void setAnalyticsSettingsData(AnalyticsSettingsData analyticsSettings, String protocolAndHostOverride);
}
