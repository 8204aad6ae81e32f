/*
 * Runnable that marks the news as loaded and then loads it using the reward id, in that order.
 */
package unnamed;

import dratalor.evocreo.news.News;

public class NewsRewardRunnable implements Runnable {
    final News news;
    private final String rewardId;

    public NewsRewardRunnable(News news, String rewardId) {
        this.news = news;
        this.rewardId = rewardId;
    }

    @Override
    public void run() {
        News.setNewsLoaded(this.news, true);
        News.loadNews(this.news, this.rewardId);
    }
}
