/*
 * Wraps a Photon authentication token request so it can run wherever a Callable is expected, such
 * as an executor. call() passes the stored request to PlayFabClientAPI.b and returns its result.
 * Any exception propagates to the caller.
 */
package unnamed;

import dratalor.playfab.core.PlayFabClientAPI;
import dratalor.playfab.core.PlayFabClientModels;
import dratalor.playfab.core.PlayFabErrors;

import java.util.concurrent.Callable;

public class PhotonTokenCallable implements Callable<PlayFabErrors.PlayFabResult<PlayFabClientModels.GetPhotonAuthenticationTokenResult>> {

    private final PlayFabClientModels.GetPhotonAuthenticationTokenRequest request;

    public PhotonTokenCallable(PlayFabClientModels.GetPhotonAuthenticationTokenRequest getPhotonAuthenticationTokenRequest) {
        this.request = getPhotonAuthenticationTokenRequest;
    }

    @Override
    public PlayFabErrors.PlayFabResult<PlayFabClientModels.GetPhotonAuthenticationTokenResult> call() throws Exception {
        return PlayFabClientAPI.b(this.request);
    }
}
