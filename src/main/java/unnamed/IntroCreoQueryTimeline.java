/*
 * Timeline step that shows a localized two-choice query and routes the player's answer to
 * IntroCreoQueryTouchListener.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCreoQuery;
import dratalor.evocreo.handler.TimeLineItem;

public class IntroCreoQueryTimeline extends TimeLineItem {
    final IntroCreoQuery query;

    public IntroCreoQueryTimeline(IntroCreoQuery introCreo) {
        this.query = introCreo;
    }

    @Override
    public void procedure() {
        // The text is fetched by key from the language manager, so it follows the current
        // language.
        String text = IntroCreoQuery.getContext(query).mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_QUERY");
        IntroCreoQuery.getContext(query).mSceneManager.mNotificationScene.setQueryText(text, false, false, new IntroCreoQueryTouchListener(this));

    }
}
