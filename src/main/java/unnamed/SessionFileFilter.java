/*
 * Accepts a name only when the controller's session file pattern matches all of it, since matches
 * requires a full match.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class SessionFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return CrashController.SESSION_FILE_PATTERN.matcher(filename).matches();
    }
}
