/*
 * A failed in-app billing operation, carrying its IabResult.
 */
package dratalor.evocreoFree.main.android.billing;

/**
 * Wraps a failed billing call so it can be thrown from deep inside a worker while the caller still
 * reads the full IabResult through getResult.
 */
public class IabException extends Exception {
	private static final long serialVersionUID = 1L;

	private final IabResult mResult;

	public IabException(IabResult result) {
		super(result.getMessage());
		mResult = result;
	}

	public IabException(int response, String message) {
		this(new IabResult(response, message));
	}

	public IabResult getResult() {
		return mResult;
	}
}
