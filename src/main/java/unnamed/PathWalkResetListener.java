/*
 * Called when an NPC path segment finishes, so the owning NpcPathRunnable can start its next step.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class PathWalkResetListener extends OnStatusUpdateListener {
   final NpcPathRunnable owner;

   PathWalkResetListener(NpcPathRunnable owner) {
      this.owner = owner;
   }

   public void onFinish() {
      this.owner.ready = true;
   }
}
