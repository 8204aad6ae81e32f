/*
 * Accepts only names ending in ".cls_temp", whatever the directory; the match is case-sensitive.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class ClsTempFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return filename.endsWith(".cls_temp");
    }
}
