/*
 * Reads a news feed, an XML property list whose array holds one dict per article:
 *
 * <plist version="1.0"><array>
 *   <dict>
 *     <key>id</key><string>news1</string>
 *     <key>url</key><string>https://...</string>
 *     <key>image</key><string>https://....png</string>
 *     <key>reward</key><real>25</real>
 *   </dict>
 * </array></plist>
 *
 * reward is optional (0, no reward). An article already rewarded is skipped. NEW_NEWS is raised
 * when the feed brings an article whose reward has not been taken yet; the main menu shows a
 * badge for it and clears it when the news is opened.
 */
package dratalor.evocreo.news;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

public class NewsPullParser {
    public static boolean NEW_NEWS = false;

    private XmlReader.Element root;
    private EvoCreoMain mContext;
    private HashMap<String, News> mNews;

    public NewsPullParser(XmlReader.Element pRoot, EvoCreoMain pContext) {
        root = pRoot;
        mContext = pContext;
        mNews = new HashMap<String, News>();
    }

    public void parse() {
        XmlReader.Element array = root.getName().equals("array") ? root : root.getChildByNameRecursive("array");
        if (array == null) {
            return;
        }
        Array<XmlReader.Element> articles = array.getChildrenByName("dict");
        for (int i = 0; i < articles.size; i++) {
            HashMap<String, String> values = new HashMap<String, String>();
            XmlReader.Element article = articles.get(i);
            for (int j = 0; j + 1 < article.getChildCount(); j += 2) {
                values.put(article.getChild(j).getText(), article.getChild(j + 1).getText());
            }
            String id = values.get("id");
            if (id == null || (mContext.mSaveManager.NEWS_REWARDS != null && mContext.mSaveManager.NEWS_REWARDS.contains(id))) {
                continue;
            }
            float reward = values.get("reward") != null ? Float.parseFloat(values.get("reward")) : 0;
            mNews.put(id, new News(id, values.get("url"), values.get("image"), reward, mContext));
            if (reward > 0) {
                NEW_NEWS = true;
            }
        }
    }

    public HashMap<String, News> getNews() {
        return mNews;
    }
}
