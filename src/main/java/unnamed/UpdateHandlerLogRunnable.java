/*
 * Posted by UpdateHandlerLogTask; on the render thread it reads how many update handlers the main
 * object's update manager holds.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;

class UpdateHandlerLogRunnable implements Runnable {
   final UpdateHandlerLogTask task;
   private final EvoCreoMain main;

   UpdateHandlerLogRunnable(UpdateHandlerLogTask task, EvoCreoMain main) {
      this.task = task;
      this.main = main;
   }

   public void run() {
      int size = this.main.mUpdateManager.getUpdatehandlers().size;
   }
}
