/*
 * Handles the player stepping on a teleport tile by switching off control and random encounters,
 * checking the party for a creo whose active ability is TELEPORT, and reading the tile's exit
 * properties. Without such a creo the timeline only shows an error dialogue. With one, it asks the
 * player to confirm, then either opens the world map scene in teleport mode or starts an
 * AbilityTeleportSequence to a map and exit number. The timeline's onFinish gives back control,
 * touch and encounters and deletes the timeline.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.Iterator;

public class TeleportInteractSequence
{
    private static final String TAG = TeleportInteractSequence.class.getSimpleName();
    private TMXMapLoader mTMXmapLoader;
    private TimeLineHandler mTeleportSequence;
    private EvoCreoMain mContext;
    protected CreoWorldSprite mTraversalCreoSprite;
    /**
     * TELEPORT_EXIT value that selects the world map screen instead of a direct teleport; compared
     * case-sensitively.
     */
    public final static String WORLD = "WORLD";
    /**
     * Set by the select box: result 0 means no and 1 means yes, and any other result leaves it
     * false.
     */
    private boolean mQueryAccepted;

    public TeleportInteractSequence(TiledMapTileLayer.Cell pTeleportCell,final EvoCreoMain pMain)
    {
        mContext = pMain;
        PlayerWorldSprite mPlayer = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        // Suspended here and restored only in the timeline's onFinish.
        mPlayer.setIsFreeForEncounter(false);
        pMain.mSceneManager.mWorldScene.disableControl();
        mTMXmapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        mTeleportSequence = new TimeLineHandler(TAG,false,pMain)
        {
            @Override
            public void onFinish()
            {
                pMain.mSceneManager.mWorldScene.enableControl();
                pMain.mSceneManager.mWorldScene.enableTouch();
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);

                mTeleportSequence.deleteTimeline();
            }
        };

        /**
         * Loop through player party to find teleporter
         */
        boolean mFound = false;
        // Null party slots are skipped, and the search stops at the first creo with TELEPORT
        // active.
        for (Creo pCreo : mContext.mSaveManager.PLAYER_CREO_PARTY)
        {
            if(pCreo != null && pCreo.mAbilityActive.equals(ECreo_Abilities.TELEPORT))
            {
                mFound = true;
                break;
            }
        }

        /**
         * Find Exit location on TIled Map cell
         */
        MapProperties mTeleportProperties = mTMXmapLoader.getTeleportExitMap().get(pTeleportCell);
        // The cell's properties come from the loader's teleport exit map; TELEPORT_EXIT and OUT
        // are read as strings and stay null if absent.
        Iterator<String> mKeyIterator = mTeleportProperties.getKeys();
        String mIntent = null;
        String mOut = null;
        while(mKeyIterator.hasNext())
        {
            String mKey = mKeyIterator.next();
            if(mKey.contentEquals("TELEPORT_EXIT"))
            {
                mIntent = mTeleportProperties.get(mKey, String.class);
            }

            if(mKey.contentEquals("OUT"))
            {
                mOut = mTeleportProperties.get(mKey, String.class);
            }
        }

        // Without a teleporter the query and the teleport are never queued.
        if(!mFound)
        {
            mTeleportSequence.add(printError());
        }
        else
        {
            mTeleportSequence.add(QueryAbility());
            // A null TELEPORT_EXIT also takes the local branch, so local teleports need
            // TELEPORT_EXIT to name an EMap_ID constant and OUT to be an integer string.
            if(mIntent!=null && mIntent.contentEquals(WORLD))
            {
                mTeleportSequence.add(goToMap());
            }
            else
            {
                mTeleportSequence.add(localTeleport(mIntent,mOut));
            }
        }

        mTeleportSequence.start();

    }

    private TimeLineItem QueryAbility()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("TeleportQuery"));
                mContext.mSceneManager.mNotificationScene.showSelectBox(new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int result)
                    {
                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        switch (result)
                        {
                            case 0:
                                mQueryAccepted =false;
                                break;
                            case 1:
                                mQueryAccepted =true;
                                break;
                        }
                        // The choice is applied only after the text box has hidden; on decline the
                        // timeline is moved to its end before resuming, instead of going on to the
                        // teleport step.
                        mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                if(!mQueryAccepted)
                                {
                                    mTeleportSequence.setTimerToEnd();
                                }
                                mTeleportSequence.unpauseTimeline();
                            }
                        });
                    }
                });
            }
        };
    }

    private TimeLineItem goToMap()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Its background callback puts the map scene in teleport mode, creates it, and
                // then resumes the load sequence's own timeline if one was passed.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mMapScene,mContext,false,false, false, true)
                {
                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler mTimeLineObject)
                    {
                        mContext.mSceneManager.mMapScene.setTeleportMap();
                        mContext.mSceneManager.mMapScene.create();

                        if(mTimeLineObject != null)
                        {
                            mTimeLineObject.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };
            }
        };
    }

    private TimeLineItem printError()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Releasing the localized TeleportError dialogue resumes the timeline, which has
                // no further step.
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(WordUtil.dialogueString(mContext.mLanguageManager.getString("TeleportError"),mContext), false,false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int result) {
                        mTeleportSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem localTeleport(final String intent, final String out)
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Parsed only when this step runs: valueOf throws on a null or unknown name, and
                // parseInt throws on a null or non-numeric exit.
                new AbilityTeleportSequence(EMap_ID.valueOf(intent),Integer.parseInt(out),mContext);
            }
        };
    }
}
