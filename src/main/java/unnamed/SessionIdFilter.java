/*
 * Accepts a file when the first 35 characters of its name are one of the given session IDs.
 * Shorter names are rejected up front, which also keeps substring from throwing.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;

class SessionIdFilter implements FilenameFilter {

    final CrashController controller;
    final Set sessionIds;

    SessionIdFilter(CrashController controller, Set sessionIds) {
        this.controller = controller;
        this.sessionIds = sessionIds;
    }

    @Override
    public boolean accept(File dir, String filename) {
        boolean accept;
        if (filename.length() < 35) {
            accept = false;
        } else {
            accept = sessionIds.contains(filename.substring(0, 35));
        }
        return accept;
    }
}
