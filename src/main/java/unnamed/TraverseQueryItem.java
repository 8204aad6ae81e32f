/*
 * Timeline item that asks the player whether to use the creo's traversal ability: it builds the
 * question, draws it in the world text box, and opens a query whose answer goes to
 * TraverseQueryTouchListener.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.Strings.WordUtil;

public class TraverseQueryItem extends TimeLineItem {
    final TraverseInteractSequence sequence;

    public TraverseQueryItem(TraverseInteractSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The question is the localized WorldTraverseQuery prefix, then the location type's
        // ability name passed through WordUtil.IDNameCaps, then a question mark.
        String traverseAbility = TraverseInteractSequence.getContext(this.sequence)
                .mLanguageManager.getString("WorldTraverseQuery") + WordUtil.IDNameCaps(
                TraverseInteractSequence.getLocationType(this.sequence).getAbility().toString()) + "?";
        new BaseText(4, 7, 20, 1.1f,
                TraverseInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene
                        .getWorldTextBox().getSpriteBox(),
                TraverseInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene, traverseAbility,
                TraverseInteractSequence.getContext(this.sequence))
                .setTextColor(GameConstants.COLOR_WHITE_TEXT);
        // The notification scene takes the world scene's camera before setQueryText is called.
        TraverseInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene
                .setCamera(TraverseInteractSequence.getContext(this.sequence)
                        .mSceneManager.mWorldScene.getCamera());
        // This item is handed to the listener so it can reach the sequence through its queryItem
        // field.
        TraverseInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene
                .setQueryText(traverseAbility, false, new TraverseQueryTouchListener(this));
    }
}
