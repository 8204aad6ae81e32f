/*
 * Stores the session ticket from a login response on main and then signals that it is ready; a
 * failed or cancelled request leaves main.mPlayFabSession null.
 */
package unnamed;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import dratalor.evocreo.main.EvoCreoMain;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayFabSessionListener implements HttpResponseListener {
    final EvoCreoMain main;
    public PlayFabSessionListener(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        String response = httpResponse.getResultAsString();
        response = response.replace("httpResponse: ", "");
        JSONObject json;
        try {
            // SessionTicket is read from the body's data object. A malformed body or a missing key
            // throws JSONException, which clears the ticket and skips the ready signal.
            json = new JSONObject(response);
            json = json.getJSONObject("data");
            if (json != null) {
                main.mPlayFabSession = json.getString("SessionTicket");
                // The ready signal comes only after the ticket is stored, so code reacting to it
                // can read mPlayFabSession.
                EvoCreoMain.notifyPlayFabReady(main);
            }
        } catch (JSONException e) {
            main.mPlayFabSession = null;
            e.printStackTrace();
        }
    }

    @Override
    public void failed(Throwable t) {
        main.mPlayFabSession = null;
    }

    @Override
    public void cancelled() {
        main.mPlayFabSession = null;
    }
}
