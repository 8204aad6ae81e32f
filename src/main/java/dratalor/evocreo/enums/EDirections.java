/*
 * The four facings of the tile world, plus NONE for "no step". The static helpers turn positions
 * into facings: between two tiles, from a sprite towards a tile, along the legs of a walking path,
 * and the coarser "which way is it mostly" used by the guide arrow. Tiles are 32 pixels wide and 20
 * high, with y growing upwards, so UP means a larger row number. Names come from map properties
 * (spawn and NPC directions) through valueOf.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public enum EDirections {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    NONE,
    ;

    public static final String TAG = "EDirections";

    private static final float TILE_WIDTH = 32.0f;
    private static final float TILE_HEIGHT = 20.0f;

    public EDirections opposite()
    {
        switch (this)
        {
            case UP:
                return DOWN;
            case DOWN:
                return UP;
            case LEFT:
                return RIGHT;
            case RIGHT:
                return LEFT;
            default:
                return NONE;
        }
    }

    public static EDirections opposite(EDirections pDirection)
    {
        return pDirection.opposite();
    }

    /**
     * Facing of one step from tile pFrom to tile pTo (both in tile units). The axis with the larger
     * difference wins, horizontal on a tie, so neighbouring tiles always give their exact side.
     * The same tile gives NONE.
     */
    public static EDirections getDirectionToNextTile(Vector2 pFrom, Vector2 pTo)
    {
        return getDirection(pTo.x - pFrom.x, pTo.y - pFrom.y);
    }

    /**
     * Facing from the sprite's current position towards pTarget (in tile units), e.g. to turn a
     * sprite towards the tile it is about to walk onto or the NPC it talks to. When the sprite
     * already stands on that tile it keeps its facing.
     */
    public static EDirections getDirectionToNextTile(Vector2 pTarget, OverWorldSprite pSprite)
    {
        EDirections direction = getDirection(pTarget.x - pSprite.getX() / TILE_WIDTH, pTarget.y - pSprite.getY() / TILE_HEIGHT);
        if (direction == NONE)
        {
            direction = getSpriteDirection(pSprite);
        }
        return direction;
    }

    /**
     * Like getDirectionToNextTile, but the two axes are compared by their on-screen length in
     * pixels, so the guide arrow points along the longer visible distance; 3 tiles across (96 px)
     * beat 4 tiles up (80 px).
     */
    public static EDirections getDirectionToNextTileByDistance(Vector2 pFrom, Vector2 pTo)
    {
        float dx = (pTo.x - pFrom.x) * TILE_WIDTH;
        float dy = (pTo.y - pFrom.y) * TILE_HEIGHT;
        if (dx == 0 && dy == 0)
        {
            return NONE;
        }
        if (Math.abs(dx) >= Math.abs(dy))
        {
            return dx > 0 ? RIGHT : LEFT;
        }
        return dy > 0 ? UP : DOWN;
    }

    /**
     * The facing the sprite shows now. A frame that shows no facing counts as DOWN, the standing
     * frame, so stopping the sprite in this direction always leaves it on a still frame.
     */
    public static EDirections getSpriteDirection(OverWorldSprite pSprite)
    {
        EDirections direction = pSprite.getDirection();
        return direction == NONE ? DOWN : direction;
    }

    /**
     * Facing of every leg of the path: entry i is the step from waypoint i to waypoint i + 1, and
     * the last entry, which has no following waypoint, is NONE. The array has one entry per
     * waypoint.
     */
    public static EDirections[] getDirectionToNextStepArray(PathModifier.PathArray pPath)
    {
        int size = pPath.getSize();
        EDirections[] directions = new EDirections[Math.max(size, 1)];
        float[] xs = pPath.getCoordinatesX();
        float[] ys = pPath.getCoordinatesY();
        for (int i = 0; i < directions.length; i++)
        {
            if (i + 1 < size)
            {
                directions[i] = getDirection((xs[i + 1] - xs[i]) / TILE_WIDTH, (ys[i + 1] - ys[i]) / TILE_HEIGHT);
            }
            else
            {
                directions[i] = NONE;
            }
        }
        return directions;
    }

    /**
     * Facing of the path leg that starts at pCurrentTile. The tile is matched to the waypoint
     * nearest to it; from the last waypoint the facing of the final leg is kept, so a sprite that
     * has arrived still faces the way it walked. Without a path, a loaded map or a known tile the
     * result is NONE.
     */
    public static EDirections getDirectionToNextStep(EvoCreoMain pMain, PathModifier.PathArray pPath, TiledMapTileLayer.Cell pCurrentTile)
    {
        if (pPath == null || pPath.getSize() < 2 || pCurrentTile == null
                || pMain.mSceneManager.mWorldScene.getTMXMapLoader() == null
                || pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation == null)
        {
            return NONE;
        }
        Vector2 tile = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pCurrentTile);
        if (tile == null)
        {
            return NONE;
        }
        float x = tile.x * TILE_WIDTH;
        float y = tile.y * TILE_HEIGHT;
        float[] xs = pPath.getCoordinatesX();
        float[] ys = pPath.getCoordinatesY();
        int size = pPath.getSize();
        int nearest = 0;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < size; i++)
        {
            float distance = Math.abs(xs[i] - x) / TILE_WIDTH + Math.abs(ys[i] - y) / TILE_HEIGHT;
            if (distance < nearestDistance)
            {
                nearestDistance = distance;
                nearest = i;
            }
        }
        EDirections[] directions = getDirectionToNextStepArray(pPath);
        if (nearest >= size - 1)
        {
            nearest = size - 2;
        }
        return directions[nearest];
    }

    /**
     * Facing of a step of (dx, dy) tiles: the longer axis wins, horizontal on a tie, and no
     * movement gives NONE.
     */
    private static EDirections getDirection(float dx, float dy)
    {
        if (dx == 0 && dy == 0)
        {
            return NONE;
        }
        if (Math.abs(dx) >= Math.abs(dy))
        {
            return dx > 0 ? RIGHT : LEFT;
        }
        return dy > 0 ? UP : DOWN;
    }
}
