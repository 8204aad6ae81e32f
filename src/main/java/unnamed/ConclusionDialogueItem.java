/*
 * Timeline item that shows a given text as held dialogue and waits for ConclusionDialogueListener
 * to resume the timeline. The NPC variant of the word splitter is used only when an NPC name is
 * supplied.
 */
package unnamed;

import dratalor.evocreo.cutscene.ConclusionArenaCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ConclusionDialogueItem extends TimeLineItem {
    final ConclusionArenaCutscene cutscene;
    /**
     * The text is passed in at construction and split again on every procedure call.
     */
    private final String text;
    private final String npcName;
    public ConclusionDialogueItem(ConclusionArenaCutscene conclusionArenaCutscene, String text, String npcName) {
        this.cutscene = conclusionArenaCutscene;
        this.text = text;
        this.npcName = npcName;
    }

    @Override
    public void procedure() {
        ArrayList<String> wordList = WordUtil.dialogueString(text,ConclusionArenaCutscene.getContext(cutscene));
        // When npcName is null, the plain dialogue split of the same text is shown instead of the
        // NPC form.
        ArrayList<String> npcWordList = npcName != null ? WordUtil.NPCdialogueString(npcName, text, ConclusionArenaCutscene.getContext(cutscene)) : wordList;
        // The hold call leaves the cutscene waiting until the listener gets a touch release.
        ConclusionArenaCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(npcWordList,false, new ConclusionDialogueListener(this));
    }
}
