/*
 * Timeline step that shows an NPC's dialogue: WordUtil.NPCdialogueString builds the list of lines
 * for the sprite's NPC from the main object, and the notification scene displays them as world
 * dialogue. NpcDialogueTouchListener resumes the timeline on release.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NpcDialogueItem5 extends TimeLineItem
{

    private final NPCWorldSprite npcSprite;

    final EncounterSequence encounterSequence;
    public NpcDialogueItem5(EncounterSequence encounterSequence, NPCWorldSprite npcSprite) {
        this.encounterSequence = encounterSequence;
        this.npcSprite = npcSprite;
    }

    public void procedure() {
        ArrayList<String> dialogueArray = WordUtil.NPCdialogueString(this.npcSprite.getNPC(), EncounterSequence.getMain(encounterSequence));
        EncounterSequence.getMain(encounterSequence).mSceneManager.mNotificationScene.setDialogueWorldText(dialogueArray, false, true, false, true, new NpcDialogueTouchListener(this));
    }
}
