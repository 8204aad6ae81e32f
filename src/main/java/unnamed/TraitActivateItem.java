/*
 * Shows the foe Creo's active-trait message in the battle scene; the timeline resumes only when
 * TraitActivateListener reports that the text has finished.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.util.Strings.WordUtil;

public class TraitActivateItem extends TimeLineItem {
    final BattlePhase2 battlePhase;

    public TraitActivateItem(BattlePhase2 battlePhase2) {
        super();
        battlePhase = battlePhase2;
    }

    public void procedure() {
        String traitText;
        switch (BattlePhase2.getFoeCreo(this.battlePhase).mTraitActive) {
            // RESPITE has its own wording: the name followed by the trait_Avoid_FNT string. Every
            // other trait reads as the capitalized trait name, the protectd string, the name and
            // an exclamation mark.
            case RESPITE:
                traitText = BattlePhase2.getFoeCreo(this.battlePhase).getName() + BattlePhase2.getLanguages(this.battlePhase).getString("trait_Avoid_FNT");
                break;
            default:
                traitText = WordUtil.IDNameCaps(BattlePhase2.getFoeCreo(this.battlePhase).mTraitActive.toString()) + BattlePhase2.getLanguages(this.battlePhase).getString("protectd") + BattlePhase2.getFoeCreo(this.battlePhase).getName() + "!";
                break;
        }
        BattlePhase2.getScene(this.battlePhase).showText(traitText, BattlePhase2.isFirstAttack(this.battlePhase), new TraitActivateListener(this));
    }
}
