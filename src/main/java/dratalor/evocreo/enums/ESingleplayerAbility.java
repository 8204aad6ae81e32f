/*
 * Defines the single-player ability tree. Each ability has a point value and up to two
 * prerequisite abilities, forming three branches from EVOKER that each end in a 20-point ability.
 * Icons and descriptions are looked up by the constant name.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;

public enum ESingleplayerAbility
{
    EVOKER(1),
    BUSINESSMAN(5,EVOKER),
    BULLSEYE(10,BUSINESSMAN),
    FORTUNE(10,BUSINESSMAN),
    INSTRUCTOR(15,BULLSEYE),
    DIRE_EVOKER(20,FORTUNE,INSTRUCTOR),
    RECOVER(5,EVOKER),
    HANDLER(10,RECOVER),
    RESOURCEFUL(10,RECOVER),
    HUNTER(15,RESOURCEFUL),
    FOCUSED_EVOKER(20,RESOURCEFUL,HUNTER),
    REGEN(5,EVOKER),
    TRAVELER(10,REGEN),
    BARGAINER(10,REGEN),
    PARAMEDIC(15,TRAVELER,BARGAINER),
    MASTER_EVOKER(20,PARAMEDIC),

    ;

    private int pointValue;
    /**
     * Always length 2; unused slots stay null, so EVOKER has two nulls and single-prerequisite
     * abilities have a null second slot. Prerequisites are always earlier constants.
     */
    private ESingleplayerAbility[] dependencies = new ESingleplayerAbility[2];

    ESingleplayerAbility(int pointValue){
        this.pointValue = pointValue;
    }
    ESingleplayerAbility(int pointValue,ESingleplayerAbility dependency){
        this(pointValue);
        dependencies[0] = dependency;
    }
    ESingleplayerAbility(int pointValue,ESingleplayerAbility dependency1,ESingleplayerAbility dependency2){
        this(pointValue,dependency1);
        dependencies[1] = dependency2;
    }

    public int getPointValue(){
        return pointValue;
    }

    /**
     * Returns the field itself, so writes by a caller change the shared tree.
     */
    public ESingleplayerAbility[] getDependencies() {
        return dependencies;
    }

    public TextureRegion getIconTextureRegion(EvoCreoMain instance) {
        return instance.mAssetManager.mIconAssets.getSinglePlayerAbilityIconTexture(toString());
    }

    /**
     * The key is the name plus _single_des, e.g. REGEN_single_des. A null or failing lookup is
     * reported through mFacade and replaced by the BUG_TEXT string.
     */
    public String getDescription(EvoCreoMain instance) {
        String key = toString()+"_single_des";
        String output;
        try {
            if(instance.mLanguageManager.getString(key) == null){
                throw new NullPointerException("Ability Description cannot be Null! ");
            }
            output = instance.mLanguageManager.getString(key);
        } catch (Exception e) {
            instance.mFacade.sendExceptionMessage("ESingleplayerAbility",key,e);
            e.printStackTrace();
            output = instance.mLanguageManager.getString("BUG_TEXT");
        }
        return output;
    }
}
