/*
 * Gives MultiplayerSaveListener the ArrayList<String> type for writing NEWS_REWARDS.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewsRewardsSaveToken extends TypeToken<ArrayList<String>> {
    final MultiplayerSaveListener outer;

    NewsRewardsSaveToken(MultiplayerSaveListener outer) {
        this.outer = outer;
    }
}
