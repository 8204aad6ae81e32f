/*
 * Status update listener that forwards onFinish to the listener passed at construction, so a
 * finish can be handed down a chain; with a null chained listener, finish does nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.CreoScene;

public class ChainedStatusListener2 extends OnStatusUpdateListener{

	final CreoScene scene;
	private final OnStatusUpdateListener mChainedStatusListener;

	public ChainedStatusListener2(CreoScene creoScene, OnStatusUpdateListener t) {
		this.scene = creoScene;
		this.mChainedStatusListener = t;
	}

	@Override
	public void onFinish() {
		if (this.mChainedStatusListener != null)
			this.mChainedStatusListener.onFinish();
	}
}
