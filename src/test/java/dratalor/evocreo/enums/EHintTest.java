package dratalor.evocreo.enums;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.main.EvoCreoMain;

/** The hint the tablet gives for the save's progress (J30): the first open hint in story order. */
public class EHintTest {

    private static EHint hintAfter(EvoCreoMain main, List<ECutscene> played) {
        return call(() -> {
            main.mSaveManager.CUTSCENE.clear();
            main.mSaveManager.CUTSCENE.addAll(played);
            return EHint.getNextHintID(main);
        });
    }

    private static List<ECutscene> allBut(ECutscene... unplayed) {
        List<ECutscene> played = new ArrayList<>(Arrays.asList(ECutscene.values()));
        played.removeAll(Arrays.asList(unplayed));
        return played;
    }

    @Test
    public void theFirstOpenHintOfTheStoryIsGivenAndEachHasItsText() {
        EvoCreoMain main = boot();
        assertEquals(EHint.CREO_GOLGO, hintAfter(main, new ArrayList<>()));
        assertEquals(EHint.VISIT_MOM, hintAfter(main, Arrays.asList(ECutscene.GOLGO_INTRO_P1, ECutscene.GOLGO_CREO_RECEIVE)));
        // a later hint waits while an earlier one is open
        assertEquals(EHint.MEETING_LANOS, hintAfter(main, Arrays.asList(ECutscene.GOLGO_INTRO_P1, ECutscene.PLAYER_LEAVING)));
        // a hint behind a prerequisite opens only once that has been played
        assertEquals(EHint.VISIT_PIRATE, hintAfter(main, allBut(ECutscene.ISLAND_ARRIVAL)));
        assertEquals(EHint.FINISHED, hintAfter(main, allBut(ECutscene.ISLAND_ARRIVAL, ECutscene.ASSAULT_SH_BASE_ENABLED)));
        assertEquals(EHint.FINISHED, hintAfter(main, allBut()));

        for (EHint hint : EHint.values()) {
            assertNotNull(hint.name(), string("HINT_" + hint.name()));
        }
    }
}
