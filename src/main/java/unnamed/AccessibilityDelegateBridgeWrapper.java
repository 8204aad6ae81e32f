/*
 * Adapts an AccessibilityDelegateCompat to the ICS bridge interface by forwarding every bridge
 * callback unchanged to the wrapped compat delegate. The two boolean callbacks hand compat's
 * return value straight back as the bridge's result.
 */
package unnamed;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.AccessibilityDelegateCompatIcs;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

class AccessibilityDelegateBridgeWrapper
    implements AccessibilityDelegateCompatIcs.AccessibilityDelegateBridge
{
    /**
     * Delegate that receives every forwarded call.
     */
    final AccessibilityDelegateCompat compat;
    final AccessibilityDelegateBase owner;

    AccessibilityDelegateBridgeWrapper(AccessibilityDelegateBase accessibilitydelegatebase, AccessibilityDelegateCompat accessibilitydelegatecompat)
    {
        super();
        owner = accessibilitydelegatebase;
        compat = accessibilitydelegatecompat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityevent)
    {
        // Compat's answer is returned as-is, with nothing added or checked here.
        return compat.dispatchPopulateAccessibilityEvent(view, accessibilityevent);
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityevent)
    {
        compat.onInitializeAccessibilityEvent(view, accessibilityevent);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, Object obj)
    {
        // The bridge hands the node info over as a plain Object, so it is wrapped in
        // AccessibilityNodeInfoCompat to give the compat delegate a typed view of the same node.
        compat.onInitializeAccessibilityNodeInfo(view, new AccessibilityNodeInfoCompat(obj));
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityevent)
    {
        compat.onPopulateAccessibilityEvent(view, accessibilityevent);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewgroup, View view, AccessibilityEvent accessibilityevent)
    {
        // Returns compat's decision for the child view's event request without change.
        return compat.onRequestSendAccessibilityEvent(viewgroup, view, accessibilityevent);
    }

    @Override
    public void sendAccessibilityEvent(View view, int i)
    {
        // The int event type is passed through untouched, with no check on its value here.
        compat.sendAccessibilityEvent(view, i);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityevent)
    {
        // Forwarded directly, just like the checked variant above.
        compat.sendAccessibilityEventUnchecked(view, accessibilityevent);
    }
}
