/*
 * Abstracts reading values from an Android AccessibilityServiceInfo. Each value is fetched through
 * an implementation that takes the info object as its argument, instead of calling the info
 * directly.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.ResolveInfo;

public interface AccessibilityInfoAccessor {
    public String getId(AccessibilityServiceInfo accessibilityServiceInfo);

    public ResolveInfo getResolveInfo(AccessibilityServiceInfo accessibilityServiceInfo);

    public String getSettingsActivityName(AccessibilityServiceInfo accessibilityServiceInfo);

    public boolean getCanRetrieveWindowContent(AccessibilityServiceInfo accessibilityServiceInfo);

    public String getDescription(AccessibilityServiceInfo accessibilityServiceInfo);
}
