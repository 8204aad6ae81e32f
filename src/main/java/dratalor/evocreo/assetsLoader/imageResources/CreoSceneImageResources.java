package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Region names of the Creo scene atlas, read by CreoSceneAssetManager. Every declared String field
 * is read by reflection and used as both the atlas region name and the key of the manager's texture
 * map, so each value must match its region character for character.
 */
public class CreoSceneImageResources {
    private static CreoSceneImageResources INSTANCE = new CreoSceneImageResources();

    public static CreoSceneImageResources getInstance() {
        return INSTANCE;
    }

    public static final String CREO_STORAGE_BACKGROUND = "creo_storage_background";
    public static final String CREO_SCENE_TEXT_BOX = "Creo Scene Text Box";
    public static final String CREO_SCENE_OPTION_BOX = "Creo Scene option box";
    public static final String CREO_INDICATOR = "Creo indicator";
    public static final String CREO_STORAGE_HOLDER = "creo_storage_holder";
    public static final String CREO_STORAGE_HP = "creo_storage_HP";
    public static final String CREO_STORAGE_XP = "creo_storage_xp";
}
