/*
 * Shows the world map as a 240×160 scene2d Group: a background image under the tiled map loaded
 * from EMap_ID.WORLD_MAP, plus a name label, a player marker and a slide-in yes/no query box.
 * initMap builds two-way tables between map tiles and map-id strings for the CITY, POV and TRAIL
 * object layers. A tap reaches selectCellAt through the listener attached to tmxMap; it turns
 * pixels into a 15×10 cell and updateSelection turns the cell into selectedMapId and a label.
 * playerLocation and creoLocation go the other way, from a map id to a tile position. touchEnabled
 * is cleared while a query is open, and onDetached releases everything, so the instance must not
 * be used afterwards.
 */
package dratalor.evocreo.sprite.Map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.TMXMap;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Misc.CulledBox;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.HashMap;

import unnamed.MapEntityTouchListener;
import unnamed.MapQueryYesButton;
import unnamed.MapQueryNoButton;
import unnamed.ChainedStatusListener3;

public class MapEntity extends Group {

    public static final String TAG = "MapEntity";

    /**
     * Pixel offset (x, y) of the map name label inside the overlay border.
     */
    private static final int[] mapNameOffset = {10, 6};
    /**
     * Pixel position of the query label inside the select box; the y entry is the label's top
     * edge, because queryText subtracts the label's preferred height from it.
     */
    private static final int[] queryTextOffset = {35, 54};
    private EvoCreoMain mContext;
    private MyScene mScene;

    private TMXMap tmxMap;
    private TMXMapLoader mapLoader;
    private TiledMapTileLayer.Cell selectedCell;

    /**
     * Cell-to-id tables used when a tile is tapped; values are EMap_ID constant names, which
     * updateSelection passes to EMap_ID.valueOf.
     */
    private HashMap<TiledMapTileLayer.Cell,String> cityIdByCell;
    private HashMap<TiledMapTileLayer.Cell,String> povIdByCell;
    private HashMap<TiledMapTileLayer.Cell,String> trailIdByCell;

    /**
     * Id-to-cell tables keyed by EMap_ID.toString(), used to find the tile at which a marker is
     * drawn.
     */
    private HashMap<String, TiledMapTileLayer.Cell> cityCellById;
    private HashMap<String, TiledMapTileLayer.Cell> povCellById;
    private HashMap<String, TiledMapTileLayer.Cell> trailCellById;

    private ShiftLabel mapNameLabel;
    private AnimatedImage playerAvatar;
    private SpriteBox mapSelectBox;
    private CulledBox queryBox;

    private ShiftLabel queryLabel;
    private MenuTextButton yesButton;
    private MenuTextButton noButton;

    private boolean showPlayer;
    private EMap_ID selectedMapId;
    private boolean interactive;
    private Image background;

    /**
     * Static, so every instance shares it; each constructor recomputes it from the current main
     * camera before the avatar is scaled.
     */
    private static float mapScale = Nearest.Scale(.65f, EvoCreoMain.mMainCamera);

    /**
     * Read and written by the listener classes through the static accessors; queryText sets it to
     * false while the yes/no box is shown.
     */
    private boolean touchEnabled;

    /**
     * The map file must be loaded before initUi, because initMap creates a TMXMapLoader for
     * WORLD_MAP, and the touch listener can only be attached after initUi has created tmxMap.
     */
    public MapEntity(MyScene _MyScene, boolean _Interactive, boolean _showPlayer, EvoCreoMain pContext) {
        setSize(240, 160);
        mapScale = Nearest.Scale(.65f, EvoCreoMain.mMainCamera);

        mContext = pContext;
        mScene = _MyScene;
        this.showPlayer = _showPlayer;
        this.interactive = _Interactive;
        EMap_ID.WORLD_MAP.loadMapFile(mContext);
        touchEnabled = true;

        initUi();
        tmxMap.addListener(new MapEntityTouchListener(this, pContext));
    }

    /**
     * Undoes the constructor's loadMapFile and clears and drops every table and actor reference; a
     * second call throws a NullPointerException on the already-nulled tables, and any later
     * selection is ignored by the null check in selectCell.
     */
    public void onDetached() {
        EMap_ID.WORLD_MAP.unloadMap(mContext);
        mapLoader = null;
        tmxMap = null;
        selectedCell = null;

        cityIdByCell.clear();
        povIdByCell.clear();
        trailIdByCell.clear();

        cityIdByCell = null;
        povIdByCell = null;
        trailIdByCell = null;

        cityCellById.clear();
        povCellById.clear();
        trailCellById.clear();

        cityCellById = null;
        povCellById = null;
        trailCellById = null;

        mapNameLabel = null;
        playerAvatar = null;
        mScene = null;
        mapSelectBox = null;
        queryBox = null;
        queryLabel = null;
        yesButton = null;
        noButton = null;
    }

    /**
     * The avatar is attached to tmxMap and scaled only on the first call; later calls just move
     * it. The id is first folded onto its world tile by resolveMapId, then looked up in the city,
     * trail and pov tables in that order. An id found in none of them leaves cell null and the
     * position step fails; the call from initUi is wrapped in a try/catch for that reason.
     */
    public void playerLocation(EMap_ID map_ID) {
        if(!playerAvatar.hasParent()) {
            playerAvatar.setScale(mapScale);
        }
        TiledMapTileLayer.Cell cell = cityCellById.get(resolveMapId(map_ID).toString());
        if (cell == null) {
            cell = trailCellById.get(resolveMapId(map_ID).toString());
        }
        if (cell == null) {
            cell = povCellById.get(resolveMapId(map_ID).toString());
        }
        Vector2 position = mapLoader.mCellLocation.get(cell);

        // Centres the scaled avatar horizontally on a 15-px cell and puts its bottom on the cell's
        // bottom edge; for column 4, row 3 and a 16-px avatar at scale 0.5: x = 60 + 7.5 − 4 =
        // 63.5, truncated to 63, and y = 30.
        int x = (int) (position.x * 15 + 7.5f - playerAvatar.getWidth() * playerAvatar.getScaleX() / 2);
        int y = (int) (position.y * 10);

        if(!playerAvatar.hasParent()) {
            tmxMap.addActor(playerAvatar);
        }
        playerAvatar.setPosition(x, y);

        float[] duration = {7, 7, 7, 7};

        playerAvatar.play(duration, new int[]{1, 0, 1, 2}, -1);
        // Disabled so the marker does not take hits meant for the map tiles beneath it.
        playerAvatar.setTouchable(Touchable.disabled);
    }


    /**
     * These static accessors expose private state to the separate listener and button classes that
     * drive this entity.
     */
    public static EvoCreoMain getMain (MapEntity pMapEntity) {
        return pMapEntity.mContext;
    }

    /**
     * Adds one marker for every map whose wild-encounter data includes this creo. When a map id is
     * in several tables, the later checks overwrite the earlier ones, so trail wins over pov and
     * pov wins over city. No resolveMapId folding is applied here. Maps without a tile get no
     * marker, and markers from earlier calls are never removed.
     */
    public void creoLocation(CreoBase _Creo) {
        for (EMap_ID map : EMap_ID.values()) {
            if (mContext.mWildEncounterManager.getWildLocationData(map, _Creo.getID())) {
                AnimatedImage image = new AnimatedImage(_Creo.getID().getWorldTexture(mContext, _Creo.mAltColor));
                TiledMapTileLayer.Cell cell = null;
                if (cityCellById.get(map.toString()) != null) {
                    cell = cityCellById.get(map.toString());
                }
                if (povCellById.get(map.toString()) != null) {
                    cell = povCellById.get(map.toString());
                }
                if (trailCellById.get(map.toString()) != null) {
                    cell = trailCellById.get(map.toString());
                }
                Vector2 position = mapLoader.mCellLocation.get(cell);
                if (cell != null) {
                    image.setOrigin(0, 0);
                    tmxMap.addActor(image);
                    int x = (int) (position.x * 15 + 7.5f - image.getWidth() * image.getScaleX() / 2);
                    int y = (int) (position.y * 10);
                    image.setPosition(x, y);
                    float duration[] = {7, 7};
                    int frames[] = {0, 1};
                    image.play(duration, frames, -1);
                    image.setTouchable(Touchable.disabled);
                }
            }
        }
    }

    /**
     * Each call removes the previous buttons from the scene's menu group and builds new ones bound
     * to the given listener, so only the latest pair stays registered. Map touch stays disabled
     * until something calls setTouchEnabled.
     */
    public void queryText(String message, OnTouchListener listener) {
        touchEnabled = false;
        mScene.mMenuGroup.remove(noButton);
        mScene.mMenuGroup.remove(yesButton);
        queryLabel.setText(message);
        queryLabel.setWrap(true);
        // Wrap width is three quarters of the select box width, multiplied by the label's scale.
        queryLabel.setWidth(mapSelectBox.getWidth() * queryLabel.getScaleX() * 0.75f);
        // Keeps the text's top at y 54: a label with preferred height 20 is placed at y 34, so
        // extra wrapped lines grow downwards.
        queryLabel.setY(queryTextOffset[1] - queryLabel.getPrefHeight());
        {
            TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
            // Element 0 of the region array is the released look and element 1 the pressed look.
            TextureRegion texture[] = mContext.mAssetManager.mMapAssets.mTiledTexture.get("map_button_left");
            style.up = new TextureRegionDrawable(texture[0]);
            style.down = new TextureRegionDrawable(texture[1]);
            style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);

            style.checked = GeneralMethods.getcheckedTexture(style, mContext);
            style.font = mContext.mAssetManager.mFont;
            style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
            yesButton = new MapQueryYesButton(this,mContext.mLanguageManager.getString("YesLabel"), style, mContext, listener);
        }
        {
            TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
            TextureRegion texture[] = mContext.mAssetManager.mMapAssets.mTiledTexture.get("map_button_right");
            style.up = new TextureRegionDrawable(texture[0]);
            style.down = new TextureRegionDrawable(texture[1]);
            style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);

            style.checked = GeneralMethods.getcheckedTexture(style, mContext);
            style.font = mContext.mAssetManager.mFont;
            style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
            noButton = new MapQueryNoButton(this, mContext.mLanguageManager.getString("NoLabel"), style, mContext, listener);
        }

        // The two buttons sit side by side along the bottom of the query box, with the no button
        // starting where the yes button ends.
        yesButton.setPosition(0, 0);
        noButton.setPosition(yesButton.getWidth(), 0);
        queryBox.addActor(yesButton);
        queryBox.addActor(noButton);
        mScene.mMenuGroup.add(noButton);
        mScene.mMenuGroup.add(yesButton);

        // Both boxes are slid into view, and the select box is moved to the front so it is drawn
        // above the map markers.
        queryBox.showBoxY();
        mapSelectBox.showBoxY();
        EvoCreoMain.trace();
        mapSelectBox.toFront();
    }

    public static MyScene getBackMenu(MapEntity mapEntity) {
        return mapEntity.mScene;
    }


    public static boolean isQueryAllowed(MapEntity mapEntity) {
        return mapEntity.interactive;
    }

    /**
     * Everything here hangs off tmxMap, so initMap must run first. The avatar is created here but
     * only attached by playerLocation.
     */
    private void initUi() {
        initMap();
        GroupImage texture_border = new GroupImage(mContext.mAssetManager.mMapAssets.mTexture.get("map_overlay"),
                                             mContext);
        tmxMap.addActor(texture_border);
        // Placeholder text until updateSelection sets the name of a tapped tile.
        mapNameLabel = new ShiftLabel("Zenith Map", mContext.blackLabelStyle, mContext);
        mapNameLabel.setPosition(mapNameOffset[0], mapNameOffset[1]);
        mapNameLabel.setOrigin(0, 0);
        texture_border.addActor(mapNameLabel);

        playerAvatar = new AnimatedImage(mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(mContext));
        playerAvatar.setTouchable(Touchable.disabled);
        playerAvatar.setOrigin(0, 0);


        mapSelectBox = new SpriteBox(0, 0, mContext.mAssetManager.mMapAssets.mTexture.get("map_overlay_select"), mScene, mContext);
        queryBox = new CulledBox(0, (int)mapSelectBox.getHeight(), mapSelectBox, mContext.mAssetManager.mMapAssets.mTexture.get("map_button_left"), mScene, mContext);
        tmxMap.addActor(mapSelectBox);
        // Right-aligned against the 240-px group width and placed one full height below the bottom
        // edge, so it stays out of view until showBoxY is called.
        mapSelectBox.setPosition((int)(240-mapSelectBox.getWidth()), -mapSelectBox.getHeight());
        // Puts the query box in the top-right corner of the select box.
        queryBox.setPosition((int)(mapSelectBox.getWidth()-queryBox.getWidth()), mapSelectBox.getHeight()-queryBox.getHeight());

        queryLabel = new ShiftLabel("",mContext.blackLabelStyle, mContext);
        queryLabel.setPosition(queryTextOffset[0], queryTextOffset[1]);

        queryLabel.setColor(GameConstants.COLOR_WHITE_TEXT);

        mapSelectBox.addActor(queryBox);
        mapSelectBox.addActor(queryLabel);

        // Places the player on the world tile for the map the world scene currently has loaded;
        // any failure only prints a stack trace, so the map still opens without the avatar.
        try {
            if (showPlayer)
                playerLocation(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Loads the world map and builds the cell/map-id lookup tables
    private void initMap() {
        background = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Worldmap Background"));
        mapLoader = new TMXMapLoader(EMap_ID.WORLD_MAP, EvoCreoMain.mMainCamera, mContext);
        tmxMap = mapLoader.mTMXMap;
        addActor(background);
        addActor(tmxMap);

        // 15 and 10 are the tile width and height in pixels; selectCell and both marker methods
        // use the same numbers, so they must change together.
        cityIdByCell = mapLoader.getObjectPropertyMap("CITY", 15, 10);
        povIdByCell = mapLoader.getObjectPropertyMap("POV", 15, 10);
        trailIdByCell = mapLoader.getObjectPropertyMap("TRAIL", 15, 10);

        cityCellById = mapLoader.getObjectPropertyMapReversed("CITY", 15, 10);
        povCellById = mapLoader.getObjectPropertyMapReversed("POV", 15, 10);
        trailCellById = mapLoader.getObjectPropertyMapReversed("TRAIL", 15, 10);

        // The constructor fails with this exception when the map has no CITY objects.
        if(cityCellById.keySet().size() == 0) {
            throw new IllegalArgumentException("There must be at least one city tile!");
        }
    }

    public static EMap_ID getTargetMapIndex(MapEntity mapEntity) {
        return mapEntity.selectedMapId;
    }

    public static SpriteBox getMapSelectBox(MapEntity mapEntity) {
        return mapEntity.mapSelectBox;
    }

    public static ShiftLabel getInfoLabel(MapEntity mapEntity) {
        return mapEntity.queryLabel;
    }

    public static boolean isTouchEnabled(MapEntity mapEntity) {
        return mapEntity.touchEnabled;
    }

    public static void setTouchEnabled(MapEntity mapEntity, boolean b) {
        mapEntity.touchEnabled = b;
    }

    /**
     * Selects the map tile under the given point.
     *
     * @param x x coordinate in map pixels
     * @param y y coordinate in map pixels
     */
    public static void startBoxTouch(MapEntity mapEntity, float x, float y) {
        mapEntity.selectCell(x, y);
    }

    /**
     * Integer division turns pixels into cell indices on layer 0; for example, (47, 23) becomes
     * cell (3, 2). A point outside the layer gives a null cell, which updateSelection treats as an
     * empty tile.
     */
    private void selectCell(float x, float y) {
        if(mapLoader != null) {
            selectedCell = mapLoader.getTMXMapLayer(0).getCell((int) (x / 15), (int) (y / 10));
            updateSelection(selectedCell);
        }
    }

    /**
     * The id is cleared first, so tapping an empty tile deselects while the label keeps the last
     * name. Cities win over POVs and POVs win over trails. EMap_ID.valueOf throws if a tile's
     * property is not a constant name.
     */
    private void updateSelection(TiledMapTileLayer.Cell selected) {
        selectedMapId = null;
        if(cityIdByCell.get(selected) != null) {
            selectedMapId = EMap_ID.valueOf(cityIdByCell.get(selected));
            mapNameLabel.setText(WordUtil.IDMap(cityIdByCell.get(selected)));
        } else if (povIdByCell.get(selected) != null) {
            selectedMapId = EMap_ID.valueOf(povIdByCell.get(selected));
            mapNameLabel.setText(WordUtil.IDMap(povIdByCell.get(selected)));
        } else if(trailIdByCell.get(selected) != null) {
            selectedMapId = EMap_ID.valueOf(trailIdByCell.get(selected));
            mapNameLabel.setText(WordUtil.IDMap(trailIdByCell.get(selected)));
        }
        mapNameLabel.setOrigin(0 ,0);

    }

    /**
     * Hides the query box along the Y axis and passes the caller's listener wrapped in a
     * ChainedStatusListener3 bound to this entity.
     */
    public void hideMapQueryText(OnStatusUpdateListener updateListener) {
        queryBox.hideBoxY(false, true, new ChainedStatusListener3(this,updateListener));
    }

    /**
     * Folds sub-maps and interiors onto the id of the world-map tile that stands for them; for
     * example, CLASSROOM_2 becomes ELECTRON_METRO and TREASURE_ISLAND_5 becomes TREASURE_ISLAND_1.
     * Ids with no case, ODLA_CLIFF included, come back unchanged. A new interior map needs a case
     * here, or playerLocation cannot find a tile for it.
     */
    private EMap_ID resolveMapId(EMap_ID mapID)
    {
        switch (mapID)
        {
            case ODLA_CLIFF:
                mapID = EMap_ID.ODLA_CLIFF;
                break;
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            case PARK_SECRET_1:
            case PARK_SECRET_2:
                mapID = EMap_ID.ZENITH_PARK_1;
                break;
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_WONDERS_8:
                mapID = EMap_ID.CAVE_OF_WONDERS_1;
                break;
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
            case TREASURE_ISLAND_SECRET:
                mapID = EMap_ID.TREASURE_ISLAND_1;
                break;
            case CAVE_OF_THE_WINDS_2:
                mapID = EMap_ID.CAVE_OF_THE_WINDS_1;
                break;
            case SUM_TUNNEL_2:
            case SUM_TUNNEL_3:
            case SUM_TUNNEL_4:
                mapID = EMap_ID.SUM_TUNNEL_1;
                break;
            case FARLIG_VOLCANO_2:
            case FARLIG_VOLCANO_3:
            case FARLIG_VOLCANO_4:
            case FARLIG_SECRET_1:
            case FARLIG_SECRET_2:
                mapID = EMap_ID.FARLIG_VOLCANO_1;
                break;
            case KOPPLA_CAVE_2:
            case KOPPLA_CAVE_3:
            case KOPPLA_CAVE_4:
            case KOPPLA_CAVE_5:
                mapID = EMap_ID.KOPPLA_CAVE_1;
                break;
            case HALLA_OFFICE:
            case ELECTRON_ARENA:
            case ELECTRON_EVOCO:
            case ELECTRON_TOME_SHOP:
            case ZENITH_SCHOOL:
            case CLASSROOM_1:
            case CLASSROOM_2:
            case CLASSROOM_3:
            case ZENITH_MUSEUM:
            case HOME5:
            case HOME6:
            case HOME23:
                mapID = EMap_ID.ELECTRON_METRO;
                break;
            // The SKY and TUNNEL maps are all placed on the CAVE_OF_WONDERS_1 tile.
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
            case TUNNEL_1:
            case TUNNEL_2:
            case TUNNEL_3:
            case TUNNEL_4:
            case TUNNEL_5:
            case TUNNEL_6:
            case TUNNEL_7:
                mapID = EMap_ID.CAVE_OF_WONDERS_1;
                break;
            case ODLA_SECRET:
            case MY_HOME:
            case MY_BEDROOM:
            case HOME2:
                mapID = EMap_ID.ODLA_TOWN;
                break;
            case SILICON_SECRET:
            case LANOS_OFFICE:
            case LANOS_RECEPTION:
            case GOLGO_FARM:
                mapID = EMap_ID.SILICON_VALLEY;
                break;
            case FIFTY_ACRE_WOODS_SECRET:
                mapID = EMap_ID.FIFTY_ACRE_WOODS;
                break;
            case CARBON_SECRET:
            case CARBON_ARENA:
            case CARBON_EVOCO:
            case CARBON_TOME_SHOP:
            case NAJA_FARM:
            case CARBON_LAB:
            case HOME3:
            case HOME4:
                mapID = EMap_ID.CARBON_CITY;
                break;
            case ROUH_SECRET_1:
            case ROUH_SECRET_2:
                mapID = EMap_ID.ROUH_CEMETERY;
                break;
            case FORTUNA_SECRET_1:
            case FORTUNA_SECRET_2:
            case COLISEUM:
            case FORTUNA_EVOCO:
            case FORTUNA_TOME_SHOP:
            case HOME13:
            case HOME14:
            case HOME20:
            case HOME21:
                mapID = EMap_ID.FORTUNA_CITY;
                break;
            case PLANTAE_ARENA:
            case PLANTAE_EVOCO:
            case REGINA_OFFICE:
            case ODLARE_FARM:
            case HOME1:
                mapID = EMap_ID.PLANTAE_VILLAGE;
                break;
            case HYDRO_ARENA:
            case HYDRO_EVOCO:
            case SEADRAKE_FARM:
            case HYDRO_LAB:
            case HOME7:
            case HOME8:
                mapID = EMap_ID.HYDRO_CITY;
                break;
            case MANTLE_ARENA:
            case MANTLE_EVOCO:
            case MANTLE_TOME_SHOP:
            case HOME9:
            case HOME10:
                mapID = EMap_ID.MANTLE_BOROUGH;
                break;
            case ATMOS_ARENA:
            case ATMOS_EVOCO:
            case ATMOS_TOME_SHOP:
            case ATMOS_LAB:
            case HOME11:
            case HOME12:
            case HOME16:
            case HOME17:
                mapID = EMap_ID.ATMOS_CITY;
                break;
            // HYDRO_TOME_SHOP is placed on the TRAIL_14 tile, not on HYDRO_CITY like the other
            // Hydro interiors.
            case HYDRO_TOME_SHOP:
                mapID = EMap_ID.TRAIL_14;
                break;
            case ALPHITE_TOWER1:
            case ALPHITE_TOWER2:
            case ALPHITE_TOWER3:
            case ALPHITE_TOWER4:
            case ALPHITE_TOWER5:
                mapID = EMap_ID.ALPHITE_TOWER;
                break;
            case HOME15:
                mapID = EMap_ID.MUERTE_TOWN;
                break;
            case HOME18:
            case HOME19:
            case HOME22:
                mapID = EMap_ID.MAGNA_TOWN;
                break;
            default:
                break;
        }
        return mapID;
    }

    public static CulledBox getQueryBox(MapEntity mapEntity) {
        return mapEntity.queryBox;
    }
}
