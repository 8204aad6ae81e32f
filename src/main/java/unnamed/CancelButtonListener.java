/*
 * Cancel button handler: it records opt-in as false, which still releases any waiting thread, and
 * then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelButtonListener implements DialogInterface.OnClickListener {
    final OptInLatch latch;

    CancelButtonListener(OptInLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        latch.setOptIn(false);
        dialog.dismiss();
    }
}
