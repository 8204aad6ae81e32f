/*
 * Click handler for a news item. A link that does not contain News.SHOP is opened and earns the
 * reward; a link that contains it opens the shop without any reward.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.news.News;

public class NewsClickListener extends ClickListener {
    final News news;
    private final String rewardId;

    public NewsClickListener(News news, String rewardId) {
        this.news = news;
        this.rewardId = rewardId;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (!News.getNewsUrl(this.news).contains(News.SHOP)) {
            Gdx.net.openURI(News.getNewsUrl(this.news));
            // The reward is granted only after the URL is opened, and never on the shop path.
            this.news.awardReward(this.rewardId);
            return;
        }
        // Opened after this tap, which also reaches the news box's own close: that close clears the
        // scene's overlay, so a shop opened before it would be left without input.
        Gdx.app.postRunnable(News.getGame(this.news).mSceneManager.mNotificationScene::showShop);
    }
}
