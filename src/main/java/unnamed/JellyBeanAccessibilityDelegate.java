package unnamed;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.AccessibilityDelegateCompatJellyBean;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;

/**
 * Accessibility delegate that sends bridge creation, node-provider lookup and action handling to
 * the AccessibilityDelegateCompatJellyBean helpers of the Android support library.
 */
public class JellyBeanAccessibilityDelegate extends AccessibilityDelegateBase
{
    @Override
    public Object newAccessiblityDelegateBridge(final AccessibilityDelegateCompat accessibilityDelegateCompat) {
        // The compat delegate is wrapped in AccessibilityBridgeWrapper together with this object
        // before the bridge is created.
        return AccessibilityDelegateCompatJellyBean.newAccessibilityDelegateBridge(new AccessibilityBridgeWrapper(this, accessibilityDelegateCompat));
    }
    
    @Override
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(final Object o, final View view) {
        // The helper returns a raw provider object or null. Only a non-null provider is wrapped,
        // so a view without a provider yields null rather than an empty wrapper.
        final Object accessibilityNodeProvider = AccessibilityDelegateCompatJellyBean.getAccessibilityNodeProvider(o, view);
        AccessibilityNodeProviderCompat accessibilityNodeProviderCompat = null;
        if (accessibilityNodeProvider != null) {
            accessibilityNodeProviderCompat = new AccessibilityNodeProviderCompat(accessibilityNodeProvider);
        }
        return accessibilityNodeProviderCompat;
    }
    
    @Override
    public boolean performAccessibilityAction(final Object o, final View view, final int n, final Bundle bundle) {
        // The helper's result is returned unchanged.
        return AccessibilityDelegateCompatJellyBean.performAccessibilityAction(o, view, n, bundle);
    }
}
