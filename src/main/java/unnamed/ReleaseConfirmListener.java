/*
 * On a touch release in the confirmation prompt, hides the select box and then the text box. The
 * touched choice n is passed to a ReleaseConfirmFinishListener that acts on it once the text box
 * is hidden.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.CreoPortal;

public class ReleaseConfirmListener extends OnTouchListener {
	final CreoPortal portal;

	public ReleaseConfirmListener(final CreoPortal creoPortal) {
		super();
		this.portal = creoPortal;
	}
	
	@Override
	public void onTouchReleased(final int n) {
		this.portal.mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
		// The release itself is deferred to the finish listener, so it happens only after the text
		// box has closed.
		this.portal.mContext.mSceneManager.mNotificationScene.hideTextBox(false, new ReleaseConfirmFinishListener(this, n));
	}
}
