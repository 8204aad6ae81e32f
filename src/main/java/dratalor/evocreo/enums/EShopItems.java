/*
 * Defines the shop's catalogue: each constant carries a category string, a cost, repeat and gem
 * flags, an enabled flag, bonus gems and, for items and avatars, the item or NPC it sells. Chained
 * constructors fill in defaults, so every entry gets a category, and at most one of item and NPC
 * is set. getItemList filters the constants into category arrays by a numeric tab code. getTexture
 * picks an icon by checking the NPC, then the item, then a per-constant switch. getDescription and
 * getSKU derive a language key and a lowercase product id from the constant name.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public enum EShopItems
{
    FULL_GAME("GAME",false,100,false),
    CREO_SUMMON(EItem_ID.CREO_EGG,"SUMMON",true,300),
    ALT_CREO_SUMMON(EItem_ID.ALT_CREO_EGG,"SUMMON",true,400),
    SONIC_WARD(EItem_ID.SONIC_WARD,"ITEM",100),
    CREO_DEVOLVER(EItem_ID.CREO_DEVOLVER,"ITEM",500),
    ASCENSIO_STONES(EItem_ID.ASCENSIO_STONE,"ITEM",true,200),
    SUPPORT_CUBE(EItem_ID.SUPPORT_CUBE,"ITEM",false,20,false,true,2000),
    EXP_CUBE(EItem_ID.EXP_CUBE,"ITEM",false,20,false,true,2000),
    ARCHAEOLOGIST(ENPC_Type.ARCHAEOLOGIST,"AVATAR",100),
    BUILDER(ENPC_Type.BUILDER,"AVATAR",100),
    BUSINESSMAN(ENPC_Type.BUSINESSMAN,"AVATAR",100),
    BUSINESSWOMAN(ENPC_Type.BUSINESSWOMAN,"AVATAR",100),
    CREO_FAN(ENPC_Type.CREO_FAN,"AVATAR",100),
    ELECTRICIAN(ENPC_Type.ELECTRICIAN,"AVATAR",100),
    EVOKERMAN(ENPC_Type.EVOKERMAN,"AVATAR",100),
    EVOKERWOMAN(ENPC_Type.EVOKERWOMAN,"AVATAR",100),
    EXPLORER(ENPC_Type.EXPLORER,"AVATAR",100),
    FARMER(ENPC_Type.FARMER,"AVATAR",100),
    FIREBREATHER(ENPC_Type.FIREBREATHER,"AVATAR",100),
    FISHERMAN(ENPC_Type.FISHERMAN,"AVATAR",100),
    GARDENER(ENPC_Type.GARDENER,"AVATAR",100),
    PLUMBER(ENPC_Type.PLUMBER,"AVATAR",100),
    POLICEMAN(ENPC_Type.POLICEMAN,"AVATAR",100),
    PROFESSOR(ENPC_Type.PROFESSOR,"AVATAR",100),
    RINGLEADER(ENPC_Type.RINGMASTER,"AVATAR",100),
    SCHOOL_BOY(ENPC_Type.SCHOOL_BOY,"AVATAR",100),
    SCHOOL_GIRL(ENPC_Type.SCHOOL_GIRL,"AVATAR",100),
    ELDARE(ENPC_Type.ELDARE,"AVATAR",200),
    GANZO(ENPC_Type.GANZO,"AVATAR",200),
    GRAVARE(ENPC_Type.GRAVARE,"AVATAR",200),
    SALEH(ENPC_Type.SALEH,"AVATAR",200),
    ODLARE(ENPC_Type.ODLARE,"AVATAR",200),
    REINA(ENPC_Type.REINA,"AVATAR",200),
    HAFEZ(ENPC_Type.HAFEZ,"AVATAR",300),
    SOCORRO(ENPC_Type.SOCORRO,"AVATAR",300),
    SKYDDA(ENPC_Type.SKYDDA,"AVATAR",300),
    DOLDA(ENPC_Type.DOLDA,"AVATAR",200),
    MAESTRO(ENPC_Type.MAESTRO,"AVATAR",200),
    TAKU(ENPC_Type.TAKU,"AVATAR",200),
    SH_BOSS(ENPC_Type.SHADOWHIVE_BOSS,"AVATAR",300),
    SH_QUEEN(ENPC_Type.SHADOWHIVE_QUEEN,"AVATAR",200),
    SH_SCIENTIST_F(ENPC_Type.SHADOWHIVE_SCIENTISTF,"AVATAR",100),
    SH_SCIENTIST_M(ENPC_Type.SHADOWHIVE_SCIENTISTM,"AVATAR",100),
    SH_SOLDIER_F(ENPC_Type.SHADOWHIVE_SOLDIERF,"AVATAR",100),
    SH_SOLDIER_M(ENPC_Type.SHADOWHIVE_SOLDIERM,"AVATAR",100),
    FREE_GEMMA("CURRENCY",true,0,false),
    ONE_GEMMA("CURRENCY",true,1,false),
    FIVE_GEMMA("CURRENCY",true,4,false),
    TWELVE_GEMMA("CURRENCY",true,9,false),
    TWENTY_FOUR_GEMMA("CURRENCY",true,17,false),
    FIFTY_GEMMA("CURRENCY",true,35,false),
    ONE_HUNDERED_GEMMA("CURRENCY",true,65,false),
    ASSAULT_SH_BASE("STORY",false,2,false,true,300),
    ALPHITE_EMERGENCE("STORY",false,3,false,true,400);

    /**
     * Category strings matched by getItemList; CREO holds "SUMMON", the string the egg entries
     * use, so tab 3 lists CREO_SUMMON and ALT_CREO_SUMMON.
     */
    public static final String AVATAR = "AVATAR";
    public static final String CREO = "SUMMON";
    public static final String CURRENCY = "CURRENCY";
    public static final String GAME = "GAME";
    public static final String ITEM = "ITEM";
    public static final String STORY = "STORY";

    /**
     * Set only by the item constructors; FULL_GAME, currency, story and avatar entries leave it
     * null.
     */
    private EItem_ID mItem;
    /**
     * Set only by the NPC constructor, so no constant has both this and mItem.
     */
    private ENPC_Type npcType;
    private String type;
    private boolean repeatable;
    private int cost;
    private boolean gemEnabled;
    private boolean enabled;
    private int bonusGems;

    EShopItems(EItem_ID item, String type, boolean repeatable, int cost, boolean gemEnabled, boolean enabled, int bonusGems) {
        this(type,repeatable,cost,gemEnabled,enabled,bonusGems);
        this.mItem = item;
    }
    /**
     * Defaults gemEnabled and enabled to true and bonusGems to 0; e.g. ASCENSIO_STONES ends up
     * repeatable, cost 200, no bonus.
     */
    EShopItems(EItem_ID item,String type,boolean repeatable,int cost){
        this(item,type,repeatable,cost,true,true,0);
    }
    /**
     * Non-repeatable item, e.g. SONIC_WARD becomes (ITEM, false, 100, true, true, 0).
     */
    EShopItems(EItem_ID item,String type,int cost){
        this(item,type,false,cost);
    }
    /**
     * Avatars are never repeatable, always gem-enabled and enabled, with no bonus gems.
     */
    EShopItems(ENPC_Type npcType,String type,int cost) {
        this(type,false,cost,true,true,0);
        this.npcType = npcType;
    }
    /**
     * Used by FULL_GAME and the currency packs; enabled is true and bonusGems 0.
     */
    EShopItems(String type,boolean repeatable,int cost,boolean gemEnabled){
        this(type,repeatable,cost,gemEnabled,true,0);
    }
    EShopItems(String type,boolean repeatable,int cost,boolean gemEnabled,boolean enabled,int bonusGems){
        this.type = type;
        this.repeatable = repeatable;
        this.cost = cost;
        this.gemEnabled = gemEnabled;
        this.enabled = enabled;
        this.bonusGems = bonusGems;
    }

    /**
     * True only when mItem is set and its runtime class is exactly EItem_ID.
     */
    public boolean isItem(){
        return mItem != null && (mItem.getClass().equals(EItem_ID.class));
    }

    public EItem_ID getItem(){
        return mItem;
    }

    public boolean isGemEnabled(){
        return gemEnabled;
    }

    public boolean isNPC(){
        return npcType != null && npcType.getClass().equals(ENPC_Type.class);
    }

    public ENPC_Type getNPC(){
        return npcType;
    }

    public String getType()
    {
        return type;
    }

    public boolean isRepeatable(){
        return repeatable;
    }

    /**
     * The constructors never set both NPC and item, so at most one of the first two branches
     * applies. The fallback switch covers the currency and story entries. FULL_GAME reaches the
     * default and returns null, so callers must handle a missing icon.
     */
    public TextureRegion getTexture(EvoCreoMain instance) {
        TextureRegion output;
        if(isNPC()){
            // Takes the second region of the NPC's world texture array.
            output = npcType.getWorldTextureRegion(instance)[1];
        }
        else if(isItem()){
            output = mItem.getItemTexture(instance);
        }
        else{
            // Currency packs map to fixed tiles of the PRIME_GEMMA sheet, and the story entries
            // reuse an NPC's world texture.
            switch (this){
                case FREE_GEMMA:
                    output = instance.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[7];
                    break;
                case ONE_GEMMA:
                    output = instance.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[0];
                    break;
                case FIVE_GEMMA:
                    output = instance.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[1];
                    break;
                case TWELVE_GEMMA:
                    output = instance.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[2];
                    break;
                case TWENTY_FOUR_GEMMA:
                    output = instance.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[3];
                    break;
                case FIFTY_GEMMA:
                    output = instance.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[5];
                    break;
                case ONE_HUNDERED_GEMMA:
                    output = instance.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[6];
                    break;
                case ALPHITE_EMERGENCE:
                    output = ENPC_Type.SKYDDA.getWorldTextureRegion(instance)[1];
                    break;
                case ASSAULT_SH_BASE:
                    output = ENPC_Type.SHADOWHIVE_BOSS.getWorldTextureRegion(instance)[1];
                    break;
                default:
                    output = null;
            }
        }
        return output;
    }

    public String getDescription(EvoCreoMain instance) {
        // The key is the constant name with a SHOP_ prefix, e.g. SONIC_WARD looks up
        // "SHOP_SONIC_WARD".
        String id = "SHOP_"+toString();
        return instance.mLanguageManager.getString(id);
    }

    /**
     * Tab codes are 1 avatars, 2 items, 3 summons, 4 currency and 5 enabled story entries. Any
     * other code yields an empty array, and GAME entries are never returned. Results keep
     * declaration order, e.g. code 3 gives [CREO_SUMMON, ALT_CREO_SUMMON].
     */
    public static EShopItems[] getItemList(int type) {
        List<EShopItems> requestedList = new ArrayList<EShopItems>();
        EShopItems[] allItems = EShopItems.values();
        for(int i = 0;i < allItems.length;i++){
            EShopItems inventoryItem = allItems[i];
            switch (type){
                case 1:
                    // getType is never null because every constructor call passes a literal, so
                    // contentEquals cannot throw here.
                    if(inventoryItem.getType().contentEquals(AVATAR)){
                        requestedList.add(inventoryItem);
                    }
                    break;
                case 2:
                    if(inventoryItem.getType().contentEquals(ITEM)){
                        requestedList.add(inventoryItem);
                    }
                    break;
                case 3:
                    if(inventoryItem.getType().contentEquals(CREO)){
                        requestedList.add(inventoryItem);
                    }
                    break;
                case 4:
                    if(inventoryItem.getType().contentEquals(CURRENCY)){
                        requestedList.add(inventoryItem);
                    }
                    break;
                case 5:
                    if(inventoryItem.getType().contentEquals(STORY) && inventoryItem.isEnabled()){
                        requestedList.add(inventoryItem);
                    }
                    break;
            }
        }
        return requestedList.toArray(new EShopItems[requestedList.size()]);
    }

    /**
     * Private; read only by the story branch of getItemList.
     */
    private boolean isEnabled() {
        return enabled;
    }

    public int getCost(){
        return cost;
    }

    /**
     * Nonzero only for SUPPORT_CUBE and EXP_CUBE (2000) and the two story entries (300 and 400).
     */
    public int getBonusGems() {
        return bonusGems;
    }

    public String getSKU() {
        // Lowercases the constant name with Locale.US so the id does not change with the device
        // locale, e.g. TWELVE_GEMMA gives "twelve_gemma".
        return toString().toLowerCase(Locale.US);
    }
}
