/*
 * Writes the saved player position and sets the map to ODLA_TOWN, then starts CreditsLoadSequence
 * to switch to the credits scene.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;

public class CreditsSwitchItem extends TimeLineItem {
    final ArenaSuccessCutscene cutscene;

    public CreditsSwitchItem(ArenaSuccessCutscene cutscene) {
        super();
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // These are written before the load starts because CreditsLoadSequence saves during
        // background progress, so the save holds this position and map.
        ArenaSuccessCutscene.getMainGame(this.cutscene).mSaveManager.PLAYER_POSITION[0] = 576.0f;
        ArenaSuccessCutscene.getMainGame(this.cutscene).mSaveManager.PLAYER_POSITION[1] = 600.0f;
        ArenaSuccessCutscene.getMainGame(this.cutscene).mSaveManager.MAP_INDEX = EMap_ID.ODLA_TOWN;
        // The arguments mean progress bar shown, not horizontal, black background and load over
        // transition.
        new CreditsLoadSequence(this, ArenaSuccessCutscene.getMainGame(this.cutscene).mSceneManager.mCredits, ArenaSuccessCutscene.getMainGame(this.cutscene), true, false, true, true);
    }
}
