/*
 * Pairs an Android IntentFilter with the BroadcastReceiver it applies to, plus a mutable
 * registered flag that starts false. toString prints both in a compact Receiver{...} form.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public class ReceiverEntry {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean registered;

    public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }

    @Override
    public String toString() {
        // 128 is only the builder's starting capacity; longer text makes it grow.
        StringBuilder string = new StringBuilder(128);
        string.append("Receiver{");
        string.append(receiver);
        string.append(" filter=");
        string.append(filter);
        string.append("}");
        return string.toString();
    }
}
