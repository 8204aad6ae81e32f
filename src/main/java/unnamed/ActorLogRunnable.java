/*
 * Runs on the render thread after ActorLogTask posts it, and reads how many actors are on the
 * current scene's main stage.
 */
package unnamed;

import dratalor.evocreo.util.Logger.actorLogger;

class ActorLogRunnable implements Runnable {
   final ActorLogTask task;

   ActorLogRunnable(ActorLogTask task) {
      this.task = task;
   }

   public void run() {
      int size = actorLogger.getSceneManager(this.task.logger).getCurrentScene().mSceneMainStage.getActors().size;
   }
}
