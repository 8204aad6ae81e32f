/*
 * Timer task that posts an UpdateHandlerLogRunnable to the render thread when the logger's scene
 * manager has a current scene; that runnable reads the update manager's handler count.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Logger.updateHandlerLogger;

import java.util.TimerTask;

public class UpdateHandlerLogTask extends TimerTask {
   final updateHandlerLogger logger;
   private final EvoCreoMain main;

   public UpdateHandlerLogTask(updateHandlerLogger logger, EvoCreoMain main) {
      this.logger = logger;
      this.main = main;
   }

   public void run() {
      if(updateHandlerLogger.getSceneManager(this.logger).getCurrentScene() != null) {
         Gdx.app.postRunnable(new UpdateHandlerLogRunnable(this, this.main));
      }

   }
}
