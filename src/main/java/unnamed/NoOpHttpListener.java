/*
 * HTTP listener that reads the response body as a string and discards it. Errors and cancellation
 * are ignored, so no result of the request reaches game state through this listener.
 */
package unnamed;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import dratalor.evocreo.main.EvoCreoMain;

public class NoOpHttpListener implements HttpResponseListener {
    final EvoCreoMain main;

    public NoOpHttpListener(EvoCreoMain main) {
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
