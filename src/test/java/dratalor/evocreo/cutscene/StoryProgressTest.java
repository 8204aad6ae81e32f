package dratalor.evocreo.cutscene;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.BattleHelper;
import dratalor.evocreo.test.WorldMenuHelper;
import dratalor.evocreo.test.WorldStart;

/**
 * J24-J30 reached by play: from New Game and Golgo's starter, the story cutscenes that open the
 * tablet are each started by talking to their NPC on the shipped maps: on SILICON_VALLEY Dr. Ilm
 * (DR_ILM_INTRO, who also gives five links), on ODLA_CLIFF the Maestro (MAESTRO_INTRO, a battle),
 * Lanos with Golgo (GOLGO_CREO_RECEIVE) and Dr. Finity (DR_FINITY_INTRO). The tablet then shows
 * every button, and the bag holds the links.
 */
public class StoryProgressTest {

    @Test
    public void theStoryOpensTheWholeTabletAndGivesLinks() {
        EvoCreoMain main = WorldStart.newGame("Ash", "May", ECreo_ID.DEOR);
        // a defeat before any other map is entered respawns at the first map's EvoCo
        assertEquals(EMap_ID.ODLA_CLIFF, call(() -> main.mSaveManager.LAST_EVOCO_MAP));

        // Dr. Ilm stands below the valley's road
        WorldStart.walkTo(7, 6);
        WorldStart.walkTo(6, 4);
        talk(EDirections.DOWN, ECutscene.DR_ILM_INTRO, main);
        assertEquals(5, (int) call(() -> main.mSaveManager.CAUGHT_ITEMS.get(EItem_ID.LINK)));

        // west to ODLA_CLIFF: the Maestro beside its road battles
        WorldStart.walkTo(6, 6);
        WorldStart.walkTo(1, 6);
        WorldStart.steps(EDirections.LEFT);
        waitFor("ODLA_CLIFF", () -> main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() == EMap_ID.ODLA_CLIFF
                && WorldStart.hasControl(), 30000);
        WorldStart.walkTo(13, 6);
        WorldStart.face(EDirections.DOWN);
        WorldStart.pressAction();
        BattleHelper.fightUntil("the Maestro's battle", () -> main.getCurrentScene() == main.mSceneManager.mBattleScene);
        BattleHelper.fightUntil("the world again", () -> main.getCurrentScene() == main.mSceneManager.mWorldScene);
        WorldStart.advanceUntil("MAESTRO_INTRO", () -> WorldStart.hasControl() && main.mSaveManager.CUTSCENE.contains(ECutscene.MAESTRO_INTRO));

        // Lanos and Golgo wait here once the starter has joined, and Dr. Finity by the path
        WorldStart.walkTo(10, 6);
        talk(EDirections.UP, ECutscene.GOLGO_CREO_RECEIVE, main);
        WorldStart.walkTo(10, 3);
        talk(EDirections.LEFT, ECutscene.DR_FINITY_INTRO, main);

        WorldMenuHelper.openTablet();
        for (String key : new String[]{"LabelBag", "LabelCreo", "LabelPlayerBio", "LabelCreopedia", "LabelMap", "LabelTutorial"}) {
            assertFalse(key, WorldStart.find(WorldStart.inputRoot(), WorldMenuHelper.labelled(key)).isEmpty());
        }
        WorldMenuHelper.closeTablet();
    }

    /** Faces the NPC next to the player, talks to it and reads on until its cutscene is played. */
    private static void talk(EDirections towards, ECutscene cutscene, EvoCreoMain main) {
        WorldStart.face(towards);
        WorldStart.pressAction();
        BooleanSupplier played = () -> WorldStart.hasControl() && main.mSaveManager.CUTSCENE.contains(cutscene);
        WorldStart.advanceUntil(cutscene.name(), played);
    }
}
