/*
 * HTTP listener that only fetches the response body as a string and changes no game state. Failed
 * and cancelled requests are dropped without any callback to a caller.
 */
package unnamed;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import dratalor.evocreo.main.EvoCreoMain;

public class PrefixStripHttpListener implements HttpResponseListener {
    final EvoCreoMain main;

    public PrefixStripHttpListener(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        String response = httpResponse.getResultAsString();
        response.replace("httpResponse: ", "");
    }

    @Override
    public void failed(Throwable t) {

    }

    @Override
    public void cancelled() {

    }
}
