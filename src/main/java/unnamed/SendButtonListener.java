/*
 * Send button handler: it records opt-in as true, which releases any thread waiting on the shared
 * latch, and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class SendButtonListener implements DialogInterface.OnClickListener {
    final OptInLatch latch;

    SendButtonListener(OptInLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        latch.setOptIn(true);
        dialog.dismiss();
    }
}
