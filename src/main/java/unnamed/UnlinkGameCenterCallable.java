/*
 * Wraps a request to unlink a Game Center account so it can run wherever a Callable is expected,
 * such as an executor. call() hands the stored request to PlayFabClientAPI.b and returns its
 * result; exceptions propagate.
 */
package unnamed;

import dratalor.playfab.core.PlayFabClientAPI;
import dratalor.playfab.core.PlayFabClientModels;
import dratalor.playfab.core.PlayFabErrors;

import java.util.concurrent.Callable;

public class UnlinkGameCenterCallable implements Callable<PlayFabErrors.PlayFabResult<PlayFabClientModels.UnlinkGameCenterAccountResult>> {
    private final PlayFabClientModels.UnlinkGameCenterAccountRequest request;

    public UnlinkGameCenterCallable(PlayFabClientModels.UnlinkGameCenterAccountRequest unlinkGameCenterAccountRequest) {
        this.request = unlinkGameCenterAccountRequest;
    }

    @Override
    public PlayFabErrors.PlayFabResult<PlayFabClientModels.UnlinkGameCenterAccountResult> call() throws Exception {
        return PlayFabClientAPI.b(this.request);
    }
}
