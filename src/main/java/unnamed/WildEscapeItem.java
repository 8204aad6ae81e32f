/*
 * Handles a wild opponent escaping as a timeline step. It marks the retreat as escaped, shows a
 * message built from the "Wild" string, the opponent creo's name and "has_escaped", and waits for
 * a touch before continuing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class WildEscapeItem extends TimeLineItem {

    final RetreatSequenceItem retreatItem;

    public WildEscapeItem(RetreatSequenceItem pRetreatItem) {
        retreatItem = pRetreatItem;
    }

    @Override
    public void procedure() {
        // The flag is set before the message appears, so RetreatFinishHandler reports onFinish
        // rather than onAltProcedure when the timeline ends.
        retreatItem.mHasEscaped = true;
        CreoBattleSprite npcCreoSprite = RetreatSequenceItem.getScene(retreatItem).getOpponentCreoSprite();
        String message = RetreatSequenceItem.getContext(retreatItem).mLanguageManager.getString("Wild") + npcCreoSprite.getCreo().getName();
        RetreatSequenceItem.getScene(retreatItem).showBaseText(message + RetreatSequenceItem.getLanguages(retreatItem).getString("has_escaped"), new WildEscapeTouchListener(this));
    }

}
