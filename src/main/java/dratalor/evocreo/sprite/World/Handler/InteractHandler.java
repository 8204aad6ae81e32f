/*
 * Decides what happens when the player acts on a map tile and starts the matching sequence.
 * InteractWith accepts a tile only while the player is not moving and has no path. It turns the
 * player toward an adjacent target and tests it in a fixed order: cutscene, NPC, active creo
 * sprite, info tile, item, heal tile, teleport, creo portal, then traversal by a party creo's
 * ability. A tile found only in the wider neighbour set is checked for NPCs alone. The handler
 * owns its NPC loader and deletes it in delete.
 */
package dratalor.evocreo.sprite.World.Handler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.CreoInteractSequence;
import dratalor.evocreo.sequences.World.HealInteractSequence;
import dratalor.evocreo.sequences.World.InfoInteractSequence;
import dratalor.evocreo.sequences.World.ItemInteractSequence;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;
import java.util.List;

public class InteractHandler {

    protected static final String TAG = InteractHandler.class.getSimpleName();
    private EvoCreoMain mContext;
    private PlayerWorldSprite mPlayerSprite;
    private NPCMapLoader mNPCLoader;
    private TMXMapLoader mTMXmapLoader;

    public InteractHandler(PlayerWorldSprite pPlayerSprite,
                           NPCMapLoader pNPCMapLoader,
                           TMXMapLoader pTMXMapLoader,
                           EvoCreoMain pContext){
        mContext = pContext;
        mPlayerSprite = pPlayerSprite;
        mNPCLoader = pNPCMapLoader;
        mTMXmapLoader = pTMXMapLoader;
    }

    /**
     * Only the NPC loader is deleted; the other references are just nulled, and no method may be
     * called afterwards.
     */
    public void delete( ) {
        mTMXmapLoader   = null;
        mPlayerSprite   = null;
        mNPCLoader.delete();
        mNPCLoader      = null;
        mContext        = null;
    }

    /**
     * Returns true when an interaction starts or the traverse test passes. It returns false for a
     * null target, a moving player, the player's own tile, a player with a path, a tile outside
     * both neighbour sets, an adjacent tile matching nothing, or a far tile with no NPC.
     */
    public boolean InteractWith(Cell pTargetTile){

        if(pTargetTile != null && !mPlayerSprite.isMoving()) {
            // Location tile index 2 is the player's tile for both the equality test and the
            // neighbour lookups.
            Cell playerTile = mPlayerSprite.getLocationTiles()[2];
            TiledMapTileLayer groundLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();
            List<NPCWorldSprite> npcSprites = mNPCLoader.getNPCSprites();
            List<CreoWorldSprite> activeCreoSprites =
                    mContext.mSceneManager.mWorldScene.getCreoMapLoader().getActiveCreoSprites();
            List<GroupImage> traverseIndicators = new ArrayList<GroupImage>();
            List<GroupImage> movableIndicators = new ArrayList<GroupImage>();

            // The plain neighbours use getAdjacentTiles with its default reach; the second call
            // passes 2 for the wider set searched only for NPCs.
            List<Cell> neighbourTiles = TileLocationUtil.getAdjacentTiles(mPlayerSprite.getLocationTiles()[2],mTMXmapLoader);

            List<Cell> extendedAdjacentTiles = TileLocationUtil.getAdjacentTiles(mPlayerSprite.getLocationTiles()[2],mTMXmapLoader,2);

            // Because the far-NPC branch is an else-if, an adjacent tile that matches nothing here
            // never reaches it.
            if(!playerTile.equals(pTargetTile) && neighbourTiles.contains(pTargetTile) && !mPlayerSprite.hasPath()) {
                Vector2 targetTileLoc = mTMXmapLoader.mCellLocation.get(pTargetTile);

                //set direction towards the adjacent tile before interaction
                mPlayerSprite.setDirection(EDirections.getDirectionToNextTile(targetTileLoc,mPlayerSprite));

                ArrayList<Cell> infoTiles = mTMXmapLoader.getInfoTiles();
                ArrayList<Cell> itemSpawns = mContext.mSceneManager.mWorldScene.getItemMapLoader().getActiveItemTiles();
                ArrayList<Cell> healTiles = mTMXmapLoader.getHealTiles();
                ArrayList<Cell> creoPortalTiles = mTMXmapLoader.getCreoportalTiles();
                ArrayList<Cell> cutscenes = mTMXmapLoader.getCutsceneTiles();
                ArrayList<Cell>teleports =  mTMXmapLoader.getTeleportTiles();
                List<Cell> infoSpawnKeys = new ArrayList<Cell>(mTMXmapLoader.getNPCMap().keySet());
                // Each cutscene id of the tile is tried in order, and the first whose runCutscene
                // returns non-null ends the call; if none does, the checks below still run.
                if(cutscenes.contains(pTargetTile) && mTMXmapLoader.getCutsceneID(pTargetTile) != null) {
                    ECutscene[] ids = mTMXmapLoader.getCutsceneID(pTargetTile);
                    for(ECutscene id : ids) {
                        if(id.runCutscene(mContext) != null) {
                            return true;
                        }
                    }
                }

                // An NPC matches only if its first location tile is the target and
                // isCentered(1.5f, target) holds; the result of doAction, called with true,
                // becomes the return value.
                int npcCount = npcSprites.size();
                for(int i = 0; i < npcCount; i ++) {
                    if(npcSprites.get(i).getLocationTiles()[0].equals(pTargetTile) && npcSprites.get(i).isCentered(1.5f, pTargetTile)) {
                        return new NPCInteractSequence(mContext).doAction(npcSprites.get(i).getNPC().getFunction(),
                                mPlayerSprite,
                                npcSprites.get(i),
                                true);

                    }
                }
                int creoSpawnsCount = activeCreoSprites.size();
                for(int i = 0; i < creoSpawnsCount; i++){
                    if(activeCreoSprites.get(i).getLocationTiles()[0].equals(pTargetTile)
                            && activeCreoSprites.get(i).isCentered(1.5f, pTargetTile)){
                        // This sequence and the info, item, heal and teleport ones below are only
                        // constructed, not kept, and the call returns true.
                        new CreoInteractSequence(mPlayerSprite,
                                activeCreoSprites.get(i),
                                pTargetTile,
                                mContext);
                        return true;
                    }
                }

                if(infoTiles.contains(pTargetTile)) {
                    new InfoInteractSequence(mPlayerSprite,pTargetTile,mContext);
                    return true;
                }

                if(itemSpawns.contains(pTargetTile)){
                    new ItemInteractSequence(mPlayerSprite,pTargetTile,mContext);
                    return true;
                }
                if( healTiles.contains(pTargetTile) ){
                    new HealInteractSequence(mPlayerSprite,true, mContext);
                    return true;
                }

                if( teleports.contains(pTargetTile)){
                    new TeleportInteractSequence(pTargetTile,mContext);
                    return true;
                }

                if(creoPortalTiles.contains(pTargetTile)){
                    // In its background step the portal switch sets the world scene as the
                    // previous scene, passes false and null to setMultiplayer and creates the
                    // portal scene. It then unpauses the timeline only when a handler is given.
                    new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoPortal, mContext, false, false, false, true) {
                        @Override
                        public void onSequenceStarted() {

                        }

                        @Override
                        public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                            InteractHandler.this.mContext.mSceneManager.mCreoPortal.setPreviousScene(InteractHandler.this.mContext.mSceneManager.mWorldScene);
                            InteractHandler.this.mContext.mSceneManager.mCreoPortal.setMultiplayer(false,null);
                            InteractHandler.this.mContext.mSceneManager.mCreoPortal.create();
                            if(pTimeLineHandler != null) {
                                pTimeLineHandler.unpauseTimeline();
                            }
                        }

                        @Override
                        public void onSequenceFinished() {

                        }
                    };
                    return true;
                }
                // Traversal needs the player's location type to allow moving into the target's
                // type and the A* map not to report the target's grid cell as blocked on the
                // ground layer.
                ELocation_Type locationType = mTMXmapLoader.getLocationType(pTargetTile);
                if(mTMXmapLoader.getLocationType(playerTile).canTraverse(locationType)
                        && !mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlockedNonInteract((int)targetTileLoc.x,(int)targetTileLoc.y,groundLayer)) {
                    // The party is scanned in order, skipping empty slots. The first creo whose
                    // active ability equals the ability the target type requires starts the
                    // traverse sequence with the type's mountable flag.
                    for (Creo creo : mContext.mSaveManager.PLAYER_CREO_PARTY) {
                        if (creo != null){
                            if(locationType.getAbility().equals(creo.mAbilityActive)) {
                                Gdx.app.debug(TAG,"Ability: "+locationType.getAbility().equals(creo.mAbilityActive));
                                new TraverseInteractSequence(creo,
                                        locationType,
                                        pTargetTile,
                                        locationType.mountable(),
                                        mContext);
                                return true;
                            }

                        }
                    }
                    // With no matching creo, a player already special traversing continues with
                    // party slot 0; the call returns true whether or not a sequence started.
                    if( mPlayerSprite.isSpecialTraversing() ){
                        new TraverseInteractSequence(mContext.mSaveManager.PLAYER_CREO_PARTY[0],
                                locationType,
                                pTargetTile,
                                locationType.mountable(),
                                mContext);
                    }
                    return true;
                }
            } else if(!playerTile.equals(pTargetTile) && extendedAdjacentTiles.contains(pTargetTile) && !mPlayerSprite.hasPath()){

                int npcCount = npcSprites.size();
                for(int i = 0; i < npcCount; i ++) {
                    if(pTargetTile.equals(npcSprites.get(i).getLocationTiles()[0]) && npcSprites.get(i).isCentered(1.5f, pTargetTile)) {
                        return new NPCInteractSequence(mContext).doAction(npcSprites.get(i).getNPC().getFunction(),
                                mPlayerSprite,
                                npcSprites.get(i),
                                false);

                    }
                }
            }
        }
        return false;
    }

}
