/*
 * Accepts files whose names contain the session id, except the exact name sessionId + ".cls" and
 * temp files. For id "s1", "s1_meta.cls" passes, while "s1.cls" and "s1.cls_temp" are rejected.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class SessionFileNameFilter implements FilenameFilter {
    private final String sessionId;

    public SessionFileNameFilter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return !filename.equals(sessionId + ".cls")
                && filename.contains(sessionId)
                && !filename.endsWith(".cls_temp");
    }
}
