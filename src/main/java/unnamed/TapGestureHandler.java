/*
 * Android message handler that a TapGestureDetector uses for delayed gesture events; each message
 * code maps to a callback on the owner.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class TapGestureHandler extends Handler {
   final TapGestureDetector owner;

   TapGestureHandler(TapGestureDetector owner) {
      this.owner = owner;
   }

   /**
    * Uses the given handler's Looper, so messages are handled on that handler's thread.
    */
   TapGestureHandler(TapGestureDetector owner, Handler handler) {
      super(handler.getLooper());
      this.owner = owner;
   }

   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
         case 1:
            this.owner.listener.onShowPress(this.owner.currentDownEvent);
            break;
         case 2:
            this.owner.dispatchLongPress();
            break;
         case 3:
            // Single-tap confirmation is reported only when a double-tap listener exists and the
            // pointer is no longer down; unknown codes throw.
            if (this.owner.doubleTapListener != null && !this.owner.stillDown) {
               this.owner.doubleTapListener.onSingleTapConfirmed(this.owner.currentDownEvent);
            }
            break;
         default:
            throw new RuntimeException("Unknown message " + msg);
      }

   }
}
