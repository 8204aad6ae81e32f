/*
 * Timeline item that, when run, starts an ability teleport to a map and level given as strings,
 * using the context of the owning teleport sequence.
 */
package unnamed;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTeleportSequence;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;

public class TeleportAbilityItem extends TimeLineItem {
    final TeleportInteractSequence sequence;
    private final String mapId;
    private final String level;

    public TeleportAbilityItem(TeleportInteractSequence sequence, String mapId, String level) {
        this.sequence = sequence;
        this.mapId = mapId;
        this.level = level;
    }

    @Override
    public void procedure() {
        // valueOf throws IllegalArgumentException unless mapId exactly names an EMap_ID constant,
        // and parseInt throws NumberFormatException for a non-numeric level such as "5a".
        new AbilityTeleportSequence(EMap_ID.valueOf(this.mapId), Integer.parseInt(this.level),
                TeleportInteractSequence.getContext(this.sequence));
    }
}
