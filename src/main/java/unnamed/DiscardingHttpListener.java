/*
 * Listener for requests whose outcome is not needed. A response body is read into a string and
 * thrown away, and failure and cancellation callbacks are empty.
 */
package unnamed;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import dratalor.evocreo.main.EvoCreoMain;

public class DiscardingHttpListener implements HttpResponseListener {
    final EvoCreoMain main;

    public DiscardingHttpListener(EvoCreoMain main) {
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
