/*
 * Timer task that posts an ActorLogRunnable whenever a current scene exists, so the scene's stage
 * is read on the libGDX render thread rather than on the timer thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.util.Logger.actorLogger;

import java.util.TimerTask;

public class ActorLogTask extends TimerTask {
   final actorLogger logger;

   public ActorLogTask(actorLogger logger) {
      this.logger = logger;
   }

   public void run() {
      if(actorLogger.getSceneManager(this.logger).getCurrentScene() != null) {
         Gdx.app.postRunnable(new ActorLogRunnable(this));
      }

   }
}
