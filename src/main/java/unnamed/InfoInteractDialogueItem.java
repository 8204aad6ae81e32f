/*
 * Reads the info text for the sequence's exit tile from the map loader and splits it into dialogue
 * lines. It then turns off world controls and shows the lines. The timeline stays paused until the
 * attached listener reports a touch release.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.InfoInteractSequence;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class InfoInteractDialogueItem extends TimeLineItem {

    final InfoInteractSequence sequence;

    public InfoInteractDialogueItem(InfoInteractSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        ArrayList<String> list = WordUtil.dialogueString(InfoInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader().getInfoString(InfoInteractSequence.getExitTile(sequence)),InfoInteractSequence.getContext(sequence));
        for (int i = 0; i < list.size();i++) {
        }
        // Controls stay off while the dialogue is on screen; this step never turns them back on.
        InfoInteractSequence.getContext(sequence).mSceneManager.mWorldScene.getUIController().disableControl();
        InfoInteractSequence.getContext(sequence).mSceneManager.mNotificationScene.setDialogueWorldText(list,new InfoInteractDialogueListener(this));
    }
}
