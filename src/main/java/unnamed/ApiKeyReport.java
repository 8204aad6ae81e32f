/*
 * Pairs an API key string with a crash report file in two final public fields.
 */
package unnamed;

class ApiKeyReport {
    public final String apiKey;
    public final CrashReportFile report;

    public ApiKeyReport(String apiKey, CrashReportFile report) {
        this.apiKey = apiKey;
        this.report = report;
    }
}
