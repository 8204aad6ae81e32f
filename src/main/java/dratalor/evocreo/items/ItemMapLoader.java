/*
 * Places the items that lie on a tiled map and keeps them in step with the save data, the
 * sibling of CreoMapLoader for ITEM objects. load works out the active item cells (the map's item
 * cells less those saved as picked up in MAP_ITEMS, and a prime gemma already collected) and
 * builds an image of the item's icon on each; attachItemSprites adds the images to the map.
 * removeItem takes a picked-up item off the map and records its cell as {row, column, map ID}, the
 * form MAP_CREO_DORMANT uses. While a prime gemma waits for the server, its cell is disabled and
 * enabled again on failure.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemMapLoader
{
    protected static final String TAG = "ItemMapLoader";

    private EvoCreoMain mContext;
    private TMXMapLoader tmxMapLoader;
    private ArrayList<Cell> activeItemTiles;
    private HashMap<Cell, Image> itemSprites;

    public ItemMapLoader(TMXMapLoader pTMXMapLoader, EvoCreoMain pContext)
    {
        mContext = pContext;
        tmxMapLoader = pTMXMapLoader;
        activeItemTiles = new ArrayList<Cell>();
        itemSprites = new HashMap<Cell, Image>();
    }

    public void load()
    {
        EMap_ID mapID = tmxMapLoader.getMapIndex();
        ArrayList<Cell> removedCells = new ArrayList<Cell>();
        ArrayList<String[]> itemCells = mContext.mSaveManager.MAP_ITEMS;
        for (int i = 0, j = itemCells.size(); i < j; i++)
        {
            if (EMap_ID.valueOf(itemCells.get(i)[2]).equals(mapID))
            {
                removedCells.add(tmxMapLoader.getTMXMapLayer(0).getCell(Integer.parseInt(itemCells.get(i)[1]), Integer.parseInt(itemCells.get(i)[0])));
            }
        }

        activeItemTiles.clear();
        activeItemTiles.addAll(tmxMapLoader.getItemTiles());
        activeItemTiles.removeAll(removedCells);
        // A prime gemma is collected once: a map already in the collected list keeps it hidden.
        boolean primeGemmaTaken = mContext.mSaveManager.PLAYER_DATA != null
                && mContext.mSaveManager.PLAYER_DATA.getPrimeGemma().contains(mapID);
        for (int i = activeItemTiles.size() - 1; i >= 0; i--)
        {
            Cell cell = activeItemTiles.get(i);
            EItem_ID itemID = tmxMapLoader.getItem(cell);
            if (primeGemmaTaken && itemID.equals(EItem_ID.PRIME_GEMMA))
            {
                activeItemTiles.remove(i);
                continue;
            }
            Image itemSprite = new Image(itemID.getItemTexture(mContext));
            Vector2 location = tmxMapLoader.mCellLocation.get(cell);
            itemSprite.setPosition((int) (location.x * 32.0f + 16.0f - itemSprite.getWidth() / 2f),
                    (int) (location.y * 20.0f));
            itemSprites.put(cell, itemSprite);
        }
    }

    public void attachItemSprites()
    {
        for (Cell cell : activeItemTiles)
        {
            tmxMapLoader.mTMXMap.addActor(itemSprites.get(cell));
        }
    }

    /**
     * The item on the cell was picked up: it leaves the map and the cell is saved so it stays
     * empty on later loads.
     */
    public void removeItem(Cell pCell)
    {
        activeItemTiles.remove(pCell);
        Image itemSprite = itemSprites.remove(pCell);
        if (itemSprite != null)
        {
            itemSprite.remove();
        }
        Vector2 location = tmxMapLoader.mCellLocation.get(pCell);
        if (location != null)
        {
            mContext.mSaveManager.MAP_ITEMS.add(new String[]{Integer.toString((int) location.y),
                    Integer.toString((int) location.x), tmxMapLoader.getMapIndex().toString()});
        }
    }

    /** The cell's item can no longer be picked up, and is hidden, until enableItem. */
    public void disableItem(Cell pCell)
    {
        activeItemTiles.remove(pCell);
        if (itemSprites.get(pCell) != null)
        {
            itemSprites.get(pCell).setVisible(false);
        }
    }

    /** Undoes disableItem for an item still on the map. */
    public void enableItem(Cell pCell)
    {
        if (itemSprites.get(pCell) != null)
        {
            if (!activeItemTiles.contains(pCell))
            {
                activeItemTiles.add(pCell);
            }
            itemSprites.get(pCell).setVisible(true);
        }
    }

    /** Hides or shows the images of the items that can be picked up. */
    public void hideItems(boolean pHide)
    {
        for (Cell cell : activeItemTiles)
        {
            itemSprites.get(cell).setVisible(!pHide);
        }
    }

    public ArrayList<Cell> getActiveItemTiles()
    {
        return activeItemTiles;
    }
}
