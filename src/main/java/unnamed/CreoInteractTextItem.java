/*
 * Timeline step that shows the creo's name plus the localized WorldCreoInteract text as world
 * text; CreoInteractTouchListener resumes the timeline once the player releases a touch.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.EncounterSequence;

public class CreoInteractTextItem extends TimeLineItem
{

    private final Creo creo;

    final EncounterSequence encounterSequence;
    public CreoInteractTextItem(EncounterSequence encounterSequence, Creo creo) {
        this.encounterSequence = encounterSequence;
        this.creo = creo;
    }

    public void procedure() {
        // Name and localized text are joined with no separator, so any spacing must come from the
        // localized string.
        String text = this.creo.getName() + EncounterSequence.getMain(encounterSequence).mLanguageManager.getString("WorldCreoInteract");
        EncounterSequence.getMain(encounterSequence).mSceneManager.mNotificationScene.setBaseWorldText(text, false, false, false, false, new CreoInteractTouchListener(this));

    }
}
