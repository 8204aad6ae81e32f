/*
 * Walkability of the current world map for path finding. generatePathMap marks every tile covered
 * by a COLLIDE or BLOCK rectangle as a wall; exit tiles stay open, so a walk can reach them and
 * start the map exit. On top of the walls, the tiles that the map's NPCs and active creos stand on
 * or move between block as well, and so does the tile of an item not yet picked up (the lists
 * InteractHandler answers an action toward, so a walk stops beside them and faces them), except
 * while IS_NPC_WALKING is set, when a cutscene walks an NPC through the others. Ground crossed on a
 * creo (water, lava, sky, canyon: ELocation_Type.mountable) is kept apart: a walk
 * (AStarPathLoader) stays on the kind of ground it starts on, and the traverse
 * sequence takes the player across the border. The search itself reads the map through
 * getPathFinderMap (unnamed.BlockedTileMap) and getCostFunction (unnamed.ZeroCostFunction).
 */
package dratalor.evocreo.path.astar;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;

import java.util.List;

import unnamed.BlockedTileMap;
import unnamed.ZeroCostFunction;

public class AstarPathMap {
    /**
     * Raised by cutscenes while they walk an NPC, and lowered by the walk's listener; meanwhile
     * NPCs, creos and items do not block paths.
     */
    public static boolean IS_NPC_WALKING = false;

    private static final float TILE_WIDTH = 32.0f;
    private static final float TILE_HEIGHT = 20.0f;

    private TMXMapLoader mMapLoader;
    private List<NPCWorldSprite> mNPCSprites;
    /** The world scene's active creo sprites and item tiles of this map, read when the map loaded. */
    private List<CreoWorldSprite> mCreoSprites;
    private List<TiledMapTileLayer.Cell> mItemTiles;
    /** Walls, indexed [column][row]. */
    private boolean[][] mWalls;
    /** Ground crossed on a creo, indexed [column][row]. */
    private boolean[][] mRiddenGround;
    private int mWidth;
    private int mHeight;
    private IPathFinderMap<TiledMapTileLayer> mPathFinderMap;
    private ICostFunction<TiledMapTileLayer> mCostFunction;

    public AstarPathMap(TMXMapLoader pMapLoader, List<NPCWorldSprite> pNPCSprites, EvoCreoMain pContext) {
        mMapLoader = pMapLoader;
        mNPCSprites = pNPCSprites;
        mCreoSprites = pContext.mSceneManager.mWorldScene.getCreoMapLoader().getActiveCreoSprites();
        mItemTiles = pContext.mSceneManager.mWorldScene.getItemMapLoader().getActiveItemTiles();
        mPathFinderMap = new BlockedTileMap(this);
        mCostFunction = new ZeroCostFunction(this);
    }

    /**
     * Builds the wall grid from the map loader's collide and block tiles.
     */
    public AstarPathMap generatePathMap() {
        TiledMapTileLayer ground = mMapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER);
        mWidth = ground.getWidth();
        mHeight = ground.getHeight();
        mWalls = new boolean[mWidth][mHeight];
        markWalls(mMapLoader.getCollideTiles(), true);
        markWalls(mMapLoader.getBlockTiles(), true);
        markWalls(mMapLoader.getExitTiles(), false);
        mRiddenGround = new boolean[mWidth][mHeight];
        for (int x = 0; x < mWidth; x++) {
            for (int y = 0; y < mHeight; y++) {
                mRiddenGround[x][y] = mMapLoader.getLocationType(ground.getCell(x, y)).mountable();
            }
        }
        return this;
    }

    private void markWalls(List<TiledMapTileLayer.Cell> pCells, boolean pWall) {
        if (pCells == null) {
            return;
        }
        for (int i = 0; i < pCells.size(); i++) {
            Vector2 location = mMapLoader.mCellLocation.get(pCells.get(i));
            if (location != null && isInside((int) location.x, (int) location.y)) {
                mWalls[(int) location.x][(int) location.y] = pWall;
            }
        }
    }

    /**
     * True outside the map, on a wall and, unless IS_NPC_WALKING, under an NPC or an active creo or
     * on an item not yet picked up. pLayer is the ground layer the coordinates belong to.
     */
    public boolean isBlocked(int pX, int pY, TiledMapTileLayer pLayer) {
        if (isBlockedNonInteract(pX, pY, pLayer)) {
            return true;
        }
        return !IS_NPC_WALKING && (isSpriteTile(mNPCSprites, pX, pY) || isSpriteTile(mCreoSprites, pX, pY) || isItemTile(pX, pY));
    }

    /**
     * True outside the map and on walls only: the tiles nothing stands on that could answer an
     * interaction, such as a counter between the player and a clerk.
     */
    public boolean isBlockedNonInteract(int pX, int pY, TiledMapTileLayer pLayer) {
        return mWalls == null || !isInside(pX, pY) || mWalls[pX][pY];
    }

    /**
     * An NPC or creo covers the tiles under both corners of its 32 x 20 footprint, so one walking
     * between two tiles blocks both.
     */
    private boolean isSpriteTile(List<? extends OverWorldSprite> pSprites, int pX, int pY) {
        if (pSprites == null) {
            return false;
        }
        for (int i = 0; i < pSprites.size(); i++) {
            OverWorldSprite sprite;
            try {
                sprite = pSprites.get(i);
            } catch (IndexOutOfBoundsException e) {
                // The list shrank on the render thread during a background search.
                return false;
            }
            if (sprite == null || !sprite.isVisible()) {
                continue;
            }
            int left = (int) (sprite.getX() / TILE_WIDTH);
            int right = (int) ((sprite.getX() + TILE_WIDTH - 1) / TILE_WIDTH);
            int bottom = (int) (sprite.getY() / TILE_HEIGHT);
            int top = (int) ((sprite.getY() + TILE_HEIGHT - 1) / TILE_HEIGHT);
            if (pX >= left && pX <= right && pY >= bottom && pY <= top) {
                return true;
            }
        }
        return false;
    }

    /** An item's tile blocks until the item is picked up (it then leaves the active item tiles). */
    private boolean isItemTile(int pX, int pY) {
        List<TiledMapTileLayer.Cell> cells = mItemTiles;
        TMXMapLoader mapLoader = mMapLoader;
        return cells != null && mapLoader != null
                && cells.contains(mapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER).getCell(pX, pY));
    }

    /**
     * True on ground that is crossed on a creo with the matching ability.
     */
    public boolean isRiddenGround(int pX, int pY) {
        boolean[][] ridden = mRiddenGround;
        return ridden != null && isInside(pX, pY) && ridden[pX][pY];
    }

    private boolean isInside(int pX, int pY) {
        return pX >= 0 && pY >= 0 && pX < mWidth && pY < mHeight;
    }

    /** True when this is the walkability of the map pMapLoader loaded. */
    public boolean isMapOf(TMXMapLoader pMapLoader) {
        return mMapLoader == pMapLoader && mWalls != null;
    }

    public IPathFinderMap<TiledMapTileLayer> getPathFinderMap() {
        return mPathFinderMap;
    }

    public ICostFunction<TiledMapTileLayer> getCostFunction() {
        return mCostFunction;
    }

    /**
     * After this every tile counts as blocked.
     */
    public void delete() {
        mWalls = null;
        mRiddenGround = null;
        mNPCSprites = null;
        mCreoSprites = null;
        mItemTiles = null;
        mMapLoader = null;
    }
}
