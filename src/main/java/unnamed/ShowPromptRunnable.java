/*
 * Calls show() on the given ReportPromptDialog when run, so the caller decides which thread
 * displays the dialog by where it posts this Runnable.
 */
package unnamed;

class ShowPromptRunnable implements Runnable {
    final PromptContainer owner;

    final ReportPromptDialog prompt;

    ShowPromptRunnable(PromptContainer owner, ReportPromptDialog prompt) {
        this.owner = owner;
        this.prompt = prompt;
    }

    @Override
    public void run() {
        prompt.show();
    }
}
