/*
 * Boots the game with its data, builds a player DEOR and a wild RAVIAN, places a mocked sprite for
 * each on the battle scene, then asks the wild action for its move three times. Between calls the
 * test puts the wild creo's moves on recharge one by one, so each pick shows the next rule in
 * turn.
 */
package dratalor.evocreo.sequences.Battle.AI;

import static dratalor.evocreo.test.BattleHelper.withRandom;
import static dratalor.evocreo.test.GameHarness.call;
import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.junit.Test;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.test.BattleHelper;
import dratalor.evocreo.test.BattleHelper.FixedRandom;

/** The wild creo's choice of move: the most damaging ready one, else any ready one, else DESPERATE_STRIKE. */
public class WildCreoActionTest {

    /**
     * A Mockito mock whose getCreo returns the given creo; its other calls give Mockito's default
     * answers.
     */
    private static CreoBattleSprite sprite(Creo creo) {
        CreoBattleSprite sprite = mock(CreoBattleSprite.class);
        when(sprite.getCreo()).thenReturn(creo);
        return sprite;
    }

    @Test
    public void picksTheMostDamagingReadyMove() {
        EvoCreoMain main = BattleHelper.bootWithData();
        Creo player = call(() -> new Creo(ECreo_ID.DEOR, 5, 1, true, main));
        Creo wild = call(() -> new Creo(ECreo_ID.RAVIAN, 4, 1, false, main));
        // These asserts pin which moves the wild creo holds, so the later picks rest on known
        // moves.
        assertEquals(EMove_ID.PECK, wild.mAttachedMoves[1]);
        assertEquals(EMove_ID.SCRATCH, wild.mAttachedMoves[2]);
        BattleScene scene = main.mSceneManager.mBattleScene;
        WildCreoAction action = call(() -> {
            scene.setPlayerCreoSprite(sprite(player));
            scene.setOpponentCreoSprite(sprite(wild));
            return new WildCreoAction(wild, false, main);
        });
        // One fixed random is reused for every pick, so only the recharge entries change between
        // calls.
        FixedRandom random = new FixedRandom(5, 0.5f);
        // PECK (AIR) hits the NATURE creo hardest
        assertEquals(EMove_ID.PECK, withRandom(random, action::pickWildMove));
        // With PECK given a recharge entry it is no longer picked, and SCRATCH is expected
        // instead.
        wild.mMoveRecharge.put(EMove_ID.PECK, 1);
        assertEquals(EMove_ID.SCRATCH, withRandom(random, action::pickWildMove));
        wild.mMoveRecharge.put(EMove_ID.SCRATCH, 2);
        // Both attached moves now recharge, so the fallback move is expected.
        assertEquals(EMove_ID.DESPERATE_STRIKE, withRandom(random, action::pickWildMove));
        // a COMMON creo never runs
        wild.mCurrentHP = 1;
        assertEquals(EActionType.ATTACK, action.getActionType());
    }
}
