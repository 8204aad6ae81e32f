/*
 * Timeline item whose procedure does nothing; it only keeps a reference to the illuminate
 * sequence.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityIlluminateSequence;

public class AbilityIlluminateNoopItem extends TimeLineItem {
    final AbilityIlluminateSequence sequence;

    public AbilityIlluminateNoopItem(AbilityIlluminateSequence abilityIlluminateSequence) {
        this.sequence = abilityIlluminateSequence;
    }

    @Override
    public void procedure() {
    }
}
