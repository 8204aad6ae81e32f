/*
 * Update callback for claiming a news reward. On success the reward is recorded in the save data,
 * the options are saved, and the reward is removed from the news manager's map and array. On error
 * nothing changes, so the reward stays listed.
 */
package unnamed;

import dratalor.evocreo.news.News;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

public class NewsRewardUpdateListener implements IUpdateListener {
    final News news;
    private final String rewardId;

    public NewsRewardUpdateListener(News news, String rewardId) {
        this.news = news;
        this.rewardId = rewardId;
    }

    @Override
    public void updateSuccess() {
        News.getGame(this.news).mSaveManager.NEWS_REWARDS.add(this.rewardId);
        News.getGame(this.news).mSaveManager.PLAYER_DATA.addNewsReward(this.rewardId);
        // The save runs after both records are added, so the stored data includes this reward.
        News.getGame(this.news).mSaveManager.OptionSave(true);
        News.getGame(this.news).mNewsManager.mNews.remove(this.rewardId);
        News.getGame(this.news).mNewsManager.mNewsArray.remove(this.rewardId);
    }

    @Override
    public void updateError() {
    }
}
