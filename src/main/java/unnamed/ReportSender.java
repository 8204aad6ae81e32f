/*
 * Callback that AlwaysSendListener invokes, passing true, when the user picks always send.
 */
package unnamed;

/**
 * Sends reports without prompting the user.
 */
interface ReportSender {

    void sendUserReportsWithoutPrompting(boolean sendAtStartup);
}
