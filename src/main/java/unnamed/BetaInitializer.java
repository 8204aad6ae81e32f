/*
 * Contract for starting beta support in one call, given the context, Beta instance, identifiers,
 * beta settings, build info, preference store, clock and HTTP request factory it needs.
 */
package unnamed;

import android.content.Context;

import com.crashlytics.android.beta.Beta;

import io.fabric.sdk.android.services.common.CurrentTimeProvider;
import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.network.HttpRequestFactory;
import io.fabric.sdk.android.services.persistence.PreferenceStore;
import io.fabric.sdk.android.services.settings.BetaSettingsData;

public interface BetaInitializer {

    void initialize(Context context, Beta betaInstance, IdManager idManager, BetaSettingsData betaSettings, BuildInfo buildInfo, PreferenceStore preferenceStore, CurrentTimeProvider currentTimeProvider, HttpRequestFactory httpRequestFactory);

}
