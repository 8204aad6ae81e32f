package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the vendor scene atlas, read by VendorAssetManager. Every declared String field
 * is read by reflection and used as both the atlas region name and the key of the manager's texture
 * map, so each value must match its region character for character.
 */
public class VendorSceneImageResources {
    private static VendorSceneImageResources INSTANCE = new VendorSceneImageResources();

    public static VendorSceneImageResources getInstance() {
        return INSTANCE;
    }

    public static final String VENDOR_BACKGROUND = "vendor_background";
    public static final String VENDOR_SCENE_TEXT_BOX = "Vendor Scene Text Box";
    public static final String VENDOR_SELECT = "vendor_select";
    public static final String BUY_AND_SELL_BUTTON = "buy_and_sell_button";
    public static final String VENDOR_DOWN = "vendor_down";
    public static final String VENDOR_UP = "vendor_up";
}
