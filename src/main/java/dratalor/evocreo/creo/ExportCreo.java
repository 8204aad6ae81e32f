/*
 * Holds the fields of a creo that are carried in the exported text form, built either from parsed
 * values or from a live Creo and read back through plain getters. The origin label is the same for
 * every instance.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager.EAltColor;
import dratalor.evocreo.enums.Creo.ECreo_ID;

public class ExportCreo {

    private final String exportOrigin = "EVOCREO_1";
    private ECreo_ID creoId;
    private String customName;
    private int level, mRank, mLoyalty, mPrestige;
    private EAltColor color;
    private String key;

    public ExportCreo(ECreo_ID creoId, String key, int level, int rank, EAltColor color, String customName, int loyalty, int prestige) {
        this.creoId = creoId;
        this.key = key;
        this.mRank = rank;
        this.level = level;
        this.color = color;
        this.customName = customName;
        this.mLoyalty = loyalty;
        this.mPrestige = prestige;
    }

    /**
     * Copies the full key, level, rank, color, loyalty and prestige. The custom name is the creo's
     * name only when it was changed, and empty otherwise.
     */
    public ExportCreo(Creo creo) {
        creoId = creo.getID();
        key = creo.getKey();
        mRank = creo.getRank();
        color = creo.mAltColor;
        level = creo.mCurrentLevel;
        mLoyalty = creo.mLoyalty;
        mPrestige = creo.mPrestige;
        if (creo.getNameChanged() == true) {
            customName = creo.getName();
        } else {
            customName = "";
        }
    }

    public String getExportOrigin() {
        return exportOrigin;
    }

    public ECreo_ID getID() {
        return creoId;
    }

    public String getKey() {
        return key;
    }

    public EAltColor getColor() {
        return color;
    }

    public String getCustomName() {
        return customName;
    }

    public int getRank() {
        return mRank;
    }

    public int getLevel() {
        return level;
    }

    public int getLoyalty() {
        return mLoyalty;
    }

    public int getPrestige() {
        return mPrestige;
    }
}
