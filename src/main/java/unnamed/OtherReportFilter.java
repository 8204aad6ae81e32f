/*
 * Accepts file names that match CrashController.sessionFilePattern but are rejected by
 * CrashController.sessionFileFilter.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class OtherReportFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return !CrashController.sessionFileFilter.accept(dir, filename)
                && CrashController.sessionFilePattern.matcher(filename).matches();
    }
}
