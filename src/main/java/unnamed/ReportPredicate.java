/*
 * Boolean test that a caller applies to one ApiKeyReport.
 */
package unnamed;

interface ReportPredicate {

    boolean invoke(ApiKeyReport apiKeyReport);
}
