/*
 * Gives MultiplayerLoadCallback the ArrayList<String> type for parsing NewsRewards.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewsRewardsLoadToken extends TypeToken<ArrayList<String>> {
    final MultiplayerLoadCallback outer;

    NewsRewardsLoadToken(MultiplayerLoadCallback outer) {
        this.outer = outer;
    }
}
