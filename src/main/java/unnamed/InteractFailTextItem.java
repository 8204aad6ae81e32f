/*
 * Timeline step that reports a failed creo catch by showing a world text message and handing it a
 * release listener that resumes the interaction timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.CreoInteractSequence;
import dratalor.evocreo.util.Strings.WordUtil;

public class InteractFailTextItem extends TimeLineItem
{
    final CreoInteractSequence interactSequence;

    public InteractFailTextItem(CreoInteractSequence interactSequence)
    {
        this.interactSequence = interactSequence;
    }

    public void procedure()
    {
        // The creo id is turned into text and capitalised by WordUtil.IDNameCaps, then the
        // localized WorldCreoFailCaught string is appended with no separator between them.
        String str = WordUtil.IDNameCaps(CreoInteractSequence.getCreoId(interactSequence).toString()) + CreoInteractSequence.getMain(interactSequence).mLanguageManager.getString("WorldCreoFailCaught");
        CreoInteractSequence.getMain(interactSequence).mSceneManager.mNotificationScene.setBaseWorldText(str, new InteractFailTouchListener(this));
    }
}
