/*
 * Completes entry into a map. onAltProcedure receives the door cell, looks up its door image and
 * shows it on its last frame. onFinish then closes that door with sound, records the visit and
 * saves location data, re-enables the player and slides in the map's name. onFinish relies on the
 * cell that onAltProcedure stored, so the cutscene must report the cell first.
 */
package unnamed;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.enums.EDoorType;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.ExitMapSequence;
import dratalor.evocreo.util.Strings.WordUtil;

class EnterMapCutsceneListener extends OnStatusUpdateListener
{
    final EnterMapCutsceneItem item;
    /**
     * Door cell received in onAltProcedure; it stays null if that callback never runs.
     */
    private TiledMapTileLayer.Cell doorTile;

    EnterMapCutsceneListener(EnterMapCutsceneItem entermapcutsceneitem)
    {
        super();
        item = entermapcutsceneitem;
    }

    @Override
    public void onAltProcedure(Object obj)
    {
        doorTile = (TiledMapTileLayer.Cell)obj;
        // Stored on the sequence so later getDoorImage checks see this map's door, and null when
        // the cell has no entry in the door map.
        ExitMapSequence.setDoorImage(item.sequence, (AnimatedImage)ExitMapSequence.getContext(item.sequence).mSceneManager.mWorldScene.getTMXMapLoader().getDoorMap().get(obj));
        if (ExitMapSequence.getDoorImage(item.sequence) != null)
            ExitMapSequence.getDoorImage(item.sequence).setCurrentFrame((int)(ExitMapSequence.getDoorImage(item.sequence).getFrameCount() - 1L));
    }

    @Override
    public void onFinish()
    {
        TMXMapLoader tmxmaploader = ExitMapSequence.getContext(item.sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        if (ExitMapSequence.getDoorImage(item.sequence) != null)
        {
            TiledMapTileLayer.Cell cell = (TiledMapTileLayer.Cell)tmxmaploader.getDoorTiles().get(doorTile);
            MapProperties mapproperties = cell.getTile().getProperties();
            ExitMapSequence.getContext(item.sequence).mSoundManager.playSound(EDoorType.getDoorCloseSFX(mapproperties.get("DOOR").toString(), ExitMapSequence.getContext(item.sequence)));
            // Reverse play starting from the last frame closes the door, and no listener is
            // passed, so nothing waits for it.
            ExitMapSequence.getDoorImage(item.sequence).play(40, 0, AnimatedImage.AnimatedImage_PlayType.REVERSED);
        }
        PlayerMethods.addToVisited(tmxmaploader.getMapIndex(), ExitMapSequence.getContext(item.sequence));
        PlayerMethods.saveEvoCoLocation(tmxmaploader.getMapIndex(), tmxmaploader, ExitMapSequence.getContext(item.sequence));
        PlayerMethods.saveLocalRes(doorTile, tmxmaploader, ExitMapSequence.getContext(item.sequence));
        // Encounters, touch and controls are re-enabled only after the visit and location have
        // been saved.
        ExitMapSequence.getContext(item.sequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        ExitMapSequence.getContext(item.sequence).mSceneManager.mWorldScene.enableTouch();
        ExitMapSequence.getContext(item.sequence).mSceneManager.mWorldScene.enableControl();
        try
        {
            // Any exception while showing the map-name notification is swallowed; every earlier
            // step has already run by then.
            EMap_ID emap_id = tmxmaploader.getMapIndex();
            ExitMapSequence.getContext(item.sequence).mNotificationManager.slideNotificationOn(WordUtil.IDMap(emap_id.toString()), NotificationManager.ENotificationSide.LEFT);
            return;
        } catch (Exception exception)
        {
            return;
        }
    }
}
