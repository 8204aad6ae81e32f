/*
 * Runs an overworld NPC that can spot the player along a short line of sight and start a trainer
 * battle. After each path waypoint finishes, isNPCEncounter checks whether the player stands on
 * one of up to three unblocked ground tiles in front of the NPC; if so, it snaps the player onto
 * that tile, marks the player unavailable for further encounters, and an EncounterSequence is
 * created. The ground layer is cached from the world scene at construction and serves both cell
 * lookup and blocking checks.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.EncounterSequence;

public class NPCWorldSprite extends TrailingWorldSprite {
    protected final static String TAG = "NPCSprite";
    /**
     * Sets the encounter array size and so the maximum sight distance in tiles.
     */
    protected static final int ENCOUNTER_LENGTH = 3;
    private NPC npc;
    private ENPC_ID npcId;
    private TiledMapTileLayer groundLayer;

    public NPCWorldSprite(NPC npc, EvoCreoMain context) {
        // Falls back to the BUSINESSMAN texture when the NPC supplies none; getTextureRegion is
        // called twice when it does.
        this(npc, (npc.getTextureRegion(context) != null ? npc.getTextureRegion(context) : ENPC_Type.BUSINESSMAN.getWorldTextureRegion(context)), context);
    }

    public NPCWorldSprite(NPC npc, TextureRegion[] texture, EvoCreoMain context) {
        super(0,0, texture, context);
        this.npc = npc;
        this.npcId = npc.getNPC_ID();
        this.groundLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();
        // A new NPC sprite immediately re-sorts the map's z order.
        mTMXMapLoader.mTMXMap.updateZIndex();
    }

    @Override
    public void delete() {
        // Unlike CreoWorldSprite, super.delete runs before the references are cleared.
        super.delete();
        this.npc = null;
        this.npcId = null;
        this.groundLayer = null;
    }

    @Override
    public void onPathWaypointStarted(EvoCreoMain context, int waypointIndex) {
        super.onPathWaypointStarted(context, waypointIndex);
    }

    @Override
    public void onPathWaypointFinished(EvoCreoMain context, int waypointIndex) {
        super.onPathWaypointFinished(context, waypointIndex);
        if (isNPCEncounter(mContext.mSceneManager.mWorldScene.getPlayerSprite())) {
            //Start trainer battle
            new EncounterSequence(mContext.mSceneManager.mWorldScene.getPlayerSprite(), this, mContext.mSceneManager.mWorldScene.getNPCMapLoader(), mContext.mSceneManager.mWorldScene.getTMXMapLoader().getTMXMap(), mContext);
        }
    }

    @Override
    public int getZIndex() {
        // NPCs always sort one below the base z index.
        return super.getZIndex() - 1;
    }

    public NPC getNPC() {
        return this.npc;
    }

    public ENPC_ID getNPC_ID() {
        return this.npcId;
    }

    public TiledMapTileLayer.Cell[] getEncounterTiles() {
        // The slot-2 tile is treated as the NPC's own position.
        TiledMapTileLayer.Cell npcTile = getLocationTiles()[2];
        Vector2 npcLocation = mTMXMapLoader.mCellLocation.get(npcTile);

        int tileX = (int) npcLocation.x;
        int tileY = (int) npcLocation.y;
        float worldWidth = groundLayer.getWidth();
        float worldHeight = groundLayer.getHeight();

        // Arrays of the tiles the NPC's line of sight will cover
        TiledMapTileLayer.Cell[] encounterTiles = new TiledMapTileLayer.Cell[ENCOUNTER_LENGTH];
        // UP adds to y and DOWN subtracts. Example: NPC at (5,7) facing UP checks (5,8), (5,9),
        // (5,10); if (5,9) is blocked only index 0 is filled and the rest stay null. Out-of-range
        // steps are skipped without stopping the loop, and the bounds test uses <=, so a
        // coordinate equal to the width or height passes.
        int counter = encounterTiles.length;

        // A NONE facing, such as during a battle animation, returns an array of nulls.
        switch (getDirection()) {
            case UP:
                for (int i = 0; i < counter; i++) {
                    if (i + 1 + tileY >= 0 && i + 1 + tileY <= worldHeight) {
                        if (!mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlocked(tileX, i + 1 + tileY, groundLayer)) {
                            encounterTiles[i] = groundLayer.getCell(tileX, i + 1 + tileY);
                        } else {
                            break;
                        }
                    }
                }
                break;
            case DOWN:
                for (int i = 0; i < counter; i++) {
                    if (tileY - (i + 1) >= 0 && tileY - (i + 1) <= worldHeight) {
                        if (!mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlocked(tileX, tileY - (i + 1), groundLayer)) {
                            encounterTiles[i] = groundLayer.getCell(tileX, tileY - (i + 1));
                        } else {
                            break;
                        }
                    }
                }
                break;
            case LEFT:
                for (int i = 0; i < counter; i++) {
                    if (tileX - (i + 1) >= 0 && tileX - (i + 1) <= worldWidth) {
                        if (!mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlocked(tileX - (i + 1), tileY, groundLayer)) {
                            encounterTiles[i] = groundLayer.getCell(tileX - (i + 1), tileY);
                        } else {
                            break;
                        }

                    }
                }
                break;
            case RIGHT:
                for (int i = 0; i < counter; i++) {
                    if (i + 1 + tileX >= 0 && i + 1 + tileX <= worldWidth) {
                        if (!mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlocked(i + 1 + tileX, tileY, groundLayer)) {
                            encounterTiles[i] = groundLayer.getCell(i + 1 + tileX, tileY);
                        } else {
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return encounterTiles;
    }

    public boolean isNPCEncounter(OverWorldSprite sprite) {
        // Only visible NPCs that have not yet encountered the player and whose function is
        // ENCOUNTER or REWARD_ENCOUNTER can trigger.
        if (isVisible() && !npc.hasEncountered() && (npc.getFunction().equals(ENPC_Function.ENCOUNTER) || npc.getFunction().equals(ENPC_Function.REWARD_ENCOUNTER))) {
            // The player's slot-0 tile is the one compared against the sight line.
            TiledMapTileLayer.Cell spriteTile = sprite.getLocationTiles()[0];
            if (containsCell(getEncounterTiles(), spriteTile)) {
                Vector2 spriteLoc = mTMXMapLoader.mCellLocation.get(spriteTile);
                // Requires the player to be centered and free; clearing the flag stops the same
                // player from triggering further encounters.
                if (sprite.isCentered() && sprite.isFreeForEncounter()) {
                    sprite.setIsFreeForEncounter(false);
                    // Tile coordinates are turned into pixels with 32 per column and 20 per row.
                    sprite.setPosition(spriteLoc.x * 32, spriteLoc.y * 20);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean containsCell(TiledMapTileLayer.Cell[] cells, TiledMapTileLayer.Cell cell) {
        boolean contains = false;
        for (int i = 0; i < cells.length; i++) {
            // Null entries left by blocked or out-of-range steps are skipped.
            if (cells[i] != null && cells[i].equals(cell)) {
                contains = true;
                break;
            }
        }
        return contains;
    }
}
