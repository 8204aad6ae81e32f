/*
 * Accepts whatever ReportFileNames.filter accepts, plus any name containing
 * "SessionMissingBinaryImages".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class MetadataFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return ReportFileNames.filter.accept(dir, filename)
                || filename.contains("SessionMissingBinaryImages");
    }
}
