/*
 * Lists the tutorial topics; getName turns a constant name into display text through
 * WordUtil.IDName, and every constant takes the switch's default branch.
 */
package dratalor.evocreo.enums;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

public enum ETutorial
{
    CAPTURE,
    CAPTURE_ADV,
    BATTLE,
    BATTLE_MOVES,
    BATTLE_COND,
    BATTLE_BOON,
    CREO_MOVES,
    CREO_ABL,
    CREO_TRAITS,
    LOYALTY,
    CREO_EXP,
    PLAYER_EXP,
    ARENA,
    PLAYER_BIO,
    CREOPEDIA,
    CREOPORTAL,
    TRAVERSAL,
    ELE_AND_CLASS,
    MP_GENERAL,
    MP_BATTLE,
    MP_TRADE,

    ;

    public String getName(EvoCreoMain instance) {
        switch (this){
            default:
                return WordUtil.IDName(this.toString());
        }
    }
}
