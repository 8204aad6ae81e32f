/*
 * Turns an HTTP result into a single success or failure call on the wrapped listener, making no
 * call if the listener is null.
 */
package unnamed;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class HttpCallbackListener implements HttpResponseListener {
    private final OnStatusUpdateListener listener;
    public HttpCallbackListener(OnStatusUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        // Only status 200 counts as success. Any other code, including other 2xx codes such as
        // 204, is reported as failure, and so are transport errors and cancellation.
        if (httpResponse.getStatus().getStatusCode() != 200) {
            if (listener != null) {
                listener.onFailure();
            }
        } else {
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    @Override
    public void failed(Throwable t) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void cancelled() {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
