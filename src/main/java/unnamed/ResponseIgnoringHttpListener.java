/*
 * Consumes the body of a successful HTTP response as a string without acting on it. Failed and
 * cancelled requests are dropped silently, so nothing is reported back to the caller.
 */
package unnamed;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import dratalor.evocreo.main.EvoCreoMain;

public class ResponseIgnoringHttpListener implements HttpResponseListener {
    final EvoCreoMain main;

    public ResponseIgnoringHttpListener(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        httpResponse.getResultAsString();
    }

    @Override
    public void failed(Throwable t) {

    }

    @Override
    public void cancelled() {

    }
}
