/*
 * Accepts names containing the given token unless they end in ".cls_temp"; with token "abc",
 * "x_abc.cls" passes and "abc.cls_temp" fails.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class SessionFileFilter2 implements FilenameFilter {
    private final String filenameToken;

    public SessionFileFilter2(String filenameToken) {
        this.filenameToken = filenameToken;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename.contains(filenameToken) && !filename.endsWith(".cls_temp");
    }
}
