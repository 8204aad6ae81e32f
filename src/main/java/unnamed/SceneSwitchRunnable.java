/*
 * Finishes a scene switch in a fixed order: the optional action runs first, then the manager sets
 * the target scene unless skipSetScene is true. The target then gets focus, both scenes leave the
 * transitioning state, and input goes to the target's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.scene.MyScene;

public class SceneSwitchRunnable implements Runnable {
	final SceneManager sceneManager;

	private final RunnableAction action;
	private final boolean skipSetScene;
	private final MyScene targetScene;
	private final boolean animateSwitch;
	private final MyScene previousScene;
	public SceneSwitchRunnable(SceneManager sceneManager, RunnableAction action, boolean skipSetScene, MyScene targetScene, boolean animateSwitch, MyScene previousScene) {
		this.sceneManager = sceneManager;
		this.action = action;
		this.skipSetScene = skipSetScene;
		this.targetScene = targetScene;
		this.animateSwitch = animateSwitch;
		this.previousScene = previousScene;
	}

	public void run() {
		if(this.action != null) {
			this.action.run();
		}

		if(!this.skipSetScene) {
			this.sceneManager.setScene(this.targetScene, this.animateSwitch);
		}

		// Both scenes are dereferenced without checks, so each must be non-null even when
		// skipSetScene is true.
		this.targetScene.inFocus();
		this.previousScene.setIsTransitioning(false);
		this.targetScene.setIsTransitioning(false);
		SceneManager.getContext(this.sceneManager).setInputProcessor(this.targetScene.getStage());
	}
}
