/*
 * Redeems a promo code from a query result. Only the first match is used, and it needs a non-empty
 * email; the code is then bound to this player and its redeemed count is raised. The object is
 * saved in the background and the reward string goes to the callback.
 */
package unnamed;

import com.google.android.gms.games.Games;

import dratalor.almonds.ParseObject;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.IParseData;
import dratalor.evocreoFree.main.android.AndroidFacade;

import java.util.List;

public class PromoCodeRedeemResult extends dratalor.almonds.IParseResult
{
    final AndroidFacade facade;
    private final IParseData callback;

    public PromoCodeRedeemResult(AndroidFacade facade, IParseData callback) {
        this.facade = facade;
        this.callback = callback;
    }

    @Override
    public void onFind(List<ParseObject> parseObjects) {
        // No match reports the string eSize to the callback.
        if (parseObjects.size() == 0) {
            if (callback != null) {
                callback.result("eSize");
            }
        } else {
            ParseObject parseObject = parseObjects.get(0);

            if (parseObject.getString("email") != null && !parseObject.getString("email").toString().contentEquals("")) {
                String identifier = "";

                // Method 0 uses the device ID and 1 the Play Games player ID; any other value
                // leaves the identifier empty.
                switch (SettingsMenuSprite.mPromoCodeRedeemMethod) {
                    case 0:
                        identifier = facade.getDeviceID();
                        break;
                    case 1:
                        identifier = Games.Players.getCurrentPlayer(facade.mContext.googleHelper.getApiClient()).getPlayerId();
                        break;
                }

                // A code already bound to a different identifier ends here with no callback.
                if (!parseObject.getString("identifier").contentEquals("") && !parseObject.getString("identifier").contentEquals(identifier)) {
                    return;
                }

                parseObject.put("identifier", identifier);
                // The count is stored as text, so "4" becomes "5".
                parseObject.put("redeemed", Integer.toString(Integer.parseInt(parseObject.getString("redeemed")) + 1));
                parseObject.saveInBackground();

                if (this.callback != null) {
                    callback.result(parseObject.getString("reward"));
                }
            }
        }
    }
}
