/*
 * Unchecked exception that only passes its message on to AndroidRuntimeException.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class CutsceneRuntimeException extends AndroidRuntimeException  {
    public CutsceneRuntimeException(String msg) {
        super(msg);
    }
}
