package dratalor.evocreo.cutscene;

import static dratalor.evocreo.test.EconomyHelper.*;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.BattleHelper;
import dratalor.evocreo.test.WorldStart;

/**
 * J38: acting on the cutscene tile on SILICON_VALLEY runs ECutscene.runCutscene → the Plantae cutscenes:
 * the drifter exclaims and walks up, talks, battles, speaks again and fades; the cutscene is then played
 * in the save, its NPC is gone and the tile runs nothing more.
 */
public class StoryCutsceneTest {

    @Test
    public void theDriftersCutscenePlaysOnceToItsEnd() {
        EvoCreoMain main = WorldStart.newGame("Ash", "May");
        run(() -> main.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.DEOR, 8, true, main));
        assertTrue(call(() -> main.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().containsKey(ENPC_ID.DRIFTER)));
        // the last step, to the right, leaves the player facing the tile
        walkAlongRow(6, 11);
        WorldStart.walkTo(12, 6);
        WorldStart.pressAction();

        waitFor("the drifter to walk up", () -> main.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap()
                .get(ENPC_ID.DRIFTER).getX() == 13 * 32, 30000);
        BattleHelper.fightUntil("the battle", () -> main.getCurrentScene() == main.mSceneManager.mBattleScene);
        BattleHelper.fightUntil("the world again", () -> main.getCurrentScene() == main.mSceneManager.mWorldScene);
        WorldStart.advanceUntil("the cutscene's end", WorldStart::hasControl);

        assertTrue(call(() -> ECutscene.MEDI_CLIFFS_DRIFTER.isCompleted(main)));
        assertNull("the drifter has faded off the map", call(() -> main.mSceneManager.mWorldScene.getNPCMapLoader()
                .getNPCSpriteMap().get(ENPC_ID.DRIFTER)));

        // what acting on the tile asks again: the played cutscene builds nothing
        assertNull(call(() -> ECutscene.MEDI_CLIFFS_DRIFTER.runCutscene(main)));
        assertEquals(1, (int) call(() -> java.util.Collections.frequency(main.mSaveManager.CUTSCENE, ECutscene.MEDI_CLIFFS_DRIFTER)));
    }
}
