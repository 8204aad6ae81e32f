/*
 * Turns an inventory response into currency. It parses the body as JSON and sums prime gems from
 * items of the PRIME_GEMMA_x100 class, reporting each such item's remaining uses as it goes. The
 * total is then added through main.mFacade in a single call. Errors and cancellation are ignored.
 */
package unnamed;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.main.EvoCreoMain;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryRewardHttpListener implements HttpResponseListener {
    final EvoCreoMain main;

    public InventoryRewardHttpListener(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void handleHttpResponse(HttpResponse httpResponse) {
        int prime_gems = 0;
        String response = httpResponse.getResultAsString();
        response = response.replace("httpResponse: ", "");
        JSONObject json = null;
        try {
            json = new JSONObject(response);
            json = json.getJSONObject("data");
            if (json != null) {
                JSONArray array = json.getJSONArray("Inventory");
                // Each matching item is worth RemainingUses times 100, so two items with 2 and 3
                // uses give 500 gems.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject tmp = array.getJSONObject(i);
                    if (tmp.getString("ItemClass") != null) {
                        if (tmp.getString("ItemClass").equals(EPromo_Reward.PRIME_GEMMA_x100.toString())) {
                            // Each item's status is reported with its instance id before any
                            // currency is added.
                            EvoCreoMain.reportStatusTo(main, tmp.getString("ItemInstanceId"), tmp.getInt("RemainingUses"));
                            prime_gems += (tmp.getInt("RemainingUses") * 100);
                        }

                    }
                }
                // A zero total, from no matching items or from items with 0 uses, skips
                // addCurrency.
                if (prime_gems != 0) {
                    main.mFacade.addCurrency(prime_gems, null);
                }

            }
        } catch (JSONException e) {
            // A malformed body, or a missing data, Inventory, ItemClass or RemainingUses key, ends
            // the loop here; gems from items reported earlier in the loop are still added.
            e.printStackTrace();
            if (prime_gems != 0) {
                main.mFacade.addCurrency(prime_gems, null);
            }
        }
    }

    @Override
    public void failed(Throwable t) {

    }

    @Override
    public void cancelled() {

    }
}
