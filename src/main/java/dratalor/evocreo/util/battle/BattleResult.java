/*
 * Rolls and holds every random outcome of one battle turn for both sides, so later battle code can
 * read numbers that are already decided instead of drawing its own. runActions stores the two
 * actions, empties the previous turn's results with clear, and rolls per-side counts and chances.
 * Then, depending on which sides attack, it either orders the sides by speed or calls
 * computeSideResult, which fills damage, healing, accuracy, recoil, random picks and trait rolls
 * for the acting side. Results live in maps keyed 0 for PLAYER and 1 for OPPONENT, and most
 * getters pass the requested side through flipForPerspective first. Every roll draws from the
 * shared EvoCreoMain.mRandom, so the getters only hold this turn's values after runActions has
 * run.
 */
package dratalor.evocreo.util.battle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.ICreoData;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Equations.DamageEquation;
import dratalor.evocreo.util.Equations.GameEquations;
import dratalor.evocreo.util.RandomCollection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BattleResult implements Serializable {
    protected static final String TAG = "BattleResult";
    private static final long serialVersionUID = -9080317513046532004L;
    /**
     * These are the keys of every per-side map. The constructor and the private roll methods use
     * the literals 0 and 1 for the same sides, so these values must stay 0 and 1.
     */
    public static final int PLAYER = 0;
    public static final int OPPONENT = 1;
    /**
     * When true, every getter that calls flipForPerspective reads the other side's entry. For
     * example, asking with isPlayer true then returns the entry stored under index 1.
     */
    private boolean perspective;
    /**
     * Only runActions writes these: playerGoesFirst when neither side attacks, opponentGoesFirst
     * when both attack. clear() leaves them untouched, so each keeps the last value written in an
     * earlier turn.
     */
    private boolean playerGoesFirst;
    private boolean opponentGoesFirst;

    /**
     * Exclusive upper bound of the per-condition trigger rolls, so rollConditionTriggers stores
     * values from 0 to 499.
     */
    public static final int CONDITION_MAX_CHANCE = 500;
    /**
     * Inclusive upper bound of the accuracy roll, so rollAccuracy stores values from 0 to 500.
     */
    public static final int ACCURACY_MAX = 500;
    
    /**
     * Five floats in [0, 1) redrawn at the start of each computeSideResult call. When both sides
     * attack, the player's pass overwrites the opponent's, so the array holds only the most
     * recently computed side's values.
     */
    private float[] randomFloats = new float[5];

    /**
     * Keyed by side: PLAYER (0) or OPPONENT (1), independent of the perspective.
     */
    private HashMap<Integer, Map<EConditions, Integer>> triggeredConditions = new HashMap<Integer, Map<EConditions,Integer>>();
    /**
     * Per side, one roll from 0 to 99 for every trait. These are filled only when that side
     * switches Creo this turn.
     */
    private HashMap<Integer, Map<ECreo_Traits, Integer>> summonTraitConditionTriggered = new HashMap<Integer, Map<ECreo_Traits,Integer>>();
    private HashMap<Integer, Map<ECreo_Traits, Integer>> summonTraitBoonTriggered = new HashMap<Integer, Map<ECreo_Traits,Integer>>();
    /**
     * Per side, one count of 0, 1 or 2 for every enum value, rolled for both sides on every turn
     * by rollSideStats.
     */
    private HashMap<Integer, Map<EBoons, Integer>> boonCounts = new HashMap<Integer, Map<EBoons, Integer>>();
    private HashMap<Integer, Map<EConditions, Integer>> conditionCounts = new HashMap<Integer, Map<EConditions, Integer>>();
    private HashMap<Integer, Map<EEffects, Integer>> effectCounts = new HashMap<Integer, Map<EEffects, Integer>>();
    /**
     * conditionDamage holds every condition's damage for the acting Creo. effectDamage is written
     * only by setBaseDamage, under EEffects.DAMAGE.
     */
    private HashMap<Integer, HashMap<EConditions, Integer>> conditionDamage = new HashMap<Integer, HashMap<EConditions, Integer>>();
    private HashMap<Integer, HashMap<EEffects, Integer>> effectDamage = new HashMap<Integer, HashMap<EEffects, Integer>>();
    /**
     * These flat maps start empty and only get a side's entry when computeSideResult runs for that
     * side. Their int- and float-returning getters unbox the entry, so they throw
     * NullPointerException for a side that did not attack this turn.
     */
    private HashMap<Integer, Integer> moveHealAmount = new HashMap<Integer, Integer>();
    private HashMap<Integer, Integer> moveAccuracy = new HashMap<Integer, Integer>();
    /**
     * Holds the array from DamageEquation.getDamageCalc. Element 0 is read as the damage dealt,
     * both by checkRespiteTrigger and by the analytics in computeSideResult.
     */
    private HashMap<Integer, float[]> moveDamage = new HashMap<Integer, float[]>();

    private HashMap<Integer, ECreo_Traits> defenseTraitTriggered = new HashMap<Integer, ECreo_Traits>();
    private HashMap<Integer, Integer> selfDamage = new HashMap<Integer, Integer>();
    private HashMap<Integer, Float> traitHealAmount = new HashMap<Integer, Float>();
    /**
     * After runActions each of these lists holds exactly three floats in [0, 1), read by index 0
     * to 2.
     */
    private HashMap<Integer, List<Float>> conditionInflictChances = new HashMap<Integer, List<Float>>();
    private HashMap<Integer, List<Float>> boonInflictChances = new HashMap<Integer, List<Float>>();
    private HashMap<Integer, List<Float>> effectInflictChances = new HashMap<Integer, List<Float>>();
    /**
     * Random picks made per attacking turn. randomCreo stores null when no benched Creo qualifies.
     */
    private HashMap<Integer, Creo> randomCreo = new HashMap<Integer, Creo>();
    private HashMap<Integer, EConditions[]> randomConditions = new HashMap<Integer, EConditions[]>();
    private HashMap<Integer, EBoons> randomBoon = new HashMap<Integer, EBoons>();
    /**
     * Written only when the move has MULTI_HIT, and clear() never empties it, so an entry stays
     * until a later multi-hit roll for that side overwrites it.
     */
    private HashMap<Integer, ArrayList<float[]>> multiHitDamage = new HashMap<Integer, ArrayList<float[]>>();

    /**
     * Kept from the last runActions so getMoveRecharge can find the Creo and move of the side
     * asked for.
     */
    private UserAction mPlayerAction;
    private GeneralAction opponentAction;
    
    /**
     * Pre-creates the inner map or list for both sides in every nested structure. The roll methods
     * call get(side).put or add without null checks, so these entries must exist before any roll.
     */
    public BattleResult() {
        //PLAYER
        triggeredConditions.put(0, new HashMap<EConditions, Integer>());
        summonTraitConditionTriggered.put(0, new HashMap<ECreo_Traits, Integer>());
        summonTraitBoonTriggered.put(0, new HashMap<ECreo_Traits, Integer>());
        boonCounts.put(0, new HashMap<EBoons, Integer>());
        conditionCounts.put(0, new HashMap<EConditions, Integer>());
        effectCounts.put(0, new HashMap<EEffects, Integer>());
        conditionDamage.put(0, new HashMap<EConditions, Integer>());
        effectDamage.put(0, new HashMap<EEffects, Integer>());
        conditionInflictChances.put(0, new ArrayList<Float>());
        boonInflictChances.put(0, new ArrayList<Float>());
        effectInflictChances.put(0, new ArrayList<Float>());

        //OPPONENT
        triggeredConditions.put(1, new HashMap<EConditions, Integer>());
        summonTraitConditionTriggered.put(1, new HashMap<ECreo_Traits, Integer>());
        summonTraitBoonTriggered.put(1, new HashMap<ECreo_Traits, Integer>());
        boonCounts.put(1, new HashMap<EBoons, Integer>());
        conditionCounts.put(1, new HashMap<EConditions, Integer>());
        effectCounts.put(1, new HashMap<EEffects, Integer>());
        conditionDamage.put(1, new HashMap<EConditions, Integer>());
        effectDamage.put(1, new HashMap<EEffects, Integer>());
        conditionInflictChances.put(1, new ArrayList<Float>());
        boonInflictChances.put(1, new ArrayList<Float>());
        effectInflictChances.put(1, new ArrayList<Float>());
    }

    public void setPerspective(boolean perspective) {
        this.perspective = perspective;
    }

    public boolean getPerspective() {
        return perspective;
    }

    /**
     * Inverts the side only while perspective is true. For example, with perspective true,
     * isPlayer true becomes false and reads index 1; with perspective false the value passes
     * through unchanged.
     */
    private boolean flipForPerspective(boolean side) {
        if ( perspective ) {
            if ( side ) {
                return false;
            } else {
                return true;
            }
        }

        return side;
    }

    /**
     * Unlike most getters this one does not flip for perspective. It returns whichever flag the
     * caller names, and that flag may still hold a value from an earlier turn.
     */
    public boolean getWhoGoesFirst(boolean isPlayer) {

        if (isPlayer) {
            return playerGoesFirst;
        } else {
            return opponentGoesFirst;
        }

    }

    /**
     * Returns 0 when the condition has no stored damage, which happens for a side that did not
     * attack because fillConditionDamage never ran for it.
     */
    public int getConditionDamage(EConditions conditions, boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        if (conditionDamage.get(isPlayer?0:1).get(conditions) != null) {

            return conditionDamage.get(isPlayer?0:1).get(conditions);
        } else {
            return 0;
        }
    }

    /**
     * Same as getConditionDamage. In practice only EEffects.DAMAGE is ever set, so every other
     * effect returns 0.
     */
    public int getEffectDamage(EEffects sideEffect, boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        if (effectDamage.get(isPlayer?0:1).get(sideEffect) != null) {
            return effectDamage.get(isPlayer?0:1).get(sideEffect);
        } else {
            return 0;
        }
    }

    /**
     * The stored value is the Creo's HP after healing, not the amount healed. See setHealAmount.
     */
    public int getMoveHealAmount(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return moveHealAmount.get(isPlayer?0:1);
    }

    /**
     * Returns the raw 0–500 roll, or null when the side did not attack this turn.
     */
    public Integer getMoveAccuracy(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return moveAccuracy.get(isPlayer?0:1);
    }

    /**
     * Returns the live stored array, or null for a side that did not attack this turn.
     */
    public float[] getMoveDamage(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return moveDamage.get(isPlayer?0:1);
    }

    /**
     * Null unless checkRespiteTrigger rolled a Respite save for that side this turn.
     */
    public ECreo_Traits getDefenseTraitTriggered(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return defenseTraitTriggered.get(isPlayer?0:1);
    }

    public int getSelfDamage(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return selfDamage.get(isPlayer?0:1);
    }

    public float getTraitHealAmount(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return traitHealAmount.get(isPlayer?0:1);
    }

    /**
     * chanceHolder must be 0, 1 or 2. Any other index makes the list's get throw
     * IndexOutOfBoundsException. The same holds for the boon and effect versions below.
     */
    public float  getConditionInflictChance(int chanceHolder, boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return conditionInflictChances.get(isPlayer?0:1).get(chanceHolder);
    }

    public float  getBoonInflictChance(int chanceHolder, boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return boonInflictChances.get(isPlayer?0:1).get(chanceHolder);
    }

    public float  getEffectInflictChance(int chanceHolder, boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return effectInflictChances.get(isPlayer?0:1).get(chanceHolder);
    }

    /**
     * May return null when no benched Creo met the filter in chooseRandomCreo.
     */
    public Creo getRandomCreo(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return randomCreo.get(isPlayer?0:1);
    }

    /**
     * Always a two-element array when set, filled by chooseRandomConditions.
     */
    public EConditions[] getRandomCondition(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return randomConditions.get(isPlayer?0:1);
    }

    public EBoons getRandomBoon(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return randomBoon.get(isPlayer?0:1);
    }

    /**
     * Returns the stored inner map itself, so changes made by the caller change this turn's
     * results. Each value is a roll from 0 to 499.
     */
    public Map<EConditions, Integer> getTriggeredConditions(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return triggeredConditions.get(isPlayer?0:1);
    }

    /**
     * Missing entries unbox null and throw. The catch turns that into a printed stack trace and a
     * result of 0, for example when the side did not switch this turn.
     */
    public int getSummonTraitConditionTriggered(boolean isPlayer, ECreo_Traits id) {

        //The side is not flipped for perspective here

        int toGet = 0;
        try{
            toGet = summonTraitConditionTriggered.get(isPlayer?0:1).get(id);
        }catch (Exception e){
            e.printStackTrace();
        }
        return toGet;
    }

    /**
     * Flips for perspective, unlike getSummonTraitConditionTriggered. A missing entry also yields
     * 0 through the catch.
     */
    public int getSummonTraitBoonTriggered(boolean isPlayer, ECreo_Traits id) {

        isPlayer = flipForPerspective(isPlayer);
        int toGet = 0;
        try{
            toGet = summonTraitBoonTriggered.get(isPlayer?0:1).get(id);
        }catch (Exception e){
            e.printStackTrace();
        }
        return toGet;
    }

    public int getBoonTurnCount(boolean currentPlayer, EBoons id) {
        return 4;
    }

    public int getConditionTurnCount(boolean currentPlayer, EConditions id) {
        return 4;
    }

    public int getEffectTurnCount(boolean currentPlayer, EEffects id) {
        return 4;
    }

    /**
     * Null unless the side's move rolled MULTI_HIT in this or an earlier turn.
     */
    public ArrayList<float[]> getMultiHitDamage(boolean isPlayer) {

        isPlayer = flipForPerspective(isPlayer);

        return multiHitDamage.get(isPlayer?0:1);
    }

    /**
     * Returns the field's own array, so every caller sees the values redrawn by the next
     * computeSideResult.
     */
    public float[] getRandomFloats() {
        return randomFloats;
    }

    /**
     * Needs runActions to have stored both actions. After the flip, true selects mPlayerAction and
     * false selects opponentAction, whose Creo and move are handed to
     * CreoMethodsMove.movesRecharge.
     */
    public int getMoveRecharge(boolean isPlayer, boolean isMultiPlayer, EvoCreoMain main) {
        isPlayer = flipForPerspective(isPlayer);

        GeneralAction mAction = isPlayer ? mPlayerAction : opponentAction;

        return CreoMethodsMove.movesRecharge( mAction.getCreo(), mAction.getMove(), isPlayer, isMultiPlayer, main );
    }

    /**
     * Convenience overload that reads the multiplayer flag from the current battle scene.
     */
    public int getMoveRecharge(boolean isPlayer, EvoCreoMain main) {
        return getMoveRecharge(isPlayer, main.mSceneManager.mBattleScene.isMultiplayer(), main);
    }

    /**
     * clear() runs first, while every map is still present. The outer maps then lose their side
     * keys and five fields become null. After that, clear() returns at its guard, and any getter
     * touching these maps throws NullPointerException.
     */
    public void delete(){
        clear();

        triggeredConditions.clear();
        summonTraitConditionTriggered.clear();
        summonTraitBoonTriggered.clear();
        conditionDamage.clear();
        effectDamage.clear();
        boonCounts.clear();
        conditionCounts.clear();
        effectCounts.clear();
        conditionInflictChances.clear();
        boonInflictChances.clear();
        effectInflictChances.clear();

        triggeredConditions = null;
        conditionDamage = null;
        traitHealAmount = null;
        randomConditions = null;
        randomBoon = null;
    }

    /**
     * Empties this turn's results but keeps the side keys 0 and 1 in the nested maps. It does not
     * touch multiHitDamage, randomFloats, the stored actions or the goes-first flags.
     */
    public void clear() {

        // After delete() some of these fields are null, and this guard then skips all clearing.
        if ( triggeredConditions == null || summonTraitConditionTriggered == null
                || defenseTraitTriggered == null || moveHealAmount == null
                || summonTraitBoonTriggered == null || moveAccuracy == null ) {

            return;
        }

        // Only the inner maps and lists are emptied, so the constructor's rule that both side
        // entries exist still holds afterwards.
        for (Map<EConditions, Integer> eachCondition : triggeredConditions.values()) {
            eachCondition.clear();
        }

        for (Map<ECreo_Traits, Integer> eachTrait : summonTraitConditionTriggered.values()) {
            eachTrait.clear();
        }

        for (Map<ECreo_Traits, Integer> eachTrait : summonTraitBoonTriggered.values()) {
            eachTrait.clear();
        }

        for (HashMap<EConditions, Integer> eachCondition : conditionDamage.values()) {
            eachCondition.clear();
        }

        for (HashMap<EEffects, Integer> eachEffect : effectDamage.values()) {
            eachEffect.clear();
        }

        for (Map<EBoons, Integer> eachBoon : boonCounts.values()) {
            eachBoon.clear();
        }

        for (Map<EConditions, Integer> eachCondition : conditionCounts.values()) {
            eachCondition.clear();
        }

        for (Map<EEffects, Integer> eachEffect : effectCounts.values()) {
            eachEffect.clear();
        }

        for (List<Float> eachChance : conditionInflictChances.values()) {
            eachChance.clear();
        }

        for (List<Float> eachChance : boonInflictChances.values()) {
            eachChance.clear();
        }

        for (List<Float> eachChance : effectInflictChances.values()) {
            eachChance.clear();
        }

        // Flat maps lose both sides' entries, so their getters return null or throw until
        // computeSideResult runs again.
        defenseTraitTriggered.clear();
        moveHealAmount.clear();
        moveAccuracy.clear();
        moveDamage.clear();
        selfDamage.clear();
        traitHealAmount.clear();
        randomCreo.clear();
        randomConditions.clear();
        randomBoon.clear();

    }

    /**
     * This runs the actions the player and the opponent want to do. It discerns who
     * attacks first, second, etc and calls the appropriate methods.
     */
    public void runActions( UserAction playerAction, GeneralAction oppAction, EvoCreoMain main ) {

        // Stored before any roll so getMoveRecharge can reach both actions after this call.
        mPlayerAction = playerAction;
        opponentAction = oppAction;

        EActionType oppActionType = oppAction.getActionType();
        // clear must come before rollSideStats. The chance rolls append to their lists, and
        // without clearing, the lists would grow past three entries with stale values left at
        // indices 0 to 2.
        clear();
        // Counts, chances and move timers are rolled for both sides on every turn, whatever the
        // actions are.
        rollSideStats(0, playerAction, main);
        
        rollSideStats(1, oppAction, main);

        // With no attack, only the speed order is decided, and any switching side gets its
        // summon-trait rolls.
        if (!playerAction.getActionType().equals(EActionType.ATTACK) && !oppActionType.equals(EActionType.ATTACK)) {//If neither players attack
            playerGoesFirst = isFasterFirst(playerAction, oppAction, main);

            if (playerAction.getActionType().equals(EActionType.MONSTER_SWITCH)) {
                rollSwitchTraits(0);
            }

            if (oppActionType.equals(EActionType.MONSTER_SWITCH)) {
                rollSwitchTraits(1);
            }
        } else if (!playerAction.getActionType().equals(EActionType.ATTACK) && oppActionType.equals(EActionType.ATTACK)) {

            // The player's switch rolls happen before the opponent's attack is computed.
            if (playerAction.getActionType().equals(EActionType.MONSTER_SWITCH)) {
                rollSwitchTraits(0);
            }


            // The opponent's move is chosen before computeSideResult, which reads getMove in
            // nearly every step.
            oppAction.setMove(main);

            computeSideResult(oppAction, playerAction, 1, main);

        } else if (playerAction.getActionType().equals(EActionType.ATTACK) && !oppActionType.equals(EActionType.ATTACK)) {

            // Only the player attacks here. No speed order is decided and the opponent's move is
            // never chosen.
            if (oppActionType.equals(EActionType.MONSTER_SWITCH)) {
                rollSwitchTraits(1);
            }

            computeSideResult(playerAction, oppAction, 0, main);

        } else if (playerAction.getActionType().equals(EActionType.ATTACK) && oppActionType.equals(EActionType.ATTACK)) {
            // The opponent's move must be chosen before isFirstByPriority, which reads its effects
            // and first-strike chances.
            oppAction.setMove(main);
            opponentGoesFirst = isFirstByPriority(playerAction, oppAction, main);

            // The opponent's side is always computed before the player's. This order decides which
            // values the shared random sequence gives each side, and means randomFloats ends with
            // the player's values.
            computeSideResult(oppAction, playerAction, 1, main);

            computeSideResult(playerAction, oppAction, 0, main);

        }

    }

    /**
     * The value read at index 4 is scaled by stacking multipliers: PARALYZED ×0.25, CHILLED ×0.5,
     * AGILITY ×1.25, HIGH_AGILITY ×1.5. For example, 80 with PARALYZED and AGILITY gives 80 × 0.25
     * × 1.25 = 25.
     */
    private boolean isFirstByPriority(GeneralAction playerAction, GeneralAction oppAction, EvoCreoMain main) {
        boolean isPlayerFirst;
        float playerSpeed = playerAction.getCreo().getCurrentStats( 4, true );

        float oppSpeed = oppAction.getCreo().getCurrentStats(4, true);
        if (oppAction.getCreo().mConditions.keySet().contains(EConditions.PARALYZED)) {
            oppSpeed *= .25f;
        }
        if (playerAction.getCreo().mConditions.keySet().contains(EConditions.PARALYZED)) {
            playerSpeed *= .25f;
        }

        if (oppAction.getCreo().mConditions.keySet().contains(EConditions.CHILLED)) {
            oppSpeed *= .5f;
        }
        if (playerAction.getCreo().mConditions.keySet().contains(EConditions.CHILLED)) {
            playerSpeed *= .5f;
        }

        if (oppAction.getCreo().mBoons.keySet().contains(EBoons.AGILITY)) {
            oppSpeed *= 1.25f;
        }
        if (playerAction.getCreo().mBoons.keySet().contains(EBoons.AGILITY)) {
            playerSpeed *= 1.25f;
        }

        if (oppAction.getCreo().mBoons.keySet().contains(EBoons.HIGH_AGILITY)) {
            oppSpeed *= 1.5f;
        }
        if (playerAction.getCreo().mBoons.keySet().contains(EBoons.HIGH_AGILITY)) {
            playerSpeed *= 1.5f;
        }

        // A successful FIRST_STRIKE roll (0–100 below chance × 100) adds the other side's speed.
        // The opponent's check runs first, so if both succeed the player's total includes the
        // opponent's boosted speed. For example, player 50 and opponent 30 become opponent 80,
        // then player 130.
        for (int i = 0; i < Moves.getEffects(oppAction.getMove(), main).length; i++) {
            float effectChanceRoll = EvoCreoMain.mRandom.nextInt(101);
            if (Moves.getEffects(oppAction.getMove(), main)[i].equals(EEffects.FIRST_STRIKE)) {
                if (effectChanceRoll < Moves.getEffectInflictChance(oppAction.getMove(), main)[i] * 100) {
                    oppSpeed += playerSpeed;
                }
            }
        }

        for (int i = 0; i < Moves.getEffects(playerAction.getMove(), main).length; i++) {
            float effectChanceRoll = EvoCreoMain.mRandom.nextInt(101);
            if (Moves.getEffects(playerAction.getMove(), main)[i].equals(EEffects.FIRST_STRIKE)) {
                if (effectChanceRoll < Moves.getEffectInflictChance(playerAction.getMove(), main)[i] * 100) {
                    playerSpeed += oppSpeed;
                }
            }
        }

        // An exact tie is settled by a coin flip from mRandom.
        if (playerSpeed > oppSpeed) {
            isPlayerFirst = true;
        } else if (playerSpeed < oppSpeed) {
            isPlayerFirst = false;
        } else {
            isPlayerFirst = EvoCreoMain.mRandom.nextBoolean();
        }

        return isPlayerFirst;
    }

    /**
     * Uses the same multipliers as isFirstByPriority, but without first-strike rolls, for turns
     * where neither side attacks.
     */
    private boolean isFasterFirst(GeneralAction playerAction, GeneralAction oppAction, EvoCreoMain main) {
        boolean isPlayerFirst;

        float playerSpeed = playerAction.getCreo().getCurrentStats( 4, true );
        float oppSpeed = oppAction.getCreo().getCurrentStats( 4, true );

        if (oppAction.getCreo().mConditions.keySet().contains(EConditions.PARALYZED)) {
            oppSpeed *= .25f;
        }
        if (playerAction.getCreo().mConditions.keySet().contains(EConditions.PARALYZED)) {
            playerSpeed *= .25f;
        }

        if (oppAction.getCreo().mConditions.keySet().contains(EConditions.CHILLED)) {
            oppSpeed *= .5f;
        }
        if (playerAction.getCreo().mConditions.keySet().contains(EConditions.CHILLED)) {
            playerSpeed *= .5f;
        }

        if (oppAction.getCreo().mBoons.keySet().contains(EBoons.AGILITY)) {
            oppSpeed *= 1.25f;
        }
        if (playerAction.getCreo().mBoons.keySet().contains(EBoons.AGILITY)) {
            playerSpeed *= 1.25f;
        }

        if (oppAction.getCreo().mBoons.keySet().contains(EBoons.HIGH_AGILITY)) {
            oppSpeed *= 1.5f;
        }
        if (playerAction.getCreo().mBoons.keySet().contains(EBoons.HIGH_AGILITY)) {
            playerSpeed *= 1.5f;
        }

        if (playerSpeed > oppSpeed) {
            isPlayerFirst = true;
        } else if (playerSpeed < oppSpeed) {
            isPlayerFirst = false;
        } else {
            isPlayerFirst = EvoCreoMain.mRandom.nextBoolean();
        }
        return isPlayerFirst;
    }

    /**
     * The step order matters. setMoveDamage must run before checkRespiteTrigger and the analytics
     * that read moveDamage. Steps passed (playerOrOpp + 1) % 2 write their result under the other
     * side, for example side 0 becomes 1.
     */
    private void computeSideResult(GeneralAction thisAction, GeneralAction otherAction, int playerOrOpp, EvoCreoMain main) {


        // Redraws the shared array for this side, replacing any values from the other side's pass.
        randomizeFloats(main);
        rollConditionTriggers(playerOrOpp);
        fillConditionDamage(thisAction.getCreo(), playerOrOpp, main);
        resetMoves(thisAction, playerOrOpp, main);
        setHealAmount(thisAction, playerOrOpp, main);
        rollMultiHits(thisAction, otherAction, playerOrOpp, main);
        rollAccuracy(thisAction, otherAction, playerOrOpp, main);
        setMoveDamage( thisAction, otherAction, playerOrOpp, main );
        // Writes under the defending side's index and reads moveDamage stored under that same
        // index.
        checkRespiteTrigger(otherAction, (playerOrOpp + 1) % 2);
        setSelfDamage( thisAction, playerOrOpp, main );
        // The trait heal factor is stored for the defending side.
        rollTraitHeal(thisAction, otherAction, (playerOrOpp + 1) % 2, main);
        // Both sides get a benched Creo pick, the defender's first.
        chooseRandomCreo((playerOrOpp + 1) % 2, main);
        chooseRandomCreo(playerOrOpp, main);
        chooseRandomConditions(playerOrOpp);
        chooseRandomBoon(playerOrOpp);
        setBaseDamage( thisAction.getCreo(), playerOrOpp, main );
        
        // Analytics records the chosen move and, when the two Creo are close in level, which band
        // of damage it dealt.
        main.mAnalyticsAttributes.put("Move Selected", Moves.getName(thisAction.getMove()));
        // Damage as a fraction of the defender's total HP. For example, 30 damage against 120
        // total HP gives 0.25, which falls in the "10%-25% damage" band. Values above 1 match no
        // band and record nothing.
        float playerDmgPercent = moveDamage.get(playerOrOpp)[0]/otherAction.getCreo().mTotalHP;
        // A level gap of at most 5 is required. For example, levels 20 and 25 are recorded, while
        // 20 and 26 are skipped.
        if (Math.abs(thisAction.getCreo().mCurrentLevel - otherAction.getCreo().mCurrentLevel) <= 5) {
            if(playerDmgPercent <= 0.1f){
                main.mAnalyticsAttributes.put("Less then 10% damage", Moves.getName(thisAction.getMove()));
            }
            else if(playerDmgPercent > 0.1f && playerDmgPercent <= 0.25f){
                main.mAnalyticsAttributes.put("10%-25% damage", Moves.getName(thisAction.getMove()));
            }
            else if(playerDmgPercent > 0.25f && playerDmgPercent <= 0.4f){
                main.mAnalyticsAttributes.put("25%-40% damage", Moves.getName(thisAction.getMove()));
            }
            else if(playerDmgPercent > 0.4f && playerDmgPercent <= 0.6f){
                main.mAnalyticsAttributes.put("40%-60% damage", Moves.getName(thisAction.getMove()));
            }
            else if(playerDmgPercent > 0.6f && playerDmgPercent <= 0.8f){
                main.mAnalyticsAttributes.put("60%-80% damage", Moves.getName(thisAction.getMove()));
            }
            else if(playerDmgPercent > 0.8f && playerDmgPercent <= 1f){
                main.mAnalyticsAttributes.put("80%-100% damage", Moves.getName(thisAction.getMove()));
            }
        }
    }

    /**
     * Boons are rolled before conditions, which fixes the order of draws from mRandom.
     */
    private void rollSwitchTraits(int playerOrOpp) {
        rollSummonTraitBoons( playerOrOpp );
        rollSummonTraitConditions( playerOrOpp );
    }

    /**
     * Runs for both sides on every turn, and the only per-side work on a turn without an attack
     * besides switch traits. It also advances the acting Creo's move timer once per turn.
     */
    private void rollSideStats(int playerOrOpp, GeneralAction thisAction, EvoCreoMain main) {
        rollBoonCounts(playerOrOpp);
        rollConditionCounts(playerOrOpp);
        rollEffectCounts(playerOrOpp);
        rollConditionChances(playerOrOpp);
        rollBoonChances(playerOrOpp);
        rollEffectChances(playerOrOpp);

        CreoMethodsMove.updateMoveTimer( thisAction.getCreo(), main );
    }

    private void randomizeFloats( EvoCreoMain main )
    {
        for ( int i = 0 ; i < randomFloats.length ; i++ ) {
            randomFloats[i] = EvoCreoMain.mRandom.nextFloat();
        }
    }

    /**
     * Every condition gets an entry, truncated toward zero by the int cast; for example, 7.9
     * becomes 7.
     */
    private void fillConditionDamage(Creo thisCreo, int playerOrOpp, EvoCreoMain main) {

        for (EConditions conditions : EConditions.values()) {
            conditionDamage.get(playerOrOpp).put(conditions, (int)conditions.getConditionDamage(thisCreo, main));
        }
    }

    /**
     * Called only for its effect on the Creo's moves; the value returned by movesRecharge is
     * dropped.
     */
    public void resetMoves(GeneralAction thisAction, int playerOrOpp, EvoCreoMain main) {
        CreoMethodsMove.movesRecharge(thisAction.getCreo(), thisAction.getMove(), playerOrOpp == 0, main.mSceneManager.mBattleScene.isMultiplayer(), main);
    }

    /**
     * Without a move the heal is 0.
     */
    private void setHealAmount(GeneralAction thisAction, int playerOrOpp, EvoCreoMain main)
    {
        if ( thisAction.getMove() != null ) {
            // Stores the HP after healing. For example, 30 current HP plus a base heal of 12.4
            // gives round(42.4) = 42.
            moveHealAmount.put(playerOrOpp, Math.round(thisAction.getCreo().mCurrentHP + GameEquations.getHealBaseCalc(thisAction.getMove(), thisAction.getCreo(), main)));
        } else {
            moveHealAmount.put(playerOrOpp, 0);
        }
    }

    private void setMoveDamage(GeneralAction thisAction, GeneralAction otherAction, int playerOrOpp, EvoCreoMain main ) {

        moveDamage.put(playerOrOpp, DamageEquation.getDamageCalc(thisAction.getMove(), thisAction.getCreo(), otherAction.getCreo(), main));

    }

    /**
     * The check reads effect slots 0 and 1 directly, so the move's effect array must have at least
     * two entries.
     */
    private void rollMultiHits(GeneralAction thisAction, GeneralAction otherAction, int playerOrOpp, EvoCreoMain main) {

        if (Moves.getEffects(thisAction.getMove(), main)[0].equals(EEffects.MULTI_HIT) || Moves.getEffects(thisAction.getMove(), main)[1].equals(EEffects.MULTI_HIT)) {

            // nextInt(6) gives 0 to 5, so a multi-hit move lands 2 to 7 hits. Each hit gets its
            // own damage calculation.
            int hitRoll = EvoCreoMain.mRandom.nextInt(6);
            int numberOfHits = hitRoll + 2;

            ArrayList<float[]> mHitDamages = new ArrayList<float[]>();
            for (int i = 0; i < numberOfHits; i++) {
                mHitDamages.add(DamageEquation.getDamageCalc(thisAction.getMove(), thisAction.getCreo(), otherAction.getCreo(), main));
            }

            multiHitDamage.put(playerOrOpp, mHitDamages);
        }

    }

    /**
     * The accuracy roll does not depend on either action; later code compares it against the move.
     */
    private void rollAccuracy(GeneralAction thisAction, GeneralAction otherAction, int playerOrOpp, EvoCreoMain main) {
        int rand = EvoCreoMain.mRandom.nextInt(ACCURACY_MAX + 1); // + 1 means inclusive of max and min

        moveAccuracy.put(playerOrOpp, rand);
    }

    /**
     * Does nothing when no damage is stored under the given index.
     */
    private void checkRespiteTrigger(GeneralAction thisAction, int playerOrOpp) {

        if ( moveDamage.get(playerOrOpp) != null ) {
            // Only an exact rounded result of 0 qualifies. For example, 40 HP minus 40.3 damage
            // rounds to 0, but 45 damage gives -5 and does not qualify.
            int remainingHP = Math.round(thisAction.getCreo().mCurrentHP - moveDamage.get(playerOrOpp)[0]);

            if (thisAction.getCreo().mTraitActive.equals(ECreo_Traits.RESPITE) && remainingHP == 0) {

                // A roll of 0–4 out of 0–99 is a 5% chance of saving the Creo with Respite.
                int rand = EvoCreoMain.mRandom.nextInt(100);
                if (rand < 5) {
                    defenseTraitTriggered.put(playerOrOpp, ECreo_Traits.RESPITE);
                }
            }
        }
    }

    /**
     * Recoil amounts from all of the move's effects add up, so a move carrying two of them takes
     * both.
     */
    private void setSelfDamage(GeneralAction thisAction, int playerOrOpp, EvoCreoMain main) {

        int selfDamage = 0;

        for (EEffects eachEffect : Moves.getEffects(thisAction.getMove(), main)
                ) {
            switch (eachEffect) {
                case HIGH_RECOIL:
                    // The ratio is getWeight over ICreoData.MAX_WEIGHT. For example, with 100
                    // total HP and a ratio of 0.5, HIGH_RECOIL gives round(7.5 + 10) = 18 and
                    // RECOIL gives round(10 + 10) = 20.
                    float recoilPercent = thisAction.getCreo().getWeight(main) / ICreoData.MAX_WEIGHT;
                    selfDamage += Math.round((thisAction.getCreo().mTotalHP * recoilPercent * .15f) + (thisAction.getCreo().mTotalHP * 0.1f));
                    break;
                case RECOIL:
                    recoilPercent = thisAction.getCreo().getWeight(main) / ICreoData.MAX_WEIGHT;
                    selfDamage += Math.round((thisAction.getCreo().mTotalHP * recoilPercent * .2f) + (thisAction.getCreo().mTotalHP * 0.1f));
                    break;
                case SACRIFICE:
                    // For example, 60 current HP and 100 total HP give round(20 + 5) = 25.
                    selfDamage += Math.round((thisAction.getCreo().mCurrentHP / 3.0f + thisAction.getCreo().mTotalHP * .05f));
                    break;
                default:
                    break;
            }
        }

        this.selfDamage.put(playerOrOpp, selfDamage);
    }

    /**
     * Stores a heal factor in [0.3, 0.5). For example, a roll of 0.5 gives 0.2 × 0.5 + 0.3 = 0.4.
     */
    private void rollTraitHeal(GeneralAction thisAction, GeneralAction otherAction, int playerOrOpp, EvoCreoMain main) {

        float rand = EvoCreoMain.mRandom.nextFloat();
        traitHealAmount.put(playerOrOpp, (.2f * rand + .3f));
    }

    /**
     * Appends three fresh floats. This relies on clear() having emptied the list first, so that
     * indices 0 to 2 are this turn's values.
     */
    private void rollConditionChances(int playerOrOpp) {

        conditionInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());
        conditionInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());
        conditionInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());

    }

    private void rollBoonChances(int playerOrOpp) {

        boonInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());
        boonInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());
        boonInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());
    }

    private void rollEffectChances(int playerOrOpp) {
        effectInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());
        effectInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());
        effectInflictChances.get(playerOrOpp).add(EvoCreoMain.mRandom.nextFloat());
    }

    /**
     * Candidates come from the side's battle sprite array. Empty slots, fainted Creo and the
     * active Creo are skipped. Outside multiplayer, each Creo must also be summonable at the
     * current world location.
     */
    private void chooseRandomCreo(int playerOrOpp, EvoCreoMain main) {

        CreoBattleSprite[] candidates;
        Creo activeCreo;
        if ( playerOrOpp == 0 ) {
            candidates = main.mSceneManager.mBattleScene.mPlayerBattleSprites;
            activeCreo = main.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
        } else {
            candidates = main.mSceneManager.mBattleScene.mOppBattleSprites;
            activeCreo = main.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
        }

        ArrayList<Creo> goodCandidates = new ArrayList<Creo>();

        for ( CreoBattleSprite candidate : candidates ) {
            if ( candidate != null
                    && candidate.getCreo().mCurrentHP > 0
                    && !candidate.getCreo().equalTo(activeCreo)
                    && ( main.mSceneManager.mBattleScene.isMultiplayer()
                    || candidate.getCreo().canSummon( main.mSceneManager.mWorldScene.getLocation() ) ) ) {

                goodCandidates.add( candidate.getCreo() );
            }
        }

        // Each qualifying Creo is equally likely; null is stored when none qualifies.
        randomCreo.put( playerOrOpp, goodCandidates.size() != 0 ? goodCandidates.get( EvoCreoMain.mRandom.nextInt( goodCandidates.size() ) ) : null );

    }

    /**
     * Weights total 80: six conditions at 10, three at 4 and four at 2. By the same reckoning as
     * the boon comment, BURNED has a 10/80 share. Conditions outside the switch are never picked.
     */
    private void chooseRandomConditions(int playerOrOpp) {

        RandomCollection<EConditions> condition = new RandomCollection<EConditions>();

        for (EConditions aCondition : EConditions.values()) {
            switch (aCondition) {
                case BURNED:
                case POISONED:
                case BLEEDING:
                case CHILLED:
                case BLINDED:
                case VULNERABLE:
                    condition.add(aCondition, 10.0);
                    break;
                case BADLY_BURNED:
                case BADLY_POISONED:
                case BADLY_BLEEDING:
                    condition.add(aCondition, 4.0);
                    break;
                case CONFUSED:
                case PARALYZED:
                case SLEEP:
                case FRIGHTENED:
                    condition.add(aCondition, 2.0);
                    break;
                default:
                    break;
            }
        }

        // Two picks are drawn from the same collection for every attacking turn.
        EConditions[] conditionArray = new EConditions[2];

        conditionArray[0] = condition.next();
        conditionArray[1] = condition.next();

        randomConditions.put(playerOrOpp, conditionArray);


    }

    /**
     * Conditions not listed in the switch get no weight and can never be picked.
     */
    private void chooseRandomBoon(int playerOrOpp) {
        RandomCollection<EBoons> boons = new RandomCollection<EBoons>();

        for (EBoons eachBoon : EBoons.values()) {
            switch (eachBoon) {
                case AGILITY:
                case FOCUS:
                case SHELL:
                case POWER:
                    //The chance of them choosing agility is 10/60
                    boons.add(eachBoon, 10.0);
                    break;
                case HIGH_AGILITY:
                case DEEP_FOCUS:
                case HARDENED_SHELL:
                case SUPER_POWER:
                    boons.add(eachBoon, 4.0);
                    break;
                case REGEN:
                case MIRROR:
                    boons.add(eachBoon, 2.0);
                    break;
                default:
                    break;
            }
        }

        randomBoon.put( playerOrOpp, boons.next() );

    }

    /**
     * Every condition gets a roll of 0 to 499 for the acting side, bounded by
     * CONDITION_MAX_CHANCE.
     */
    private void rollConditionTriggers(int playerOrOpp) {
        EConditions[] enums = EConditions.values();
        for (int i = 0; i < enums.length; i++) {

            int rand = EvoCreoMain.mRandom.nextInt(CONDITION_MAX_CHANCE);

            triggeredConditions.get(playerOrOpp).put(enums[i], rand);

        }
    }

    /**
     * Computes a flat 25-percent base hit with the acting Creo as both attacker and defender and
     * no move, stored as the DAMAGE effect damage.
     */
    private void setBaseDamage(Creo thisCreo, int playerOrOpp, EvoCreoMain main) {
        float baseDamagePercent = 25;

        float baseDamageAmount = DamageEquation.getDamageBaseCalc(null, baseDamagePercent, thisCreo, thisCreo, main);

        effectDamage.get(playerOrOpp).put(EEffects.DAMAGE, Math.round(baseDamageAmount));
    }

    /**
     * Each trait gets a roll from 0 to 99 for the switching side, read through
     * getSummonTraitConditionTriggered.
     */
    private void rollSummonTraitConditions(int playerOrOpp) {
        ECreo_Traits[] enums = ECreo_Traits.values();
        for (int i = 0; i < enums.length; i++) {

            int rand = EvoCreoMain.mRandom.nextInt(100);

            summonTraitConditionTriggered.get(playerOrOpp).put(enums[i], rand);

        }
    }

    /**
     * Same as the condition version but read through getSummonTraitBoonTriggered, which flips for
     * perspective.
     */
    private void rollSummonTraitBoons(int playerOrOpp) {
        ECreo_Traits[] enums = ECreo_Traits.values();
        for (int i = 0; i < enums.length; i++) {

            int rand = EvoCreoMain.mRandom.nextInt(100);

            summonTraitBoonTriggered.get(playerOrOpp).put(enums[i], rand);

        }
    }

    /**
     * nextInt(3) gives each boon a count of 0, 1 or 2.
     */
    private void rollBoonCounts(int playerOrOpp) {

        for (EBoons boons : EBoons.values()) {
            int counter = EvoCreoMain.mRandom.nextInt(3);
            boonCounts.get(playerOrOpp).put(boons, counter);

        }

    }

    /**
     * Each condition gets a count of 0, 1 or 2, drawn after the boon counts.
     */
    private void rollConditionCounts(int playerOrOpp) {

        for (EConditions eachCondition : EConditions.values()) {
            int counter = EvoCreoMain.mRandom.nextInt(3);
            conditionCounts.get(playerOrOpp).put(eachCondition, counter);

        }

    }

    /**
     * Each effect gets a count of 0, 1 or 2, the last count roll in rollSideStats.
     */
    private void rollEffectCounts(int playerOrOpp) {

        for (EEffects eachCondition : EEffects.values()) {
            int counter = EvoCreoMain.mRandom.nextInt(3);
            effectCounts.get(playerOrOpp).put(eachCondition, counter);

        }

    }

}
