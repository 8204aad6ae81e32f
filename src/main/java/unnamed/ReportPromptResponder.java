/*
 * Implements sendUserReportsWithoutPrompting by forwarding the boolean decision unchanged to
 * owner.promptSender.sendReports.
 */
package unnamed;

class ReportPromptResponder implements ReportSender {
    final PromptContainer owner;

    ReportPromptResponder(PromptContainer owner) {
        this.owner = owner;
    }

    @Override
    public void sendUserReportsWithoutPrompting(boolean sendingDecision) {
        owner.promptSender.sendReports(sendingDecision);
    }
}
