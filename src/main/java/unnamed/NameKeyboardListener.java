/*
 * When released, opens the user-name keyboard in the new-game context and passes a listener for
 * the entered name.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.multiplayer.SelectUserName;
import dratalor.evocreo.sequences.World.NewGameSequence;

class NameKeyboardListener extends OnTouchListener
{
    final NameEntryTimeLine timeLineItem;

    NameKeyboardListener(NameEntryTimeLine outer)
    {
        timeLineItem = outer;
    }

    @Override
    public void onTouchReleased()
    {
        // The false flag is passed to goToKeyboard as is. What happens with the entered name is
        // left to the listener.
        SelectUserName.goToKeyboard(NewGameSequence.getContext(timeLineItem.sequence), false, new PlayerNameEntryListener(this));
    }
}
