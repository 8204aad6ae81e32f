/*
 * Carries out the pickup step of an item interaction timeline: it reads the item ID from the
 * sequence, adds it to the save data, removes it from the world map and then unpauses the
 * timeline. Prime gemmas instead pay currency through the facade and leave the rest to
 * ItemPickupCurrencyListener. Gemma pieces are merged with a piece the player already holds.
 */
package unnamed;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.sequences.World.ItemInteractSequence;

public class ItemPickupItem extends TimeLineItem{

    /**
     * Package-visible so ItemPickupCurrencyListener can reach this sequence's context, exit tile
     * and timeline.
     */
    final ItemInteractSequence interactSequence;

    public ItemPickupItem (ItemInteractSequence pItemInteractSequence) {
        super();
        this.interactSequence = pItemInteractSequence;
    }

    @Override
    public void procedure ()
    {

        switch (ItemInteractSequence.getItemID(interactSequence)) {
            case PRIME_GEMMA:
                // The item is only disabled here; ItemPickupCurrencyListener removes it on success
                // or enables it again on error.
                ItemInteractSequence.getContext(this.interactSequence).mSceneManager.mWorldScene.getItemMapLoader().disableItem(ItemInteractSequence.getExitTile(interactSequence));
                ItemMapLoader itemLoader = ItemInteractSequence.getContext(this.interactSequence).mSceneManager.mWorldScene.getItemMapLoader();
                // The map index is captured now so the listener can tell whether the player left
                // this map before the currency call reported back.
                EMap_ID pInitialMap = ItemInteractSequence.getContext(this.interactSequence).mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
                ItemInteractSequence.getContext(this.interactSequence).mFacade.addCurrency(100, new ItemPickupCurrencyListener(this, pInitialMap, itemLoader));
                break;
            case ROUH_GEMMA_PIECE:
                // Holding a piece turns this pickup into a partial, and holding a partial turns it
                // into a link, so two pieces give a partial and a third gives the link; the held
                // key item that was combined is removed.
                if (ItemInteractSequence.getContext(this.interactSequence).mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_GEMMA_PIECE)) {
                    ItemInteractSequence.setItemID(interactSequence, EItem_ID.ROUH_GEMMA_PARTIAL);
                    ItemInteractSequence.getContext(this.interactSequence).mSaveManager.KEY_ITEMS.remove(EItem_ID.ROUH_GEMMA_PIECE);
                }
                else if (ItemInteractSequence.getContext(this.interactSequence).mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_GEMMA_PARTIAL)) {
                    ItemInteractSequence.setItemID(interactSequence, EItem_ID.ROUH_LINK);
                    ItemInteractSequence.getContext(this.interactSequence).mSaveManager.KEY_ITEMS.remove(EItem_ID.ROUH_GEMMA_PARTIAL);
                }
                ItemInteractSequence.getContext(this.interactSequence).mSaveManager.addItem(ItemInteractSequence.getItemID(interactSequence));
                ItemInteractSequence.getContext(this.interactSequence).mSceneManager.mWorldScene.getItemMapLoader().removeItem(ItemInteractSequence.getExitTile(interactSequence));
                break;
            default:
                ItemInteractSequence.getContext(this.interactSequence).mSaveManager.addItem(ItemInteractSequence.getItemID(interactSequence));
                ItemInteractSequence.getContext(this.interactSequence).mSceneManager.mWorldScene.getItemMapLoader().removeItem(ItemInteractSequence.getExitTile(interactSequence));
                break;
        }

        // Runs as soon as addCurrency returns, so for prime gemmas the timeline resumes whether or
        // not the listener has fired yet.
        ItemInteractSequence.getTimeLine(this.interactSequence).unpauseTimeline();
    }
}
