/*
 * Static helpers that keep a Creo's timed boons, conditions and effects, its element and move-type
 * bias counters, and its loyalty in step, always by changing the maps and fields of the Creo
 * passed in. Boons and conditions are held to three entries and come in base and stronger forms:
 * adding a base form that is already held promotes it, and adding either form while the stronger
 * one is held refreshes it. Each add reports what happened as a BattlePhase3.BCStatus. The timer
 * methods count every entry down once per call and return what expired so the caller can react.
 * Loyalty changes clamp to 0–1000 and switch the LOW_LOYALTY effect, and addCreo relies on them
 * when a creo joins the player's party or storage.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Represents and handles the conditions/effects/boons related methods of the Creo.
 */
public class CreoMethodsEffects
{
    /**
     * Log tag passed to the facade logger when addEffect stores a new effect.
     */
    protected static final String TAG = "CreoMethodsEffects";

    /**
     * Boons related
     */
    public static boolean isBoonFull(Creo creo, EBoons boon){
        // The result is true only when three or more boons are held, the requested boon is not one
        // of them, and it has no held stronger form to merge into. For example, with SUPER_POWER,
        // SHELL and FOCUS held, asking about POWER gives false, because addBoon would refresh
        // SUPER_POWER instead of taking a new slot. Asking about AGILITY in the same state gives
        // true.
        if(creo.mBoons.size() >=3 && !creo.mBoons.containsKey(boon)){
            if((boon.equals(EBoons.POWER)) && creo.mBoons.containsKey(EBoons.SUPER_POWER)) {
                return false;
            }
            if((boon.equals(EBoons.AGILITY)) && creo.mBoons.containsKey(EBoons.HIGH_AGILITY)) {
                return false;
            }
            if((boon.equals(EBoons.SHELL)) && creo.mBoons.containsKey(EBoons.HARDENED_SHELL)) {
                return false;
            }
            if((boon.equals(EBoons.FOCUS)) && creo.mBoons.containsKey(EBoons.DEEP_FOCUS)) {
                return false;
            }
            // No merge target exists, so a new slot would be needed and none is free.
            return true;
        }
        return false;
    }

    /**
     * ConditionsRelated
     */
    public static boolean isConditionFull(Creo creo, EConditions effect){
        // Same rule as isBoonFull, applied to conditions. A full list of three still accepts a
        // base condition whose BADLY_ form is already present, since addCondition refreshes that
        // entry instead of adding one.
        if(creo.mConditions.size() >=3 && !creo.mConditions.containsKey(effect)){
            if((effect.equals(EConditions.BLEEDING)) && creo.mConditions.containsKey(EConditions.BADLY_BLEEDING)) {
                return false;
            }
            if((effect.equals(EConditions.POISONED)) && creo.mConditions.containsKey(EConditions.BADLY_POISONED)) {
                return false;
            }
            if((effect.equals(EConditions.BURNED)) && creo.mConditions.containsKey(EConditions.BADLY_BURNED)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Element Bias Related
     */
    public static int getElementBias(Creo creo, EElements element){
        // The Integer read from the map is unboxed on return, so the element must already have an
        // entry in mElementBias.
        return creo.mElementBias.get(element);
    }

    public static void updateElementBias(Creo creo, EElements element, int value){
        // Read, add, write back: the counter is unboxed, so the element must already be a key. For
        // example, a stored 4 with value 2 becomes 6.
        Integer temp = creo.mElementBias.get(element);
        creo.mElementBias.put(element, temp+value);
    }

    /**
     * Shorthand for adding one to the element's counter.
     */
    public static void updateElementBias(Creo creo, EElements element){
        CreoMethodsEffects.updateElementBias(creo, element, 1);
    }

    public static void updateMoveTypeBias(Creo creo, EMove_Type type, int value){
        // Same read-add-write pattern as updateElementBias, but on mMoveTypeBias. The type must
        // already be a key.
        Integer temp = creo.mMoveTypeBias.get(type);
        creo.mMoveTypeBias.put(type, temp+Integer.valueOf(value));
    }

    /**
     * Shorthand for adding one to the move type's counter.
     */
    public static void updateMoveTypeBias(Creo creo, EMove_Type element){
        CreoMethodsEffects.updateMoveTypeBias(creo, element, 1);
    }

    /**
     * Loyalty related
     */
    private static void updateLowLoyaltyEffect(Creo creo){
        // Loyalty of 400 or more drops LOW_LOYALTY, and anything below 400 adds it. The two tests
        // cover every value, so exactly one branch runs. Any exception from either call is
        // swallowed so a loyalty change never stops the caller.
        if(creo.mLoyalty >= 400){
            try{ creo.mEffects.remove(EEffects.LOW_LOYALTY); }catch(Exception e){}
        }
        if(creo.mLoyalty < 400){
            // addEffect does nothing when LOW_LOYALTY is already held, so repeated drops below 400
            // do not restart its timer. The null move id marks an effect with no causing move.
            try{ CreoMethodsEffects.addEffect(creo, EEffects.LOW_LOYALTY, null); }catch(Exception e){}
        }
    }

    public static void setLoyalty(Creo creo, int Value){
        // A change of zero counts as an increase, so DEVOTION also turns 0 into 1.
        boolean increased = Value >=0;
        switch(creo.mAbilityActive){
            // DEVOTION makes every gain one larger, and DUTIFUL makes every loss one smaller. For
            // example, DEVOTION turns +10 into +11, and DUTIFUL turns -5 into -4. Every other
            // ability leaves the change as given.
            case DEVOTION:
                if(increased){ Value += 1; }
                break;
            case DUTIFUL:
                if(!increased){ Value += 1; }
                break;
            default:
        }
        // Only player-owned creos track loyalty. For any other creo the call changes nothing,
        // including the LOW_LOYALTY effect.
        if(creo.mIsPlayer){
            // The result is clamped to 0–1000. For example, 995 + 10 = 1005 is stored as 1000, and
            // 20 - 30 = -10 falls to the else branch and becomes 0. A sum of exactly 0 also
            // reaches the else branch, which gives the same 0.
            if((creo.mLoyalty+Value) < 1000 && (creo.mLoyalty+Value) > 0){
                creo.mLoyalty = creo.mLoyalty + Value;
            }else if((creo.mLoyalty+Value) >= 1000){
                creo.mLoyalty = 1000;
            }else{
                creo.mLoyalty = 0;
            }
            // The low-loyalty effect is re-checked after every player change, so it follows the
            // 400 threshold.
            updateLowLoyaltyEffect(creo);
        }
    }

    /**
     * delete all effect
     */
    public static void removeAllEffects(Creo creo){ creo.mEffects.clear(); }

    public static void removeAllBoons(Creo creo){ creo.mBoons.clear(); }

    public static void removeAllConditions(Creo creo){ creo.mConditions.clear(); }

    /**
     * Removes each listed boon. Boons the creo does not hold are ignored.
     */
    public static void deleteBoons(Creo creo, ArrayList<EBoons> boons){
        int size = boons.size();
        for( int i=0; i<size; i++ ){
            creo.mBoons.remove(boons.get(i));
        }
    }
    /**
     * Maps a base boon to its stronger form only when that stronger form is already held, and
     * otherwise returns the argument unchanged. For example, POWER with SUPER_POWER held gives
     * SUPER_POWER, while POWER alone stays POWER.
     */
    public static EBoons upgradeBoon(Creo creo, EBoons boon){
        ArrayList<EBoons> boonsList = new ArrayList<>(creo.mBoons.keySet());
        switch(boon){
            case POWER:
                if(boonsList.contains(EBoons.SUPER_POWER)){
                    boon = EBoons.SUPER_POWER;
                }
                break;
            case SHELL:
                if(boonsList.contains(EBoons.HARDENED_SHELL)){
                    boon = EBoons.HARDENED_SHELL;
                }
                break;
            case FOCUS:
                if(boonsList.contains(EBoons.DEEP_FOCUS)){
                    boon = EBoons.DEEP_FOCUS;
                }
                break;
            case AGILITY:
                if(boonsList.contains(EBoons.HIGH_AGILITY)){
                    boon = EBoons.HIGH_AGILITY;
                }
                break;
        }
        return boon;
    }

    /**
     * Adds a boon to the creo, upgrading or extending an existing one where possible.
     */
    public static BattlePhase3.BCStatus addBoon(Creo creo, EBoons boon, int duration){
        // NONE is rejected by throwing and catching in place: the stack trace is printed and
        // NORMAL is returned without touching mBoons.
        try{
            if(boon != EBoons.NONE){

            }else{
                throw new IllegalArgumentException("The boon cannot be NONE!");
            }
        }catch(Exception e){
            e.printStackTrace();
            return BattlePhase3.BCStatus.NORMAL;
        }
        // The trait shifts the requested duration by two before each boon's getTurnCount turns it
        // into a stored turn count. Other traits leave it unchanged.
        switch(creo.mTraitActive){
            case INNER_PEACE:
                duration += 2;
                break;
            case PRESSURE:
                duration -= 2;
                break;
        }
        // A snapshot of the held boons taken before any change, so every test below sees the state
        // as it was on entry.
        ArrayList<EBoons> current = new ArrayList<>(creo.mBoons.keySet());
        switch(boon){
            case POWER:
                // Holding POWER and receiving POWER again replaces it with SUPER_POWER. The entry
                // count stays the same, so the three-boon cap is not checked here. For example,
                // POWER held and addBoon(POWER, 3) gives SUPER_POWER at getTurnCount(3) and
                // returns UPGRADE.
                if(current.contains(EBoons.POWER)){
                    creo.mBoons.remove(EBoons.POWER);
                    creo.mBoons.put(EBoons.SUPER_POWER, EBoons.SUPER_POWER.getTurnCount(duration));
                    return BattlePhase3.BCStatus.UPGRADE;
                }else if(current.contains(EBoons.SUPER_POWER)){
                    creo.mBoons.put(EBoons.SUPER_POWER, EBoons.SUPER_POWER.getTurnCount(duration));
                    return BattlePhase3.BCStatus.EXTEND;
                }else{
                    // A fresh boon is stored only while fewer than three are held. At the cap it
                    // is dropped, a trace line is written, and NORMAL is still returned, so the
                    // status alone does not show that nothing was added.
                    if(creo.mBoons.size() < 3){
                        creo.mBoons.put(boon, boon.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Boon Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case SUPER_POWER:
                // Adding the stronger form while the base form is held swaps one for the other.
                // This is reported as NORMAL rather than UPGRADE.
                if(current.contains(EBoons.POWER)){
                    creo.mBoons.remove(EBoons.POWER);
                    creo.mBoons.put(EBoons.SUPER_POWER, EBoons.SUPER_POWER.getTurnCount(duration));
                    return BattlePhase3.BCStatus.NORMAL;
                }else{
                    if(current.contains(EBoons.SUPER_POWER)){
                        creo.mBoons.put(EBoons.SUPER_POWER, EBoons.SUPER_POWER.getTurnCount(duration));
                        return BattlePhase3.BCStatus.EXTEND;
                    }
                    if(creo.mBoons.size() < 3){
                        creo.mBoons.put(boon, boon.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Boon Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case SHELL:
                // Same upgrade, refresh and capped-add sequence as POWER, for the SHELL and
                // HARDENED_SHELL pair.
                if(current.contains(EBoons.SHELL)){
                    creo.mBoons.remove(EBoons.SHELL);
                    creo.mBoons.put(EBoons.HARDENED_SHELL, EBoons.HARDENED_SHELL.getTurnCount(duration));
                    return BattlePhase3.BCStatus.UPGRADE;
                }else if(current.contains(EBoons.HARDENED_SHELL)){
                    creo.mBoons.put(EBoons.HARDENED_SHELL, EBoons.HARDENED_SHELL.getTurnCount(duration));
                    return BattlePhase3.BCStatus.EXTEND;
                }else{
                    if(creo.mBoons.size() < 3){
                        creo.mBoons.put(boon, boon.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Boon Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case HARDENED_SHELL:
                // The stronger form replaces a held base form, or refreshes itself if already
                // held, in the same way as SUPER_POWER.
                if(current.contains(EBoons.SHELL)){
                    creo.mBoons.remove(EBoons.SHELL);
                    creo.mBoons.put(EBoons.HARDENED_SHELL, EBoons.HARDENED_SHELL.getTurnCount(duration));
                    return BattlePhase3.BCStatus.NORMAL;
                }else{
                    if(current.contains(EBoons.HARDENED_SHELL)){
                        creo.mBoons.put(EBoons.HARDENED_SHELL, EBoons.HARDENED_SHELL.getTurnCount(duration));
                        return BattlePhase3.BCStatus.EXTEND;
                    }
                    if(creo.mBoons.size() < 3){
                        creo.mBoons.put(boon, boon.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Boon Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case FOCUS:
                // FOCUS follows the POWER pattern, merging into DEEP_FOCUS.
                if(current.contains(EBoons.FOCUS)){
                    creo.mBoons.remove(EBoons.FOCUS);
                    creo.mBoons.put(EBoons.DEEP_FOCUS, EBoons.DEEP_FOCUS.getTurnCount(duration));
                    return BattlePhase3.BCStatus.UPGRADE;
                }else if(current.contains(EBoons.DEEP_FOCUS)){
                    creo.mBoons.put(EBoons.DEEP_FOCUS, EBoons.DEEP_FOCUS.getTurnCount(duration));
                    return BattlePhase3.BCStatus.EXTEND;
                }else{
                    if(creo.mBoons.size() < 3){
                        creo.mBoons.put(boon, boon.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Boon Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case DEEP_FOCUS:
                // DEEP_FOCUS follows the SUPER_POWER pattern.
                if(current.contains(EBoons.FOCUS)){
                    creo.mBoons.remove(EBoons.FOCUS);
                    creo.mBoons.put(EBoons.DEEP_FOCUS, EBoons.DEEP_FOCUS.getTurnCount(duration));
                    return BattlePhase3.BCStatus.NORMAL;
                }else{
                    if(current.contains(EBoons.DEEP_FOCUS)){
                        creo.mBoons.put(EBoons.DEEP_FOCUS, EBoons.DEEP_FOCUS.getTurnCount(duration));
                        return BattlePhase3.BCStatus.EXTEND;
                    }
                    if(creo.mBoons.size() < 3){
                        creo.mBoons.put(boon, boon.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Boon Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case AGILITY:
                // AGILITY follows the POWER pattern, merging into HIGH_AGILITY.
                if(current.contains(EBoons.AGILITY)){
                    creo.mBoons.remove(EBoons.AGILITY);
                    creo.mBoons.put(EBoons.HIGH_AGILITY, EBoons.HIGH_AGILITY.getTurnCount(duration));
                    return BattlePhase3.BCStatus.UPGRADE;
                }else if(current.contains(EBoons.HIGH_AGILITY)){
                    creo.mBoons.put(EBoons.HIGH_AGILITY, EBoons.HIGH_AGILITY.getTurnCount(duration));
                    return BattlePhase3.BCStatus.EXTEND;
                }else{
                    if(creo.mBoons.size() < 3){
                        creo.mBoons.put(boon, boon.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Boon Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case HIGH_AGILITY:
                // HIGH_AGILITY follows the SUPER_POWER pattern, written as an else-if chain.
                if(current.contains(EBoons.AGILITY)){
                    creo.mBoons.remove(EBoons.AGILITY);
                    creo.mBoons.put(EBoons.HIGH_AGILITY, EBoons.HIGH_AGILITY.getTurnCount(duration));
                    return BattlePhase3.BCStatus.NORMAL;
                }else if(current.contains(EBoons.HIGH_AGILITY)){
                    creo.mBoons.put(EBoons.HIGH_AGILITY, EBoons.HIGH_AGILITY.getTurnCount(duration));
                    return BattlePhase3.BCStatus.EXTEND;
                }else{
                    if(creo.mBoons.size() < 3){
                        creo.mBoons.put(boon, boon.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Boon Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case NONE:
                return BattlePhase3.BCStatus.NORMAL;
        }
        // Boons without a stronger form end up here. A held one has its timer refreshed (EXTEND),
        // and a new one is added only if there is room, as above.
        if(current.contains(boon)){
            creo.mBoons.put(boon, boon.getTurnCount(duration));
            return BattlePhase3.BCStatus.EXTEND;
        }else{
            if(creo.mBoons.size() < 3){
                creo.mBoons.put(boon, boon.getTurnCount(duration));
            }else{
                EvoCreoMain.trace("Boon Overflow");
            }
            return BattlePhase3.BCStatus.NORMAL;
        }
    }

    /**
     * update all the boon status
     */

    public static ArrayList<EBoons> updateBoonTimer(Creo creo){
        // NONE is cleared first so a stray placeholder entry never counts down or shows up as
        // expired.
        creo.mBoons.remove(EBoons.NONE);
        ArrayList<EBoons> removeList = new ArrayList<>();
        // Each counter is decreased by one. Overwriting the value of an existing key does not
        // change the key set, so iterating it stays valid. Expired keys are gathered and removed
        // after the loop. For example, a boon at 1 becomes 0, is removed, and is returned to the
        // caller.
        for(EBoons boon : creo.mBoons.keySet()){
            creo.mBoons.put(boon, creo.mBoons.get(boon)-1);
            if(creo.mBoons.get(boon) == null || creo.mBoons.get(boon).equals(0)){
                removeList.add(boon);
            }
        }
        for(EBoons boons : removeList){
            creo.mBoons.remove(boons);
        }
        return removeList;
    }

    /**
     * The given map becomes the creo's effect map itself, so later changes through either
     * reference are shared.
     */
    public static void setEffect(Creo creo, TreeMap<EEffects, Integer> effect){ creo.mEffects = effect; }

    public static boolean addEffect(Creo creo, EEffects newEffect, EMove_ID MOVE_ID){
        // The returned flag is true when the effect, or a covering form of it, was already present
        // and nothing changed. It is false when the effect was newly stored.
        ArrayList<EEffects> arrayEffect = new ArrayList<>(creo.mEffects.keySet());
        boolean contain;
        if(newEffect==null || creo==null){
            throw new java.lang.NullPointerException("Param cannot be null! Effect: "+newEffect+" Creo: "+creo.getID());
        }
        switch(newEffect){
            // FULL_TRAP takes the place of a plain TRAP, so the two are never held together.
            case FULL_TRAP:
                contain = arrayEffect.contains(EEffects.FULL_TRAP);
                creo.mEffects.remove(EEffects.TRAP);
                break;
            case TRAP:
                // A held FULL_TRAP also counts as holding TRAP, which stops a weaker trap from
                // being stored beside it.
                contain = arrayEffect.contains(EEffects.TRAP) || arrayEffect.contains(EEffects.FULL_TRAP);
                break;
            default:
                contain = arrayEffect.contains(newEffect);
                break;
        }
        if(!contain){
            String effect = "Effect: "+newEffect+" class: "+newEffect.getClass().getName();
            EvoCreoMain.context.mFacade.logMessage(TAG, effect);
            // The effect's own default turn count is used, and the causing move is stored under
            // the same key. The move is null for effects that do not come from a move, such as
            // LOW_LOYALTY.
            creo.mEffects.put(newEffect, newEffect.getTurnCount());
            creo.mEffectsMove.put(newEffect, MOVE_ID);
        }
        return contain;
    }

    public static ArrayList<EEffects> updateEffectTimer(Creo creo, boolean battleTimer){
        ArrayList<EEffects> removeList = new ArrayList<>();
        // With battleTimer true, every counter drops by one and any non-LEECH effect that reaches
        // 0 expires. With battleTimer false, no counter changes and only a LEECH already at 0 is
        // removed. For example, LEECH at 1 drops to 0 in a battle tick but stays until a later
        // call with battleTimer false.
        for(EEffects e : creo.mEffects.keySet()){
            if(battleTimer){
                creo.mEffects.put(e, creo.mEffects.get(e)-1);
            }
            switch(e){
                case LEECH:
                    if(creo.mEffects.get(e).equals(0) && !battleTimer){
                        removeList.add(e);
                    }
                    break;
                default:
                    if(creo.mEffects.get(e).equals(0) && battleTimer){
                        removeList.add(e);
                    }
                    break;
            }
        }
        // Expired keys are removed after the loop, so the key set is not changed while it is being
        // iterated.
        for(EEffects eff : removeList){
            creo.mEffects.remove(eff);
        }
        return removeList;
    }


    public static void setCondition(Creo creo, EConditions condition, int allowance) {
        // Stores the given turn count directly, with no trait adjustment, no cap and no
        // base/stronger merging, and overwrites any existing entry.
        creo.mConditions.put(condition, allowance);
    }

    public static ArrayList<EConditions> updateConditionTimer(Creo creo){
        // Same countdown as updateBoonTimer, with NONE cleared first. The loop walks an array copy
        // of the keys, so the map can change freely meanwhile. For example, BURNED at 1 reaches 0,
        // is removed, and is returned.
        creo.mConditions.remove(EConditions.NONE);
        ArrayList<EConditions> removeList = new ArrayList<>();
        for(EConditions e : creo.mConditions.keySet().toArray(new EConditions[0])){
            creo.mConditions.put(e, creo.mConditions.get(e)-1);
            if(creo.mConditions.get(e) == null || creo.mConditions.get(e).equals(0)){
                removeList.add(e);
            }
        }
        for(EConditions cond : removeList){
            creo.mConditions.remove(cond);
        }
        return removeList;
    }

    public static boolean removeCondition(Creo creo, EConditions condition){
        // The result tells whether the condition was held before removal, so the caller can tell a
        // cure from a call that did nothing.
        boolean cure = false;
        if(creo.mConditions.containsKey(condition)){
            cure = true;
        }
        creo.mConditions.remove(condition);
        return cure;
    }

    public static boolean deleteCondition(Creo creo, ArrayList<EConditions> condition){
        boolean cure = false;
        int size = condition.size();
        for( int i=0; i<size; i++ ){
            // Once one listed condition is found, the flag stays true. Every listed entry is still
            // removed, whether or not it was held.
            if(!cure){ cure = creo.mConditions.containsKey(condition.get(i)); }
            creo.mConditions.remove(condition.get(i));
        }
        return cure;
    }

    /**
     * Returns the BADLY_ form when it is already held for BLEEDING, POISONED or BURNED, and
     * otherwise returns the argument unchanged.
     */
    public static EConditions upgradeCondition(Creo creo, EConditions condition){
        ArrayList<EConditions> boonsList = new ArrayList<>(creo.mConditions.keySet());
        switch(condition){
            case BLEEDING:
                if(boonsList.contains(EConditions.BADLY_BLEEDING)){
                    condition = EConditions.BADLY_BLEEDING;
                }
                break;
            case POISONED:
                if(boonsList.contains(EConditions.BADLY_POISONED)){
                    condition = EConditions.BADLY_POISONED;
                }
                break;
            case BURNED:
                if(boonsList.contains(EConditions.BADLY_BURNED)){
                    condition = EConditions.BADLY_BURNED;
                }
                break;
        }
        return condition;
    }

    public static BattlePhase3.BCStatus addCondition(Creo creo, EConditions condition, int duration){
        // NONE is handled as in addBoon: stack trace, NORMAL, no change.
        try{
            if(condition != EConditions.NONE){

            }else{
                throw new IllegalArgumentException("The condition cannot be NONE!");
            }
        }catch(Exception e){
            e.printStackTrace();
            return BattlePhase3.BCStatus.NORMAL;
        }
        // HIGH_METABOLISM shortens and VICIOUS lengthens the requested duration by two before
        // getTurnCount turns it into a stored count.
        switch(creo.mTraitActive){
            case HIGH_METABOLISM:
                duration -= 2;
                break;
            case VICIOUS:
                duration += 2;
                break;
        }
        // Snapshot of the held conditions taken before any change.
        ArrayList<EConditions> current = new ArrayList<>(creo.mConditions.keySet());
        switch(condition){
            case BLEEDING:
                // A repeated BLEEDING becomes BADLY_BLEEDING (UPGRADE). If BADLY_BLEEDING is
                // already held, it is refreshed (EXTEND). Otherwise BLEEDING is added if fewer
                // than three conditions are held.
                if(current.contains(EConditions.BLEEDING)){
                    creo.mConditions.remove(EConditions.BLEEDING);
                    creo.mConditions.put(EConditions.BADLY_BLEEDING, EConditions.BADLY_BLEEDING.getTurnCount(duration));
                    return BattlePhase3.BCStatus.UPGRADE;
                }else if(current.contains(EConditions.BADLY_BLEEDING)){
                    creo.mConditions.remove(EConditions.BLEEDING);
                    creo.mConditions.put(EConditions.BADLY_BLEEDING, EConditions.BADLY_BLEEDING.getTurnCount(duration));
                    return BattlePhase3.BCStatus.EXTEND;
                }else{
                    if(creo.mConditions.size() < 3){
                        creo.mConditions.put(condition, condition.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Condition Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case POISONED:
                // POISONED follows the same upgrade, refresh and capped-add order, with
                // BADLY_POISONED as the stronger form.
                if(current.contains(EConditions.POISONED)){
                    creo.mConditions.remove(EConditions.POISONED);
                    creo.mConditions.put(EConditions.BADLY_POISONED, EConditions.BADLY_POISONED.getTurnCount(duration));
                    return BattlePhase3.BCStatus.UPGRADE;
                }else if(current.contains(EConditions.BADLY_POISONED)){
                    creo.mConditions.remove(EConditions.POISONED);
                    creo.mConditions.put(EConditions.BADLY_POISONED, EConditions.BADLY_POISONED.getTurnCount(duration));
                    return BattlePhase3.BCStatus.EXTEND;
                }else{
                    if(creo.mConditions.size() < 3){
                        creo.mConditions.put(condition, condition.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Condition Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case BADLY_POISONED:
                // The BADLY_ form replaces a held base form and reports NORMAL. If the BADLY_ form
                // is already held, it is refreshed with EXTEND.
                if(current.contains(EConditions.POISONED)){
                    creo.mConditions.remove(EConditions.POISONED);
                    creo.mConditions.put(EConditions.BADLY_POISONED, EConditions.BADLY_POISONED.getTurnCount(duration));
                    return BattlePhase3.BCStatus.NORMAL;
                }else{
                    if(current.contains(EConditions.BADLY_POISONED)){
                        creo.mConditions.remove(EConditions.POISONED);
                        creo.mConditions.put(EConditions.BADLY_POISONED, EConditions.BADLY_POISONED.getTurnCount(duration));
                        return BattlePhase3.BCStatus.EXTEND;
                    }
                    if(creo.mConditions.size() < 3){
                        creo.mConditions.put(condition, condition.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Condition Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case BADLY_BLEEDING:
                // BADLY_BLEEDING follows the same pattern as BADLY_POISONED.
                if(current.contains(EConditions.BLEEDING)){
                    creo.mConditions.remove(EConditions.BLEEDING);
                    creo.mConditions.put(EConditions.BADLY_BLEEDING, EConditions.BADLY_BLEEDING.getTurnCount(duration));
                    return BattlePhase3.BCStatus.NORMAL;
                }else{
                    if(current.contains(EConditions.BADLY_BLEEDING)){
                        creo.mConditions.remove(EConditions.BLEEDING);
                        creo.mConditions.put(EConditions.BADLY_BLEEDING, EConditions.BADLY_BLEEDING.getTurnCount(duration));
                        return BattlePhase3.BCStatus.EXTEND;
                    }
                    if(creo.mConditions.size() < 3){
                        creo.mConditions.put(condition, condition.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Condition Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case BURNED:
                // BURNED follows the BLEEDING pattern, with BADLY_BURNED as the stronger form.
                if(current.contains(EConditions.BURNED)){
                    creo.mConditions.remove(EConditions.BURNED);
                    creo.mConditions.put(EConditions.BADLY_BURNED, EConditions.BADLY_BURNED.getTurnCount(duration));
                    return BattlePhase3.BCStatus.UPGRADE;
                }else if(current.contains(EConditions.BADLY_BURNED)){
                    creo.mConditions.remove(EConditions.BURNED);
                    creo.mConditions.put(EConditions.BADLY_BURNED, EConditions.BADLY_BURNED.getTurnCount(duration));
                    return BattlePhase3.BCStatus.EXTEND;
                }else{
                    if(creo.mConditions.size() < 3){
                        creo.mConditions.put(condition, condition.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Condition Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case BADLY_BURNED:
                // BADLY_BURNED follows the BADLY_POISONED pattern.
                if(current.contains(EConditions.BURNED)){
                    creo.mConditions.remove(EConditions.BURNED);
                    creo.mConditions.put(EConditions.BADLY_BURNED, EConditions.BADLY_BURNED.getTurnCount(duration));
                    return BattlePhase3.BCStatus.NORMAL;
                }else{
                    if(current.contains(EConditions.BADLY_BURNED)){
                        creo.mConditions.remove(EConditions.BURNED);
                        creo.mConditions.put(EConditions.BADLY_BURNED, EConditions.BADLY_BURNED.getTurnCount(duration));
                        return BattlePhase3.BCStatus.EXTEND;
                    }
                    if(creo.mConditions.size() < 3){
                        creo.mConditions.put(condition, condition.getTurnCount(duration));
                    }else{
                        EvoCreoMain.trace("Condition Overflow");
                    }
                    return BattlePhase3.BCStatus.NORMAL;
                }
            case NONE:
                return BattlePhase3.BCStatus.NORMAL;
        }
        // Conditions without a stronger form are refreshed when held, or added while fewer than
        // three are held. At the cap, only a trace line is written.
        if(current.contains(condition)){
            creo.mConditions.put(condition, condition.getTurnCount(duration));
            return BattlePhase3.BCStatus.EXTEND;
        }else{
            if(creo.mConditions.size() < 3){
                creo.mConditions.put(condition, condition.getTurnCount(duration));
            }else{
                EvoCreoMain.trace("Condition Overflow");
            }
            return BattlePhase3.BCStatus.NORMAL;
        }
    }

    public static void setBoon(Creo creo, EBoons boon, int boonDuration) {
        // Writes the turn count directly, with no trait adjustment, no cap and no merging of
        // forms.
        creo.mBoons.put(boon, boonDuration);
    }

    public static void removeBoon(Creo creo, EBoons boon){
        creo.mBoons.remove(boon);
    }

    public static boolean addCreo(Creo creo, EvoCreoMain context){
        // Starting loyalty is 100 plus 500 times the creo's current-to-total HP ratio, so a creo
        // at full HP starts at 600. This runs before setIsPlayer, so it only takes effect for a
        // creo already flagged as the player's.
        CreoMethodsEffects.setLoyalty(creo, (int)(100f+(500f*(creo.mCurrentHP/creo.mTotalHP))));
        // The caught location is the truncated map index when a map loader exists, and otherwise
        // the placeholder text "---".
        creo.setCaughtLocation((context.mSceneManager.mWorldScene.getTMXMapLoader()!=null?context.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().truncate():"---"));
        context.mSaveManager.addCreoData(creo.getID(), true);
        creo.setIsPlayer(true);
        // A wild or given creo still has the temporary key; the battle finds the player's creos by
        // key, so each creo has its own from the moment it joins.
        creo.repairKey();
        // With the RECOVER singleplayer ability, a joining creo is healed to full HP and cleared
        // of conditions before it is placed.
        if(context.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.RECOVER)){
            creo.mCurrentHP = creo.mTotalHP;
            creo.mConditions.clear();
        }
        // The first empty one of the five party slots receives the creo, and true is returned.
        for(int i = 0 ; i<5 ; i++){
            if(context.mSceneManager.mWorldScene.getPlayerParty()[i] == null){
                context.mSceneManager.mWorldScene.getPlayerParty()[i] = creo;
                return true;
            }
        }
        // When the party is full, the creo is fully recovered and added to storage, and false
        // tells the caller it did not join the party.
        CreoMethodsHP.fullRecover(creo);
        context.mSaveManager.PLAYER_CREO_STORAGE.add(creo);
        return false;
    }

}
