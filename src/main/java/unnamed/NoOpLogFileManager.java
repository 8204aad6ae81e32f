/*
 * Discards every write, ignores close and delete, and always returns null from getLogAsByteString.
 */
package unnamed;

final class NoOpLogFileManager implements LogFileManager {
    public void writeToLog(long timestamp, String msg) {}

    public ByteString getLogAsByteString() {
        return null;
    }

    public void closeLogFile() {}

    public void deleteLogFile() {}
}
