/*
 * Checks how ECutscene decides whether a cutscene is active, triggered or completed, using the
 * played-cutscene list in the save manager's CUTSCENE field. setUp gives EvoCreoMain a mocked save
 * manager holding a real list, and a mocked scene manager whose world scene returns a mocked map
 * loader. Each test plays cutscenes with removeTerminatedCutscenes and then queries the enum.
 * Arena battles first need setArenaTermination, which reads the map index stubbed on that loader.
 */
package dratalor.evocreo.enums.CutScene;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.WorldScene;

/** J38/J39's cutscene conditions, read from the save's list of played cutscenes. */
public class ECutsceneTest {
    private EvoCreoMain main;
    private TMXMapLoader map;

    @Before
    public void setUp() {
        // Built with null; setUp fills in only the managers that the cutscene code reads.
        main = new EvoCreoMain(null);
        main.mSaveManager = mock(SaveManager.class);
        // A real, empty list replaces the mock's field, so cutscenes the code records are kept and
        // can be compared with plain lists.
        main.mSaveManager.CUTSCENE = new ArrayList<ECutscene>();
        main.mSceneManager = mock(SceneManager.class);
        main.mSceneManager.mWorldScene = mock(WorldScene.class);
        map = mock(TMXMapLoader.class);
        // Each arena test picks the arena through this loader by stubbing getMapIndex.
        when(main.mSceneManager.mWorldScene.getTMXMapLoader()).thenReturn(map);
    }

    @Test
    public void aCutsceneIsActiveOnceItsPrerequisiteHasPlayedAndDoneOnceItHasPlayed() {
        // With nothing played, only a cutscene without a prerequisite is active.
        assertTrue("no prerequisite", ECutscene.PETULA_ITEM1.isActive(main));
        assertFalse(ECutscene.PETULA_ITEM2.isActive(main));
        assertFalse(ECutscene.PETULA_ITEM1.isTriggered(main));
        assertFalse(ECutscene.PETULA_ITEM1.isCompleted(main));

        // Called twice with the same cutscene; the assertion below shows that the second call adds
        // nothing.
        ECutscene.removeTerminatedCutscenes(ECutscene.PETULA_ITEM1, main);
        ECutscene.removeTerminatedCutscenes(ECutscene.PETULA_ITEM1, main);
        assertEquals("recorded once", Arrays.asList(ECutscene.PETULA_ITEM1), main.mSaveManager.CUTSCENE);
        assertTrue(ECutscene.PETULA_ITEM1.isTriggered(main));
        assertTrue(ECutscene.PETULA_ITEM1.isCompleted(main));
        // Playing PETULA_ITEM1 makes PETULA_ITEM2 active, but not PETULA_ITEM3, which waits on
        // PETULA_ITEM2.
        assertTrue(ECutscene.PETULA_ITEM2.isActive(main));
        assertTrue("an NPC's cutscene asks what isActive asks", ECutscene.PETULA_ITEM2.isConditionSatisfied(main));
        assertFalse(ECutscene.PETULA_ITEM3.isActive(main));
    }

    @Test
    public void anArenaBattleIsCompletedOnlyWithTheLastBattleOfItsArena() {
        // Stubbed before setArenaTermination, since the termination each battle gets depends on
        // the arena's map.
        when(map.getMapIndex()).thenReturn(EMap_ID.HYDRO_ARENA);
        for (ECutscene battle : new ECutscene[]{ECutscene.ARENA_BATTLE1, ECutscene.ARENA_BATTLE2, ECutscene.ARENA_BATTLE3}) {
            // Termination is set before the battle is recorded, as the game does, so removal knows
            // which battle ends the arena.
            battle.setArenaTermination(main);
            ECutscene.removeTerminatedCutscenes(battle, main);
        }
        // Hydro's arena has four tiers: the third battle is played, not completed
        assertTrue(ECutscene.ARENA_BATTLE1.isTriggered(main));
        assertFalse(ECutscene.ARENA_BATTLE1.isCompleted(main));
        assertTrue(ECutscene.ARENA_BATTLE4.isActive(main));

        // The fourth battle is Hydro's last, so recording it completes the three battles played
        // before it.
        ECutscene.ARENA_BATTLE4.setArenaTermination(main);
        ECutscene.removeTerminatedCutscenes(ECutscene.ARENA_BATTLE4, main);
        assertTrue(ECutscene.ARENA_BATTLE1.isCompleted(main));
        assertTrue(ECutscene.ARENA_BATTLE3.isCompleted(main));
        // the battles that the last one completes leave the list; the last one stays
        assertEquals(Arrays.asList(ECutscene.ARENA_BATTLE4), main.mSaveManager.CUTSCENE);

        // the Plantae arena ends with its third battle
        when(map.getMapIndex()).thenReturn(EMap_ID.PLANTAE_ARENA);
        // Called again on the Plantae map, BATTLE1's termination becomes BATTLE3, so the value
        // follows whichever map is current.
        ECutscene.ARENA_BATTLE1.setArenaTermination(main);
        assertEquals(ECutscene.ARENA_BATTLE3, ECutscene.ARENA_BATTLE1.getTermination());
    }

    @Test
    public void aFarmCreosQueryWaitsForGolgosFirstScene() {
        // after the intro the farm's creo stand by Golgo, but talking to one builds nothing before GOLGO_INTRO_P1
        ECutscene.removeTerminatedCutscenes(ECutscene.INTRO_CUTSCENE, main);
        assertTrue(ECutscene.GOLGO_INTRO_DEOR_P2.isActive(main));
        // Active, yet runCutscene returns null: there is no cutscene to build until GOLGO_INTRO_P1
        // has been played.
        assertNull(ECutscene.GOLGO_INTRO_DEOR_P2.runCutscene(main));
    }
}
