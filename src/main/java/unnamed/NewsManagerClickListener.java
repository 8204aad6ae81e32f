/*
 * Hands every click on the actor it is attached to over to NewsManager.hideNewsWithCallback for
 * its manager, keeping no other state.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.main.manager.NewsManager;

public class NewsManagerClickListener extends ClickListener {
	final NewsManager newsManager;

	public NewsManagerClickListener(NewsManager newsManager) {
		this.newsManager = newsManager;
	}

	public void clicked(InputEvent event, float x, float y) {
		NewsManager.hideNewsWithCallback(this.newsManager);
	}
}
