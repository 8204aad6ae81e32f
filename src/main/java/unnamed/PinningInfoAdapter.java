/*
 * Adapts a com.crashlytics.android.core.PinningInfoProvider to the Fabric network
 * PinningInfoProvider interface by forwarding the key store stream, key store password and pins to
 * the delegate unchanged.
 */
package unnamed;

import com.crashlytics.android.core.PinningInfoProvider;

import java.io.InputStream;

public class PinningInfoAdapter
        implements io.fabric.sdk.android.services.network.PinningInfoProvider {

    private final PinningInfoProvider delegate;

    public PinningInfoAdapter(PinningInfoProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public InputStream getKeyStoreStream() {
        return delegate.getKeyStoreStream();
    }

    @Override
    public String getKeyStorePassword() {
        return delegate.getKeyStorePassword();
    }

    @Override
    public String[] getPins() {
        return delegate.getPins();
    }

    /**
     * Not forwarded to the delegate: this always returns -1, whatever the delegate holds.
     */
    @Override
    public long getPinCreationTimeInMillis() {
        return -1;
    }
}
