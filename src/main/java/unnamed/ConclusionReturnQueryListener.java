/*
 * Turns the player's answer to the return query into the cutscene's conclude-on-finish flag. It
 * then walks the player off the tile using that flag and hides the query's select box and text
 * box.
 */
package unnamed;

import dratalor.evocreo.cutscene.ConclusionArenaCutscene;
import dratalor.evocreo.handler.OnTouchListener;

class ConclusionReturnQueryListener extends OnTouchListener {
    final ConclusionReturnQueryItem parentItem;

    ConclusionReturnQueryListener(ConclusionReturnQueryItem parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onTouchReleased(int buttonID) {
        // Button 0 clears the flag and button 1 sets it. Any other index leaves whatever value the
        // cutscene already held.
        switch (buttonID) {
            case 0:
                ConclusionArenaCutscene.setConcludeOnFinish(parentItem.cutscene, false);
                break;
            case 1:
                ConclusionArenaCutscene.setConcludeOnFinish(parentItem.cutscene, true);
                break;
            default:
                break;
        }
        // The flag is read back from the cutscene instead of a local value, so the default case
        // walks with the earlier setting.
        ConclusionArenaCutscene.walkPlayerFromTile(parentItem.cutscene, ConclusionArenaCutscene.isConcludeOnFinish(parentItem.cutscene), ConclusionArenaCutscene.getPlayerSprite(parentItem.cutscene));
        // The boxes are hidden after the walk is started. This listener never calls
        // unpauseTimeline itself.
        ConclusionArenaCutscene.getContext(parentItem.cutscene).mSceneManager.mNotificationScene.hideSelectBox(null);
        ConclusionArenaCutscene.getContext(parentItem.cutscene).mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
    }
}
