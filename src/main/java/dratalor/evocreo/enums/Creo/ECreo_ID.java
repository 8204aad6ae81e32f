/*
 * Every creo species. A constant names the species everywhere: the creo data (CreoPullParser reads
 * the id attribute with valueOf), the atlases (the battle atlas file and the world and battle
 * region names are built from the name), the language keys (<ID>_des) and the saves. Species that
 * the game leaves out are declared with false: they keep their place in the order but have no
 * CreoPedia page, shop weight or number.
 */
package dratalor.evocreo.enums.Creo;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.main.EvoCreoMain;

import java.io.Serializable;

/**
 * The order is fixed: ordinals are written into exported creo strings and read back by position,
 * the CreoPedia lists the species in this order, and WildEncounterManager.getWildLocationData
 * names many species only by ordinal. Add new species at the end.
 */
public enum ECreo_ID implements Serializable {
    AERIALANX,
    ACERTH(false),
    AEROSOL,
    BLIX,
    ALCERRA,
    AMORPHURE,
    POPONO,
    AQUASTEN(false),
    ARBIROUH,
    ARCUS,
    ARMAJA,
    ARMIGHT,
    BALLOO,
    ONGADRA,
    BATILBRO,
    BATILMATT,
    BATILSTAR,
    BLIXDRA(false),
    ELACAT,
    ELATRIKE,
    BLIXROUH,
    ANDAROUH,
    BRANUR,
    ARCANE_v1,
    BRASASOL(false),
    CLOUFI,
    CANOSOL,
    SHOALISH,
    CERMINOUS,
    SEACEAN,
    CERVANTES,
    RUSARTH,
    CERVUCEAN,
    DYKAR,
    CONLEON(false),
    CRYSTSOL,
    DETRON,
    DRACOAD,
    REBAS,
    RADCANO,
    EQUAVES,
    FERMOKANG,
    FULGEDEUS,
    FUROST(false),
    AERODON,
    FYRABY,
    FYRU,
    GENSIM,
    GLACIADON(false),
    HAVROUH,
    NAJA,
    GULOSOL,
    HYDROSOL,
    AERAJA,
    IGNISAKHRA(false),
    IGNODO,
    HYDRAJA,
    JAMAD(false),
    KAHRUS(false),
    FULGET,
    KENTROPOD(false),
    CHESHATTER,
    EMPERUIN,
    BRUNK,
    TERRANO,
    SEADRAKE,
    CHERRY_BOMB,
    FYROEY,
    RADOW,
    FERREDOW,
    RAVIAN,
    ILLUVIAN,
    ARMONIA,
    KODOCK(false),
    KONIGSHA(false),
    KRALSHA,
    LEAFDRA(false),
    POLYCRYST,
    LOBONK(false),
    LUFTDRA,
    LUFTROUH(false),
    LUMDRA(false),
    LUMIGON,
    MUSGORD,
    LUMINEAM,
    LUPINOUS(false),
    KRABEL,
    MADIREKAT,
    TOXIFOLY,
    FETTMAN,
    HEPTAPUS,
    DEOR,
    FURNIS,
    MATTINUR,
    BREAR,
    MEGALE(false),
    MUDRA(false),
    NABAT(false),
    NALTAIR(false),
    NAVITERRA,
    VULPESOL,
    NOCTERRA(false),
    NOORI,
    NULDON(false),
    NULDRA(false),
    NULIFER,
    NURISOL(false),
    OBSIUS(false),
    ORKANDRA,
    FUREN,
    PEPITA,
    CONFAL,
    RANGIFAIR,
    REBTRIX(false),
    REGODON,
    ROLO(false),
    SALDO(false),
    SHADIAIR,
    ARCANE_v2,
    SHADIGON,
    SHOG(false),
    SINGLISH,
    SKALORN,
    SKALUNNE(false),
    SKARN(false),
    SOLATE,
    SOLDON(false),
    HEMISHADE,
    SOLROUH,
    PUGBUR,
    MOTCEE,
    SCARASECT,
    ARCANE_v3,
    GRIPONY,
    SQUIRIAN,
    SKALANKA,
    STEGOPOD,
    PEPON,
    PEPTEIN,
    HEMISHIELD,
    HIELO,
    DAUROUH,
    NOOROUH,
    SOLEAT,
    SEGLAR,
    HIPPOKRAB,
    MALISHA,
    STORNUR,
    MIZAN,
    SWARTEAU(false),
    TENEFOLY,
    TERRASECT,
    TRIOPUS,
    TRONSOL,
    TRUEGATO,
    TSUNANI,
    GRAVAKANG,
    TSUNAPI,
    VALNOT,
    STENROUH,
    GURBUR,
    SCHOOLISH,
    VALROOT,
    SARIQO,
    MONKOPOD,
    VALTREE,
    VARGTRON(false),
    VODISOL(false),
    VOLCADON,
    VULCANO,
    VULKAN,
    VULPOID(false),
    WILLODON(false),
    ;

    public static final String TAG = "ECreo_ID";

    private boolean included;
    /**
     * CreoPedia numbers, filled on first use; 0 for excluded species.
     */
    private static int[] sWikiIDNumbers;

    ECreo_ID(){
        this(true);
    }

    ECreo_ID(boolean included){
        this.included = included;
    }

    /**
     * False for the species the game leaves out; they get no CreoPedia page and never come up in
     * the shop.
     */
    public boolean isIncluded()
    {
        return included;
    }

    /**
     * The species' CreoPedia number: its place among the included species in declaration order,
     * counting from 1. Excluded species have number 0.
     */
    public int getWikiIDNumber()
    {
        if (sWikiIDNumbers == null)
        {
            int[] numbers = new int[values().length];
            int number = 0;
            for (ECreo_ID id : values())
            {
                numbers[id.ordinal()] = id.included ? ++number : 0;
            }
            sWikiIDNumbers = numbers;
        }
        return sWikiIDNumbers[this.ordinal()];
    }

    /**
     * Battle frames of the species: front or back view, idle or attack animation, in the given
     * colour. The species' battle atlas must have been queued and loaded; its frames are read in
     * here the first time they are asked for.
     */
    public AnimTextureRegionDrawable[] getBattleTexture(boolean front, boolean idle, BattleSpriteAssetManager.EAltColor altColor, EvoCreoMain main)
    {
        if (main.mAssetManager.mBattleSpriteAssets.isCreoAssetLoaded(this))
        {
            main.mAssetManager.mBattleSpriteAssets.getCreoAssets(this);
        }
        return main.mAssetManager.mBattleSpriteAssets.getCreoTexture(this.toString(), idle, altColor, front);
    }

    /**
     * World walking frames of the species in the given colour; a species without world art gets
     * the FYROEY frames.
     */
    public TextureRegion[] getWorldTexture(EvoCreoMain main, BattleSpriteAssetManager.EAltColor altColor)
    {
        return main.mAssetManager.mOverWorldAssets.getCreoTexture(this.toString(), altColor);
    }

    /**
     * The key is the name plus _des, e.g. FYROEY_des. A null or failing lookup is reported through
     * mFacade and replaced by the BUG_TEXT string.
     */
    public String getDescription(EvoCreoMain main)
    {
        String key = toString() + "_des";
        String output;
        try {
            if (main.mLanguageManager.getString(key) == null) {
                throw new NullPointerException("Creo Description cannot be Null! ");
            }
            output = main.mLanguageManager.getString(key);
        } catch (Exception e) {
            main.mFacade.sendExceptionMessage(TAG, key, e);
            e.printStackTrace();
            output = main.mLanguageManager.getString("BUG_TEXT");
        }
        return output;
    }
}
