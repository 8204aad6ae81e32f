/*
 * Pairs an Android Intent with a list of ReceiverEntry bundles. Both fields are final and set
 * once, but the list's contents can still change.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

public class IntentRequest
{
    public final Intent intent;
    public final ArrayList<ReceiverEntry> bundles;

    public IntentRequest(Intent intent, ArrayList<ReceiverEntry> bundles)
    {
        this.intent = intent;
        this.bundles = bundles;
    }
}
