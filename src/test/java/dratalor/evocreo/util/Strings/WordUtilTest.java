package dratalor.evocreo.util.Strings;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.saveManager.PlayerData;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.test.BattleHelper.FixedRandom;
import dratalor.evocreoFree.main.desktop.DesktopFacade;

/** J39's arena prize in the announcer's text: the pass on the first win, then a common item, or a rare one in a quarter of the rolls. */
public class WordUtilTest {

    @Test
    public void theArenaPrizeIsThePassFirstThenACommonOrARareItem() {
        EvoCreoMain main = new EvoCreoMain(new DesktopFacade());
        main.mSaveManager = mock(SaveManager.class);
        main.mSaveManager.PLAYER_DATA = new PlayerData();
        main.mLanguageManager = mock(LanguagesManager.class);
        NPC announcer = mock(NPC.class);
        String text = "Well done!/b ARENA_PLANTAE_ITEMS/i Come back.";

        assertEquals(Arrays.asList("COLMENA_PASS"), prize(announcer, text, main, 0.99f));
        main.mSaveManager.PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.PLANTAE_ARENA, 1);
        // a roll above three quarters draws from the rare list, up to it from the common one
        assertEquals(Arrays.asList("TOME_OF_NATURE"), prize(announcer, text, main, 0.76f));
        assertEquals(Arrays.asList("PLANTAE_LINK"), prize(announcer, text, main, 0.75f));
        verify(main.mSaveManager).addItem(EItem_ID.COLMENA_PASS);
        verify(main.mSaveManager).addItem(EItem_ID.TOME_OF_NATURE);
        verify(main.mSaveManager).addItem(EItem_ID.PLANTAE_LINK);
    }

    @Test
    public void anItemTagThatEndsTheTextGivesTheItem() {
        EvoCreoMain main = new EvoCreoMain(new DesktopFacade());
        main.mSaveManager = mock(SaveManager.class);
        main.mLanguageManager = mock(LanguagesManager.class);

        Object[] reward = WordUtil.RewardString("Take this./b LINK/i", main);

        assertEquals(Arrays.asList("LINK"), reward[1]);
        verify(main.mSaveManager).addItem(EItem_ID.LINK);
    }

    @SuppressWarnings("unchecked")
    private static List<String> prize(NPC npc, String text, EvoCreoMain main, float roll) {
        // every nextInt(n) picks the last entry of its list
        EvoCreoMain.mRandom = new FixedRandom(Integer.MAX_VALUE, roll);
        return (List<String>) WordUtil.NPCRewardString(npc, text, main)[1];
    }
}
