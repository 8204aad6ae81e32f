/*
 * Animates a loading label by cycling its trailing dots each time the timer task runs.
 */
package unnamed;

import dratalor.evocreo.scene.LoadingScene;

import java.util.TimerTask;

/**
 * run executes on the thread of the java.util.Timer that schedules it, not on the render thread.
 */
public class LoadingDotsTask extends TimerTask {
    final LoadingScene scene;

    public LoadingDotsTask(LoadingScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public void run() {
        // Skips the tick when the label or its text is null, or when the label is hidden. The text
        // goes from Loading to Loading., Loading.., Loading... and then back to Loading. Any other
        // text is left unchanged.
        if (LoadingScene.getLoadingLabel(this.scene) != null && LoadingScene.getLoadingLabel(this.scene).getText() != null && LoadingScene.getLoadingLabel(this.scene).isVisible()) {
            //Cycle the number of trailing dots
            if (LoadingScene.getLoadingLabel(this.scene).getText().equals("Loading"))
                LoadingScene.getLoadingLabel(this.scene).setText("Loading.");
            else if (LoadingScene.getLoadingLabel(this.scene).getText().equals("Loading."))
                LoadingScene.getLoadingLabel(this.scene).setText("Loading..");
            else if (LoadingScene.getLoadingLabel(this.scene).getText().equals("Loading.."))
                LoadingScene.getLoadingLabel(this.scene).setText("Loading...");
            else if (LoadingScene.getLoadingLabel(this.scene).getText().equals("Loading..."))
                LoadingScene.getLoadingLabel(this.scene).setText("Loading");
        }
    }
}
