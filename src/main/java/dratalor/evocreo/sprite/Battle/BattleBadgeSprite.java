/*
 * Shows a battle status badge as an animated icon for either a condition or a boon. Each
 * constructor takes its texture from the enum's icon and sets only its own field, so the other
 * getter returns null.
 */
package dratalor.evocreo.sprite.Battle;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.main.EvoCreoMain;

public class BattleBadgeSprite extends AnimatedImage {
    private EBoons boon;
    private EConditions condition;

    public BattleBadgeSprite(EConditions conditions, EvoCreoMain evoCreoMain){
        super(conditions.getIconTextureRegion(evoCreoMain));
        this.condition = conditions;
    }

    public BattleBadgeSprite(EBoons boon, EvoCreoMain evoCreoMain){
        super(boon.getIconTextureRegion(evoCreoMain));
        this.boon = boon;
    }

    public EConditions getConditions(){
        return condition;
    }

    /**
     * Only replaces the stored value; the texture chosen in the constructor stays as it was.
     */
    public void setCondition(EConditions conditions) {
        this.condition = conditions;
    }

    public EBoons getBoons(){
        return boon;
    }

    public void setBoon(EBoons boons) {
        this.boon = boons;
    }
}
