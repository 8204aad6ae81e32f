package dratalor.evocreo.scene;

import static dratalor.evocreo.test.BattleHelper.*;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import dratalor.evocreo.NPC.NPC;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.HPButton;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.test.BattleHelper.FixedRandom;
import dratalor.evocreo.test.WorldHelper;
import dratalor.evocreo.test.WorldStart;
import dratalor.evocreo.util.HighQualityRandom;
import dratalor.evocreo.util.Equations.GameEquations;

/**
 * The battle jobs from the overworld, one game for the class: each test starts its battle from the
 * world and leaves the game back in the world.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BattleSceneTest {
    private static EvoCreoMain main;
    private static Creo deor;

    @BeforeClass
    public static void toWorld() {
        main = inWorld();
        deor = main.mSaveManager.PLAYER_CREO_PARTY[0];
    }

    private static void setRandom(HighQualityRandom random) {
        run(() -> EvoCreoMain.mRandom = random);
    }

    /** Each battle starts with the party healed, as after a visit to the EvoCo. */
    @Before
    public void healParty() {
        run(() -> {
            for (Creo creo : main.mSaveManager.PLAYER_CREO_PARTY) {
                if (creo != null) {
                    CreoMethodsHP.fullRecover(creo);
                }
            }
        });
    }

    /** Taps on through the turn's texts, read as each box is tapped, until the battle menu is back. */
    private static List<String> textsOfTheTurn() {
        List<String> texts = new ArrayList<String>();
        long end = System.currentTimeMillis() + 60000;
        while (!call(() -> menuShown())) {
            assertTrue("the battle menu comes back\n" + WorldStart.describe(), System.currentTimeMillis() < end);
            Actor box = call(() -> {
                List<Actor> boxes = WorldStart.find(WorldStart.inputRoot(), a -> a instanceof DialogueRect && WorldStart.hits(a));
                if (boxes.isEmpty()) {
                    return null;
                }
                Actor last = boxes.get(boxes.size() - 1);
                texts.add(WorldStart.text(WorldStart.find(last.getParent(), a -> a instanceof Label).get(0)).trim());
                return last;
            });
            if (box != null) {
                WorldStart.press(box);
            }
            sleep(100);
        }
        return texts;
    }

    /** The actor lies on the 240-wide screen, between its foot and the top (a label's box rises above its text). */
    private static void assertOnScreen(Actor actor, float top) {
        com.badlogic.gdx.math.Rectangle b = WorldStart.bounds(actor);
        assertTrue(actor + " at " + b, b.x >= 0 && b.y >= 0 && b.x + b.width <= 240 && b.y + b.height <= top);
    }

    /** Run, with the roll that escapes, until the world is back. */
    private static void runAway() {
        setRandom(new FixedRandom(0, 0f));
        pressMenu(3);
        advanceUntil("the world", BattleSceneTest::inTheWorld);
        setRandom(new HighQualityRandom());
    }

    private static boolean inTheWorld() {
        return main.getCurrentScene() == main.mSceneManager.mWorldScene && main.mSceneManager.mWorldScene.getPlayerSprite().isFreeForEncounter();
    }

    @Test
    public void j18_aStepOnTheWildZoneStartsABattleAndRunEscapesAtTheChance() {
        assertTrue(call(() -> main.mSaveManager.VISITED_MAPS.contains(EMap_ID.ODLA_CLIFF)));
        assertTrue(main.mWildEncounterManager.getWildEncounterChance(EMap_ID.ODLA_CLIFF, 1) > 0);
        stepTo(3 * 32, 7 * 20, true);
        waitFor("the battle", () -> main.getCurrentScene() == battle(), 30000);
        toMenu();
        // a wild creo of rank 7 or more asks before the run; the runs here are of a common one
        run(() -> battle().getOpponentCreoSprite().getCreo().setRank(1));
        Creo wild = call(() -> battle().getOpponentCreoSprite().getCreo());
        assertSame(deor, call(() -> battle().getPlayerCreoSprite().getCreo()));
        assertSame(wild, call(() -> battle().getOpponentCreoInfoSprite().getCreo()));
        assertEquals(deor.mCurrentHP + "  ", call(() -> battle().getPlayerCreoInfoSprite().mCurrentHPText.getText().toString()));
        assertEquals(wild.mTotalHP, wild.mCurrentHP);
        // the player's XP bar and level number at the top centre lie on the screen (a label's text is centred in its box)
        run(() -> {
            for (Actor part : WorldStart.find(battle().mPlayerXPSprite, a -> true)) {
                assertOnScreen(part, 160 + (part instanceof Label ? (part.getHeight() - ((Label) part).getPrefHeight()) / 2 : 0));
            }
        });

        // after the intro the info panels slide back to the screen's edges; a touch on the opponent's
        // strip in the frame both land (before the slide's last step turns the panels' buttons off)
        // slides both out: the name tags with the names, levels and HP, and the HP bars, lie on the
        // 240x160 screen, and a touch on the HP bar tells the HP
        Actor strip = battle().mOpponentInfo.mTouchEntity;
        long end = System.currentTimeMillis() + 30000;
        Vector2 down;
        while ((down = call(() -> battle().mPlayerInfo.isHidden() && battle().mOpponentInfo.isHidden() ? WorldStart.touchDown(strip) : null)) == null) {
            assertTrue("the panels stored", System.currentTimeMillis() < end);
        }
        Vector2 at = down;
        run(() -> strip.getStage().touchUp((int) at.x, (int) at.y, 0, 0));
        for (CreoBaseInfoPanel panel : call(() -> new CreoBaseInfoPanel[]{battle().mPlayerInfo, battle().mOpponentInfo})) {
            waitFor("the panel out", () -> !panel.isHidden() && panel.getActions().size == 0 && panel.getNameTagSprite().getActions().size == 0);
            run(() -> {
                assertOnScreen(panel.getHealthBar(), 160);
                assertOnScreen(panel.getNameTagSprite(), 160);
                for (Actor label : WorldStart.find(panel.getNameTagSprite(), a -> a instanceof Label)) {
                    assertOnScreen(label, 160 + label.getHeight());
                }
            });
        }
        pressOrFail("the opponent's HP bar", call(() -> WorldStart.find(battle().mOpponentInfo, a -> a instanceof HPButton).get(0)));
        assertEquals(wild.getName() + string("Hp_is") + wild.mCurrentHP + "/" + wild.mTotalHP + ".",
                call(() -> battle().mOpponentInfo.mCreoInfoBox.mPanelInfoText.getText().toString()));

        // the move menu holds the creo's moves; its back button returns to the menu
        pressMenu(0);
        waitFor("the move menu", () -> battle().mMoveBox.isVisible() && battle().mMoveBox.getActions().size == 0);
        long moves = java.util.Arrays.stream(deor.mAttachedMoves).filter(m -> m != null).count();
        assertEquals(moves, (long) moveButtons().size());

        // a roll above the escape chance fails and the wild creo has its turn; a roll of 0 escapes
        setRandom(new FixedRandom(99, 0.99f));
        pressMoveBack();
        toMenu();
        int hp = deor.mCurrentHP;
        pressMenu(3);
        waitFor("the turn to start", () -> !menuShown());
        toMenu();
        assertTrue("the wild creo attacked", deor.mCurrentHP < hp);
        runAway();
        assertNull(main.mSaveManager.PLAYER_CREO_PARTY[1]);
        assertSame(deor, main.mSaveManager.PLAYER_CREO_PARTY[0]);
    }

    @Test
    public void j19_aTrainerWhoSeesThePlayerBattlesAndTheWinPaysAndMarksHimBeaten() {
        NPC trainer = main.getNPCFullList(ENPC_ID.CITIZEN1);
        assertFalse(call(trainer::hasEncountered));
        int money = main.mSaveManager.PLAYER_MONEY;
        float exp = deor.mTotalExperience;
        // two tiles in front of him, on his row
        stepTo(11 * 32, 8 * 20, false);
        advanceUntil("the trainer battle", () -> main.getCurrentScene() == battle() && menuShown());
        assertTrue(battle().isNPCBattle());
        Creo foe = call(() -> battle().getOpponentCreoSprite().getCreo());
        assertSame(trainer.getParty()[0], foe);
        assertEquals(ECreo_ID.RAVIAN, foe.getID());
        assertEquals(4, foe.mCurrentLevel);
        int prize = GameEquations.getMoneyEarned(trainer, main);
        assertTrue(prize > 0);
        // every roll from here on hits and none is critical: a miss of the player's creo could
        // otherwise let the foe win, and the lost fight would end at the EvoCo, healed, with no pay
        setRandom(new FixedRandom(99, 0.99f));
        // a link is no use on a trainer's creo: the trainer blocks it and the battle goes on
        run(() -> main.mSaveManager.addCaughtItems(EItem_ID.LINK, 1));
        useFromBag("Item Scene Link Button", "LINK");
        toMenu();
        assertSame(foe, call(() -> battle().getOpponentCreoSprite().getCreo()));
        assertNull(main.mSaveManager.PLAYER_CREO_PARTY[1]);
        // a worn-down foe, so that the first hit wins
        run(() -> foe.mCurrentHP = 1);

        fightUntil("the world", BattleSceneTest::inTheWorld);
        setRandom(new HighQualityRandom());
        assertTrue(deor.mCurrentHP > 0);
        assertTrue(deor.mTotalExperience > exp);
        assertEquals(money + prize, main.mSaveManager.PLAYER_MONEY);
        assertTrue(call(trainer::hasEncountered));
    }

    @Test
    public void j20_movesDamageTheBagHealsAndAnotherCreoSwitchesIn() {
        Creo furen = call(() -> {
            Creo second = new Creo(ECreo_ID.FUREN, 9, true, main);
            main.mSaveManager.PLAYER_CREO_PARTY[1] = second;
            return second;
        });
        // Henry's present (J14), a health item given in play
        WorldHelper.waitForControl();
        WorldHelper.standAt(EMap_ID.ODLA_CLIFF, 3, 3, EDirections.UP);
        WorldStart.pressAction();
        WorldHelper.readAll();
        assertEquals(1, (int) call(() -> main.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_VIAL)));
        stepTo(4 * 32, 7 * 20, true);
        waitFor("the battle", () -> main.getCurrentScene() == battle(), 30000);
        toMenu();
        run(() -> battle().getOpponentCreoSprite().getCreo().setRank(1));
        Creo wild = call(() -> battle().getOpponentCreoSprite().getCreo());

        // a move that hits takes HP off the wild creo (a roll of 0 hits and does the least damage)
        setRandom(new FixedRandom(0, 0f));
        attack(1);
        toMenu();
        assertTrue("the move did damage", wild.mCurrentHP < wild.mTotalHP);

        // the bag: a health item on the hurt creo heals it, and one is used up
        run(() -> deor.mCurrentHP = 1);
        useFromBag("Item Scene Health Button", "SHEFFA VIAL");
        chooseCreo(deor, string("UseLabel"));
        toMenu();
        assertTrue("healed", deor.mCurrentHP > 1);
        assertNull(main.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_VIAL));

        // a healing move (DEOR's RECOVER, and the wild creo's only move) names its user: the
        // player's creo plainly, the opponent's with the foe label
        run(() -> {
            wild.mAttachedMoves = new EMove_ID[]{null, EMove_ID.RECOVER, null, null, null};
            CreoMethodsMove.resetMovesRecharge(wild, main);
        });
        attack(4);
        List<String> texts = textsOfTheTurn();
        String recovered = string("recover_hp");
        assertTrue(texts.toString(), texts.contains(deor.getName() + recovered));
        assertTrue(texts.toString(), texts.contains(call(() -> battle().getFoeString()) + wild.getName() + recovered));

        // the creo menu: the second creo is sent out
        pressMenu(1);
        chooseCreo(furen, string("CreoSceneSendOutLabel"));
        toMenu();
        assertSame(furen, call(() -> battle().getPlayerCreoSprite().getCreo()));
        runAway();
    }

    @Test
    public void j21_aLinkCatchesTheWildCreoIntoTheParty() {
        run(() -> main.mSaveManager.addCaughtItems(EItem_ID.LINK, 2));
        stepTo(5 * 32, 8 * 20, true);
        waitFor("the battle", () -> main.getCurrentScene() == battle(), 30000);
        toMenu();
        Creo wild = call(() -> battle().getOpponentCreoSprite().getCreo());
        assertFalse(main.mSaveManager.CREO_CAUGHT.contains(wild.getID()));
        // the roll is the best one: the catch succeeds
        setRandom(new FixedRandom(99, 0.99f));
        useFromBag("Item Scene Link Button", "LINK");
        advanceUntil("the world", BattleSceneTest::inTheWorld);
        setRandom(new HighQualityRandom());
        assertSame(wild, main.mSaveManager.PLAYER_CREO_PARTY[2]);
        assertTrue(wild.mIsPlayer);
        assertTrue(main.mSaveManager.CREO_CAUGHT.contains(wild.getID()));
        assertEquals(1, (int) main.mSaveManager.CAUGHT_ITEMS.get(EItem_ID.LINK));

        // a second creo of the species joins as a catch adds one, with no save between: in the
        // next battle the creo scene sends out exactly the creo chosen
        run(() -> CreoMethodsEffects.addCreo(new Creo(wild.getID(), wild.mCurrentLevel + 1, false, main), main));
        WorldHelper.waitForControl();
        stepTo(5 * 32, 8 * 20, true);
        waitFor("the next battle", () -> main.getCurrentScene() == battle(), 30000);
        toMenu();
        pressMenu(1);
        chooseCreo(wild, string("CreoSceneSendOutLabel"));
        toMenu();
        assertSame(wild, call(() -> battle().getPlayerCreoSprite().getCreo()));
        run(() -> battle().getOpponentCreoSprite().getCreo().setRank(1));
        runAway();
    }

    @Test
    public void j22_theWinGivesExperienceLevelsUpLearnsTheTraitAndEvolves() {
        run(() -> {
            // one point short of level 10, where DEOR learns STURDY and evolves (BITE comes at 9)
            int exp = -1;
            for (int level = deor.mCurrentLevel; level < 10; level++) {
                exp += CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, level, main);
            }
            deor.mEXPGainedFromCurrentLevel = exp;
        });
        assertTrue(deor.mCurrentLevel < 9);
        stepTo(3 * 32, 8 * 20, true);
        waitFor("the battle", () -> main.getCurrentScene() == battle(), 30000);
        toMenu();
        assertSame(deor, call(() -> battle().getPlayerCreoSprite().getCreo()));
        run(() -> battle().getOpponentCreoSprite().getCreo().mCurrentHP = 1);
        fightUntil("the world", BattleSceneTest::inTheWorld);

        assertEquals(10, deor.mCurrentLevel);
        assertTrue(deor.mAvailableMoves.contains(EMove_ID.BITE));
        assertTrue(deor.mAttachedTraits.contains(ECreo_Traits.STURDY));
        assertEquals(ECreo_ID.ARMAJA, deor.getID());
        assertEquals(GameEquations.getCreoHealth(deor.mStatList), deor.mTotalHP);
    }

    @Test
    public void j23_losingEveryCreoSendsThePlayerBackToTheEvoCoHealed() {
        run(() -> {
            for (Creo creo : main.mSaveManager.PLAYER_CREO_PARTY) {
                if (creo != null) {
                    creo.mCurrentHP = 0;
                }
            }
            deor.mCurrentHP = 1;
        });
        stepTo(4 * 32, 8 * 20, true);
        waitFor("the battle", () -> main.getCurrentScene() == battle(), 30000);
        toMenu();
        run(() -> battle().getOpponentCreoSprite().getCreo().setRank(1));
        // the escape fails and the wild creo's hit knocks out the last creo
        setRandom(new FixedRandom(99, 0.99f));
        pressMenu(3);
        advanceUntil("the world", BattleSceneTest::inTheWorld);
        setRandom(new HighQualityRandom());
        assertEquals(main.mSaveManager.LAST_EVOCO_MAP, main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
        assertEquals(main.mSaveManager.LAST_EVOCO_LOC, new Vector2(call(() -> main.mSceneManager.mWorldScene.getPlayerLocation().cpy())));
        for (Creo creo : main.mSaveManager.PLAYER_CREO_PARTY) {
            if (creo != null) {
                assertEquals(creo.mTotalHP, creo.mCurrentHP);
            }
        }
        // a later battle draws its location background from a loaded texture, not one an unload disposed
        WorldHelper.waitForControl();
        stepTo(4 * 32, 8 * 20, true);
        waitFor("the next battle", () -> main.getCurrentScene() == battle(), 30000);
        toMenu();
        assertNotEquals("the background's texture is disposed", 0, (int) call(() -> ((TextureRegionDrawable) ((Image) battle()
                .mBattleBackground.getChildren().first()).getDrawable()).getRegion().getTexture().getTextureObjectHandle()));
        run(() -> battle().getOpponentCreoSprite().getCreo().setRank(1));
        runAway();
    }
}
