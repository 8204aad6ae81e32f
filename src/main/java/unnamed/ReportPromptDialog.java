/*
 * Builds a non-cancelable alert dialog asking whether to send a report, and lets a caller block
 * until the user answers. All the button listeners share one OptInLatch: send records true, cancel
 * records false, and always-send also switches the ReportSender to unprompted sending; each then
 * dismisses the dialog. Callers show the dialog, await, and then read getOptIn. The send button is
 * always present, while the other two depend on the settings.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.util.Linkify;
import android.widget.ScrollView;
import android.widget.TextView;

import io.fabric.sdk.android.services.settings.PromptSettingsData;

class ReportPromptDialog {

    private final OptInLatch latch;
    private final AlertDialog.Builder dialogBuilder;

    public static ReportPromptDialog create(Activity activity, PromptSettingsData settingsData, ReportSender reportSender) {
        OptInLatch latch = new OptInLatch();
        PromptStrings promptStrings = new PromptStrings(activity, settingsData);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        ScrollView scrollView = createMessageView(activity, promptStrings.getMessage());

        SendButtonListener sendButtonListener = new SendButtonListener(latch);
        // Because the dialog is not cancelable, back presses cannot close it, so only a button
        // releases the latch; with both optional buttons off, send is the only way out.
        dialogBuilder.setView(scrollView)
                .setTitle(promptStrings.getTitle())
                .setCancelable(false)
                .setNeutralButton(promptStrings.getSendButtonTitle(), sendButtonListener);

        if (settingsData.showCancelButton) {
            CancelButtonListener cancelButtonListener = new CancelButtonListener(latch);
            dialogBuilder.setNegativeButton(promptStrings.getCancelButtonTitle(), cancelButtonListener);
        }
        if (settingsData.showAlwaysSendButton) {
            AlwaysSendListener alwaysSendListener = new AlwaysSendListener(reportSender, latch);
            dialogBuilder.setPositiveButton(promptStrings.getAlwaysSendButtonTitle(), alwaysSendListener);
        }
        return new ReportPromptDialog(dialogBuilder, latch);
    }

    private static ScrollView createMessageView(Activity activity, String message) {
        // density is the pixels-per-dp factor; for example, 2.0 turns the 5 dp padding into 10 px.
        float scale = activity.getResources().getDisplayMetrics().density;
        int horizontalPadding = dpToPx(scale, 5);

        TextView messageView = new TextView(activity);
        messageView.setAutoLinkMask(Linkify.ALL);
        messageView.setText(message);
        messageView.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
        messageView.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
        messageView.setFocusable(false);

        ScrollView scrollView = new ScrollView(activity);
        scrollView.setPadding(dpToPx(scale, 14), dpToPx(scale, 2), dpToPx(scale, 10), dpToPx(scale, 12));
        scrollView.addView(messageView);
        return scrollView;
    }

    /**
     * dp carries the density scale and i the length in dp; the product is truncated, so 1.5 * 5 =
     * 7.5 gives 7.
     */
    private static int dpToPx(float dp, int i) {
        return (int) (i * dp);
    }

    private ReportPromptDialog(AlertDialog.Builder dialogBuilder, OptInLatch optInLatch) {
        this.latch = optInLatch;
        this.dialogBuilder = dialogBuilder;
    }

    public void show() {
        dialogBuilder.show();
    }

    /**
     * Blocks until a button is pressed or the thread is interrupted, so it must not run on the
     * thread that delivers the dialog's clicks.
     */
    public void await() {
        latch.await();
    }

    public boolean getOptIn() {
        return latch.getOptIn();
    }
}
