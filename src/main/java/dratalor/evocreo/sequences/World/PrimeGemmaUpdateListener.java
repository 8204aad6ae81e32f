package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

/**
 * Completes a prime gemma pickup when an update succeeds. It records the gemma against the original
 * map, saves, and removes the tile only if the player is still on the original map.
 */
class PrimeGemmaUpdateListener implements IUpdateListener {
    final EMap_ID initialMapID;
    final ItemMapLoader itemLoader;
    final ItemInteractSequence owner;

    PrimeGemmaUpdateListener(ItemInteractSequence owner, EMap_ID pInitialMapID, ItemMapLoader pItemLoader) {
        this.owner = owner;
        initialMapID = pInitialMapID;
        itemLoader = pItemLoader;
    }

    public void updateSuccess(final int pValue){
        // The gemma is recorded under initialMapID, the map where it was picked up,
        // so it is stored before the map check.
        owner.mContext.mSaveManager.PLAYER_DATA.addPrimeGemma(initialMapID);
        owner.mContext.mSaveManager.OPTIONS_PRIME_GEMMA.add(initialMapID);
        owner.mContext.mSaveManager.OptionSave();
        owner.mContext.mFacade.updateTapjoyPoints(null);

        // The player left the map before the update arrived, so the tile is no longer on screen
        if(!initialMapID.equals(owner.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex())) {
            return;
        }

        // If removal throws, the error is reported with the player and tile positions rather than
        // rethrown.
        try {
            itemLoader.removeItem(owner.mTile);
        } catch (Exception e) {
            e.printStackTrace();
            PlayerWorldSprite playerSprite = owner.mContext.mSceneManager.mWorldScene.getPlayerSprite();
            Vector2 get = owner.mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(owner.mTile);
            String tileMsg = "Tile location is null! mTile: " + owner.mTile;
            if (get != null){
                // This replaces the "Tile location is null" text rather than appending to it.
                tileMsg = " Item x: " + get.x + " Item y: " + get.y;
            }
            owner.mContext.mFacade.sendExceptionMessage(ItemInteractSequence.TAG, "Player x: " + playerSprite.getX() / 32 + " Player y: " + playerSprite.getY() / 20 + " Map: " +
                    tileMsg + " " + owner.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() + " init map: " + initialMapID, e);

        }
    }

    public void updateError(){
        // On a failed update the tile is enabled again, so the item can be picked up again.
        itemLoader.enableItem(owner.mTile);
       }
}
