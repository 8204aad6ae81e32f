/*
 * Wraps an email login request so it can run wherever a Callable is expected. call() hands the
 * stored request to PlayFabClientAPI.b and returns its result, letting any exception propagate.
 */
package unnamed;

import dratalor.playfab.core.PlayFabClientAPI;
import dratalor.playfab.core.PlayFabClientModels;
import dratalor.playfab.core.PlayFabErrors;

import java.util.concurrent.Callable;

public class EmailLoginCallable implements Callable<PlayFabErrors.PlayFabResult<PlayFabClientModels.LoginResult>> {
    private final PlayFabClientModels.LoginWithEmailAddressRequest request;

    public EmailLoginCallable(PlayFabClientModels.LoginWithEmailAddressRequest loginWithEmailAddressRequest) {
        this.request = loginWithEmailAddressRequest;
    }

    @Override
    public PlayFabErrors.PlayFabResult<PlayFabClientModels.LoginResult> call() throws Exception {
        return PlayFabClientAPI.b(this.request);
    }
}
