package unnamed;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.AccessibilityDelegateCompatJellyBean;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Adapts an AccessibilityDelegateCompat to the Jelly Bean bridge interface. Each call is forwarded
 * to the compat delegate. Only node info and node providers are converted, from raw Objects to
 * compat types and back.
 */
class AccessibilityBridgeWrapper implements AccessibilityDelegateCompatJellyBean.AccessibilityDelegateBridgeJellyBean
{
    /**
     * Stored but not read by any method here.
     */
    final JellyBeanAccessibilityDelegate bridge;
    final AccessibilityDelegateCompat compat;

    AccessibilityBridgeWrapper(JellyBeanAccessibilityDelegate outer, AccessibilityDelegateCompat delegateCompat)
    {
        bridge = outer;
        compat = delegateCompat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event)
    {
        // Returns whatever the compat delegate returns.
        return compat.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event)
    {
        compat.onInitializeAccessibilityEvent(view, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, Object info)
    {
        // The raw node info object is wrapped in AccessibilityNodeInfoCompat so the compat
        // delegate can work with it.
        compat.onInitializeAccessibilityNodeInfo(view, new AccessibilityNodeInfoCompat(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event)
    {
        compat.onPopulateAccessibilityEvent(view, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event)
    {
        // The compat delegate's answer is passed back unchanged.
        return compat.onRequestSendAccessibilityEvent(group, child, event);
    }

    @Override
    public void sendAccessibilityEvent(View view, int eventType)
    {
        compat.sendAccessibilityEvent(view, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event)
    {
        compat.sendAccessibilityEventUnchecked(view, event);
    }

    @Override
    public Object getAccessibilityNodeProvider(View view)
    {
        // The compat provider is unwrapped to its underlying object. A null provider yields null.
        AccessibilityNodeProviderCompat provider = compat.getAccessibilityNodeProvider(view);
        return provider != null ? provider.getProvider(): null;
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle arguments)
    {
        // The action and arguments go through unchanged, and so does the boolean result.
        return compat.performAccessibilityAction(view, action, arguments);
    }
}
