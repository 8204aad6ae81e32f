/*
 * On touch release, calls onFinish on the mission's listener if one is set, then deletes the
 * mission; the delete happens even when there is no listener.
 */
package unnamed;

import dratalor.evocreo.NPC.Query.ItemMission;
import dratalor.evocreo.handler.OnTouchListener;

public class ItemMissionTouchListener extends OnTouchListener {
    final ItemMission mission;

    public ItemMissionTouchListener(ItemMission mission) {
        this.mission = mission;
    }

    @Override
    public void onTouchReleased() {
        if (ItemMission.getListener(mission) != null) {
            ItemMission.getListener(mission).onFinish();
        }
        mission.delete();
    }
}
