/*
 * Static helpers for the single-player profile, in the style of CreoMethodsEffects: the player's
 * level and experience (STANDARD curve), the ability points left, the maps visited, and the two
 * respawn points used after a defeat (the last EvoCo healing point and the last local position).
 */
package dratalor.evocreo.player.methods;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.ICreoData;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;

public class PlayerMethods
{
    /** Experience for reaching a map for the first time. */
    public static final int EXPLORE_XP = 50;

    /**
     * Records the map as visited; wild encounters only happen on visited maps. The first visit
     * awards the explore experience, shown above the player sprite.
     */
    public static void addToVisited(EMap_ID map, EvoCreoMain context){
        if (map == null || context.mSaveManager.VISITED_MAPS.contains(map)) {
            return;
        }
        context.mSaveManager.VISITED_MAPS.add(map);
        if (context.mSceneManager.mWorldScene.getPlayerSprite() != null) {
            context.mSceneManager.mWorldScene.getPlayerSprite().applyExploreXP(map);
        } else {
            applyExploreXP(map, context);
        }
    }

    /**
     * Adds the explore experience for the map to the player and returns it.
     */
    public static int applyExploreXP(EMap_ID map, EvoCreoMain context){
        addPlayerExperience(EXPLORE_XP, context);
        return EXPLORE_XP;
    }

    /**
     * Experience for capturing a wild creo: 10 per level of the creo, times the catch rate
     * multiplier (catch rate / 250), at least 1.
     */
    public static int calcCaptureXP(int wildLevel, float multiplier, EvoCreoMain context){
        return Math.max(1, Math.round(wildLevel * 10 * multiplier));
    }

    /**
     * Experience for defeating a creo: 3 per level of the defeated creo, scaled by its level over
     * the level of the creo that beat it, held within 0.5 and 1.5.
     */
    public static int calcBattleXP(int defenderLevel, int attackerLevel, EvoCreoMain context){
        float levelFactor = defenderLevel / (float) Math.max(1, attackerLevel);
        return Math.max(1, Math.round(defenderLevel * 3 * Math.max(0.5f, Math.min(1.5f, levelFactor))));
    }

    /**
     * Ability points left: one per player level, less the points of the abilities learned.
     */
    public static int pointsAvailable(EvoCreoMain context){
        int spent = 0;
        for (ESingleplayerAbility ability : context.mSaveManager.SINGLEPLAYER_ABILITY) {
            spent += ability.getPointValue();
        }
        return context.mSaveManager.SINGLEPLAYER_LEVEL - spent;
    }

    /**
     * On a map with an EvoCo healing point, records the map and the tile in front of (below) the
     * healing point as the place to respawn after a defeat. Maps without one are not recorded.
     */
    public static void saveEvoCoLocation(EMap_ID map, TMXMapLoader mapLoader, EvoCreoMain context){
        ArrayList<Cell> healTiles = mapLoader.getHealTiles();
        if (healTiles.isEmpty()) {
            return;
        }
        Vector2 healLocation = mapLoader.mCellLocation.get(healTiles.get(0));
        context.mSaveManager.LAST_EVOCO_MAP = map;
        context.mSaveManager.LAST_EVOCO_LOC = new Vector2(healLocation.x, healLocation.y - 1);
    }

    /**
     * Records the cell's tile position as the local respawn point.
     */
    public static void saveLocalRes(Cell cell, TMXMapLoader mapLoader, EvoCreoMain context){
        Vector2 location = mapLoader.mCellLocation.get(cell);
        if (location != null) {
            context.mSaveManager.LAST_LOCAL_RES = new Vector2(location);
        }
    }

    /** Adds experience to the player, levelling up while it covers the level's need, up to 100. */
    private static void addPlayerExperience(int exp, EvoCreoMain context){
        context.mSaveManager.SINGLEPLAYER_EXP += exp;
        int need = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, context.mSaveManager.SINGLEPLAYER_LEVEL, context);
        while (context.mSaveManager.SINGLEPLAYER_EXP >= need && context.mSaveManager.SINGLEPLAYER_LEVEL < ICreoData.MAX_LEVEL) {
            context.mSaveManager.SINGLEPLAYER_EXP -= need;
            context.mSaveManager.SINGLEPLAYER_LEVEL++;
            need = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, context.mSaveManager.SINGLEPLAYER_LEVEL, context);
        }
    }
}
