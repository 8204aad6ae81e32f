/*
 * A single step in the arena success cutscene. It turns the NPC and player sprites, then chooses
 * the NPC's cutscene text by the current map. It puts the player's name in front of that text and
 * turns the result into reward arguments. Those arguments are shown in the notification scene,
 * with a tap listener built from this step. All state comes through the cutscene given to the
 * constructor.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

public class ArenaSuccessStep extends TimeLineItem {
	/**
	 * Every lookup in procedure goes through this cutscene's static accessors, so it must be set
	 * before the step runs.
	 */
	final ArenaSuccessCutscene arenaCutscene;

    public ArenaSuccessStep(ArenaSuccessCutscene cutscene) {
		this.arenaCutscene = cutscene;
	}

    @Override
    public void procedure() {
        ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).setDirection(EDirections.RIGHT);
        ArenaSuccessCutscene.getPlayerSprite(this.arenaCutscene).setDirection(EDirections.LEFT);
        String cutsceneText;
        // Each arena has its own victory text; any other map uses the default text
        switch (ArenaSuccessCutscene.getMapId(this.arenaCutscene)) {
            case CARBON_ARENA:
                // The text context is the same in every case; only the integer index differs.
                // Adding an arena means adding a case with its own index.
                cutsceneText = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextContext(this.arenaCutscene), 31);
                break;
            case ELECTRON_ARENA:
                cutsceneText = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextContext(this.arenaCutscene), 41);
                break;
            case HYDRO_ARENA:
                cutsceneText = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextContext(this.arenaCutscene), 51);
                break;
            case MANTLE_ARENA:
                cutsceneText = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextContext(this.arenaCutscene), 61);
                break;
            case ATMOS_ARENA:
                cutsceneText = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextContext(this.arenaCutscene), 71);
                break;
            case COLISEUM:
                cutsceneText = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextContext(this.arenaCutscene), 81);
                break;
            default:
                // Index 21 covers every map not listed above.
                cutsceneText = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextContext(this.arenaCutscene), 21);
                break;
        }
        // The name is joined straight onto the text with no separator. String.valueOf turns a null
        // name into "null" rather than failing.
        Object[] rewardArgs = WordUtil.NPCRewardString(ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC(), new StringBuilder(String.valueOf(ArenaSuccessCutscene.getContext(this.arenaCutscene).mSaveManager.PLAYER_NAME)).append(cutsceneText).toString(), ArenaSuccessCutscene.getContext(this.arenaCutscene));
        // Showing the text is the step's last action, so anything that follows depends on the
        // listener built from this step.
        ArenaSuccessCutscene.getContext(this.arenaCutscene).mSceneManager.mNotificationScene.setRewardText(rewardArgs, false, false, new ArenaSuccessWaitForTapListener(this));
    }
}
