/*
 * Contract for writing timestamped log messages, reading the log back as a ByteString, closing the
 * log and deleting it.
 */
package unnamed;

interface LogFileManager {
    void writeToLog(long timestamp, String msg);

    ByteString getLogAsByteString();

    void closeLogFile();

    void deleteLogFile();
}
