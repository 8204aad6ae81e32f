/*
 * A timeline step that picks the second part of an intro dialogue according to the query's Creo
 * id, then shows that Creo's background and holds the dialogue on the notification scene. The yes
 * listener it passes receives this step.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCreoQuery;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class IntroCreoDialogueProcedure extends TimeLineItem {

    /**
     * Read on every call for both the Creo id and the context; nothing else is stored.
     */
    final IntroCreoQuery introQuery;

    public IntroCreoDialogueProcedure(final IntroCreoQuery query) {
        this.introQuery = query;
    }

    @Override
    public void procedure() {
        ArrayList<String> list = null;
        // Switching on a null id throws NullPointerException. The default label runs only when
        // neither case matches, wherever it is placed, so list is always assigned before use
        // below.
        switch (IntroCreoQuery.getCreoId(this.introQuery)) {
            // Any Creo other than Rebas or Furen uses the Deor line
            default:
                list = WordUtil.dialogueString(IntroCreoQuery.getContext(this.introQuery).mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_DEOR"), IntroCreoQuery.getContext(this.introQuery));
                break;
            case REBAS:
                list = WordUtil.dialogueString(IntroCreoQuery.getContext(this.introQuery).mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_REBAS"), IntroCreoQuery.getContext(this.introQuery));
                break;
            case FUREN:
                list = WordUtil.dialogueString(IntroCreoQuery.getContext(this.introQuery).mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_FUREN"), IntroCreoQuery.getContext(this.introQuery));
                break;
        }
        IntroCreoQuery.getContext(this.introQuery).mSceneManager.mNotificationScene.showCreoBackground(IntroCreoQuery.getCreoId(this.introQuery));
        // Passing this lets the listener reach the same query.
        IntroCreoQuery.getContext(this.introQuery).mSceneManager.mNotificationScene.setDialogueTextHold(list, false, new IntroCreoQueryYesListener(this));
    }
}
