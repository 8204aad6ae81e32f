/*
 * When a status update finishes, undoes the news display state: the current scene's overlay is
 * cleared (passing true) and its touch re-enabled, updatePrimeGemmaCount refreshes the count, the
 * manager's click listener is detached from the notification scene if one is set, and that scene
 * then passes touches only to its children.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.manager.NewsManager;

public class NewsManagerFinishListener extends OnStatusUpdateListener {
	final NewsManager newsManager;

	public NewsManagerFinishListener(NewsManager newsManager) {
		this.newsManager = newsManager;
	}

	public void onFinish() {
		NewsManager.getContext(this.newsManager).mSceneManager.getCurrentScene().setOverlayScreen(null, true);
		NewsManager.getContext(this.newsManager).mSceneManager.getCurrentScene().enableTouch();
		NewsManager.getContext(this.newsManager).updatePrimeGemmaCount();
		if(NewsManager.getClickListener(this.newsManager) != null) {
			NewsManager.getNotificationScene(this.newsManager).removeListener(NewsManager.getClickListener(this.newsManager));
		}

		NewsManager.getNotificationScene(this.newsManager).setTouchable(Touchable.childrenOnly);
	}
}
