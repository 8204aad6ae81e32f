/*
 * Receives the results of the screens the facade opens (select players, invitation inbox), as the
 * launcher's onActivityResult passes them on.
 */
package dratalor.evocreoFree.main.android;

import android.content.Intent;

public interface IActivityResultListener {

	void ActivityResultListener(int requestCode, int responseCode, Intent intent);
}
