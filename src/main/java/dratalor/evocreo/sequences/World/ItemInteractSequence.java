/*
 * Runs an item pickup as a three-step timeline: stop the player sprite, store the item in the save
 * and remove it from the item map, then show a found-item dialogue. Each step calls
 * unpauseTimeline on the shared handler when it is done, so the next step can run. The dialogue
 * step waits for the player's touch before it does so. Player control is disabled in the
 * constructor and only re-enabled in onFinish, which also refreshes the prime gemma count and
 * deletes the timeline.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ItemInteractSequence {
    protected static final int PRIME_GEMMA_COUNT = 100;
    protected static final String TAG = "ItemInteractSequence";
    EvoCreoMain mContext;
    TiledMapTileLayer.Cell mTile;
    private EItem_ID mItemID;
    private TimeLineHandler mItemEventSequence;

    public ItemInteractSequence(OverWorldSprite sprite, TiledMapTileLayer.Cell menuItemTile, final EvoCreoMain pMain) {
        mContext = pMain;
        mTile = menuItemTile;
        pMain.mSceneManager.mWorldScene.disableControl();
        mItemID = pMain.mSceneManager.mWorldScene.getTMXMapLoader().getItem(menuItemTile);
        mItemEventSequence = new TimeLineHandler(TAG, false, pMain) {
            public void onFinish() {
                // This runs after every pickup, not only prime gemmas.
                mContext.updatePrimeGemmaCount();
                pMain.mSceneManager.mWorldScene.enableControl();                
                mItemEventSequence.unpauseTimeline();
                mItemEventSequence.deleteTimeline();
            }
        };
        // The order matters because the dialogue names mItemID after acquireItem may have replaced
        // it with a combined gemma stage.
        mItemEventSequence.add(InitiateEvent(sprite));
        mItemEventSequence.add(acquireItem());
        mItemEventSequence.add(acquireDialogue());
        mItemEventSequence.start();
    }

    private TimeLineItem InitiateEvent(final OverWorldSprite pPlayerSprite) {
        return new TimeLineItem() {
            public void procedure() {
                // Clearing actions first halts any movement queued on the sprite before the pickup
                // runs.
                pPlayerSprite.clearActions();
                pPlayerSprite.stopAnimation(EDirections.getSpriteDirection(pPlayerSprite));
                mItemEventSequence.unpauseTimeline();
            }
        };
    }

    private TimeLineItem acquireItem() {
        return new TimeLineItem() {
            public void procedure() {
                switch (mItemID) {
                    case PRIME_GEMMA:
                        // PRIME_GEMMA adds nothing to the save and leaves the tile in place here,
                        // so only the dialogue step follows.
                        break;
                    case ROUH_GEMMA_PIECE:
                        // Combine collected pieces into the next stage of the rough gemma
                        if(mContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_GEMMA_PIECE)) {
                            mItemID = EItem_ID.ROUH_GEMMA_PARTIAL;
                            mContext.mSaveManager.KEY_ITEMS.remove(EItem_ID.ROUH_GEMMA_PIECE);
                        } else if(mContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_GEMMA_PARTIAL)) {
                            mItemID = EItem_ID.ROUH_LINK;
                            mContext.mSaveManager.KEY_ITEMS.remove(EItem_ID.ROUH_GEMMA_PARTIAL);
                        }
                        // For example, with a piece already held, this saves ROUH_GEMMA_PARTIAL
                        // and drops the piece. With only a partial held, it saves ROUH_LINK. With
                        // neither, the new piece itself is saved. A held piece is checked before a
                        // partial.
                        mContext.mSaveManager.addItem(mItemID);
                        mContext.mSceneManager.mWorldScene.getItemMapLoader().removeItem(mTile);
                        break;
                    default:
                        mContext.mSaveManager.addItem(mItemID);
                        mContext.mSceneManager.mWorldScene.getItemMapLoader().removeItem(mTile);
                        break;
                }
                mItemEventSequence.unpauseTimeline();
            }
        };
    }

    private TimeLineItem acquireDialogue() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final String itemDialogue;
                itemDialogue = mContext.mLanguageManager.getString("You_found")
                        + WordUtil.IDNameCaps(mItemID.toString() + "!");
                ArrayList<String> messageList = new ArrayList<String>();
                messageList.add(itemDialogue);
                // The timeline stays paused until the player releases a touch on the dialogue,
                // which lets the handler reach onFinish.
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(messageList, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pOption) {
                        mItemEventSequence.unpauseTimeline();
                    }
                });
            }
        };
    }
}
