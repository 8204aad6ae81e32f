/*
 * Forwards the end of a world text box hide, started by HideBoxStatusListener, to the held status
 * listener as its own finish; a null listener makes it do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class HideBoxStatusCallback extends OnStatusUpdateListener {
    final HideBoxStatusListener owner;
    private final OnStatusUpdateListener listener;

    HideBoxStatusCallback(HideBoxStatusListener owner, OnStatusUpdateListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if(this.listener != null) {
            this.listener.onFinish();
        }

    }
}
