/*
 * Completes a prime gemma pickup once the facade's currency call reports back. On success it
 * records a prime gemma for the map captured at pickup, saves the options and asks the facade to
 * update points. The item is removed only if the current map still matches the one captured at
 * pickup; otherwise only the records change. On error the disabled item is enabled again, so it
 * can be picked up later.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.sequences.World.ItemInteractSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

class ItemPickupCurrencyListener implements IUpdateListener {

    final ItemPickupItem pickupItem;
    /**
     * The map index at the moment of pickup, compared with the current map on success.
     */
    private final EMap_ID initialMap;
    /**
     * The loader taken at pickup time; removal and re-enabling both go through this instance.
     */
    private final ItemMapLoader itemLoader;

    ItemPickupCurrencyListener (ItemPickupItem pickupItem , EMap_ID pInitialMap , ItemMapLoader pItemLoader) {
        this.pickupItem = pickupItem;
        this.initialMap = pInitialMap;
        this.itemLoader = pItemLoader;
    }

    @Override
    public void updateSuccess () {
        // Both records use initialMap, the map where the item was picked up, even if the map
        // changed while waiting.
        ItemInteractSequence.getContext(this.pickupItem.interactSequence).mSaveManager.PLAYER_DATA.addPrimeGemma(initialMap);
        ItemInteractSequence.getContext(this.pickupItem.interactSequence).mSaveManager.OPTIONS_PRIME_GEMMA.add(initialMap);
        ItemInteractSequence.getContext(this.pickupItem.interactSequence).mSaveManager.OptionSave();
        ItemInteractSequence.getContext(this.pickupItem.interactSequence).mFacade.updateTapjoyPoints(null);
        // Removal is skipped when the maps differ, because the stored exit tile refers to the
        // initial map.
        if (initialMap.equals(ItemInteractSequence.getContext(this.pickupItem.interactSequence).mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex())){
            // A failed removal is printed and then reported through the facade with the player
            // position, the tile's cell location or a note that it is null, and both map indexes;
            // the currency and records already written stay in place.
            try {
                itemLoader.removeItem(ItemInteractSequence.getExitTile(this.pickupItem.interactSequence));
            }
            catch(Exception pE){
                pE.printStackTrace();
                PlayerWorldSprite tempPlayer = ItemInteractSequence.getContext(this.pickupItem.interactSequence).mSceneManager.mWorldScene.getPlayerSprite();
                Vector2 tempTileLocation = ItemInteractSequence.getContext(this.pickupItem.interactSequence).mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(ItemInteractSequence.getExitTile(this.pickupItem.interactSequence));
                String tempLocation = "Tile location is null! mTile: " + ItemInteractSequence.getExitTile(this.pickupItem.interactSequence);
                if (tempTileLocation != null){
                    tempLocation = " Item x: " + tempTileLocation.x + " Item y: " + tempTileLocation.y;
                }
                ItemInteractSequence.getContext(this.pickupItem.interactSequence).mFacade.sendExceptionMessage(
                        "ItemInteractSequence",
                        "Player x: " + tempPlayer.getX() / 32
                                + " Player y: " + tempPlayer.getY() / 20
                                + " Map: " + tempLocation + " "
                                + ItemInteractSequence.getContext(this.pickupItem.interactSequence).mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() + " init map: " + initialMap, pE);

            }
        }
    }

    @Override
    public void updateError () {
        // Reverses the disable done in ItemPickupItem; nothing is recorded on this path.
        itemLoader.enableItem(ItemInteractSequence.getExitTile(this.pickupItem.interactSequence));
    }
}
