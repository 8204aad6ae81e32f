/*
 * Drives an NPC interaction on the world map as a timeline of steps. The constructor picks an
 * opening, a middle and an ending from three enum values, queues the matching TimeLineItem for
 * each, and then calls start(). Each item does one job: walking a sprite along an A* path, showing
 * dialogue or reward text, running a quiz or payment prompt, or switching into a battle. Items
 * report that they are done by calling unpauseTimeline from a touch, path or animation callback,
 * though the quiz and pay prompts can also end the cutscene themselves. Items read the shared
 * fields (sprites, map loader, pay amount, return direction, text flags) when they run, and
 * onFinish restores control, advances the NPC's text stage and notifies the optional listener.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.CutScene.ECutsceneBeginType;
import dratalor.evocreo.enums.CutScene.ECutsceneEndType;
import dratalor.evocreo.enums.CutScene.ECutsceneMidType;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A common base class for all NPC cutscenes <p>
 * Timeline Structure <p>
 * {@link ECutsceneBeginType}: Contains are series of actions that takes place before the cutscene begins.
 * Mainly used to move the player/NPC based on their relative position<br>
 * {@link #encounterText(NPC)}: Text displayed at the beginning of the cutscene <br><br>
 *
 * {@link ECutsceneMidType}: Contains a series of actions that takes place during the cutscene<br>
 * {@link #conclusionText(NPC)}: Text displayed at the end of the cutscene supports reward <br><br>
 *
 * {@link ECutsceneEndType} Contains a series of actions that takes place after the cutscene.
 * Mainly used to move the player/NPC walking off or walking back.
 */
public class GeneralInteractCutscene extends TimeLineHandler{

    /**
     * Marker searched for in a quiz answer's dialogue lines. From the second question on, an
     * answer counts as right only if one of its lines contains this marker.
     */
    private static final String RIGHT = "BINGO";
    private static final String WRONG = "Wrong";
    /**
     * Passed to the TimeLineHandler super constructor as this timeline's tag.
     */
    private static final String TAG = "GeneralInteractCutscene";

    private EvoCreoMain mContext;
    private ECutscene mCutscene;

    /**
     * When true, encounterText and holdText put the saved player name in front of the stage 1
     * text. Set through includePlayerNameBegin.
     */
    private boolean mPlayerNameBegin;

    private PlayerWorldSprite mPlayer;
    /**
     * Sprite of the target NPC, looked up once in the constructor from the NPC sprite map by the
     * target's NPC_ID. npcPathToPlayer, encounterText and the player-approach openings use this
     * sprite.
     */
    private NPCWorldSprite mNPC;

    private NPC mTargetNPC;
    /**
     * Second NPC used by the banter openings. It is null when the cutscene is built through a
     * constructor without it.
     */
    private NPC mNonTargetNPC;
    private WorldScene mScene;

    private TMXMapLoader mTMXMapLoader;
    /**
     * Number of text stages added to the target NPC in onFinish. A value of 0 leaves the stage
     * unchanged.
     */
    private int mAdvanceText;

    /**
     * Money taken by payQuery when the player accepts and can afford it. It stays 0 until
     * setPayAmount is called.
     */
    private int mMoneyCharged;

    /**
     * Direction for the player's step after the pay prompt: payReturn walks this way and
     * payAdvance walks the opposite way. It must be set through setReturnDirection before a PAY
     * prompt is answered, since walkToAdjacent switches on it.
     */
    private EDirections mReturnDirection;

    protected TiledMapTileLayer.Cell mExitTile;

    /**
     * Optional. Called from onFinish after player control has been restored.
     */
    private OnStatusUpdateListener mListener;

    /**
     * Single-NPC form without a finish listener. It delegates to the full constructor with null
     * for the non-target NPC and the listener.
     */
    public GeneralInteractCutscene(final ECutscene cutscene,
                                   final NPC pTargetNPC,
                                   final ECutsceneBeginType pBeginType,
                                   final ECutsceneMidType pMidType,
                                   final ECutsceneEndType pEndType,
                                   final EvoCreoMain pContext) {
        this(cutscene, pTargetNPC, null, pBeginType, pMidType, pEndType, pContext, null);
    }

    /**
     * Single-NPC form with a finish listener. It delegates with no non-target NPC.
     */
    public GeneralInteractCutscene(final ECutscene cutscene,
                                   final NPC pTargetNPC,
                                   final ECutsceneBeginType pBeginType,
                                   final ECutsceneMidType pMidType,
                                   final ECutsceneEndType pEndType,
                                   final EvoCreoMain pContext,
                                   final OnStatusUpdateListener pListener) {
        this(cutscene, pTargetNPC, null, pBeginType, pMidType, pEndType, pContext, pListener);
    }


    /**
     * Two-NPC form without a finish listener, for the banter openings that need a second NPC.
     */
    public GeneralInteractCutscene(final ECutscene cutscene,
                                   final NPC pTargetNPC,
                                   final NPC pNonTargetNPC,
                                   final ECutsceneBeginType pBeginType,
                                   final ECutsceneMidType pMidType,
                                   final ECutsceneEndType pEndType,
                                   final EvoCreoMain pContext) {
        this(cutscene, pTargetNPC, pNonTargetNPC, pBeginType, pMidType, pEndType, pContext, null);
    }

    /**
     * @param pNonTargetNPC Secondary NPC (not triggered for cutscene)
     */
    public GeneralInteractCutscene(final ECutscene pCutscene,
                                   final NPC pTargetNPC,
                                   final NPC pNonTargetNPC,
                                   final ECutsceneBeginType pBeginType,
                                   final ECutsceneMidType pMidType,
                                   final ECutsceneEndType pEndType,
                                   final EvoCreoMain pContext,
                                   final OnStatusUpdateListener pListener) {
        // The timeline is built and started inside this constructor. Setters called on the
        // returned object only affect items that have not run yet.
        super(TAG, false, pContext);

        mContext = pContext;
        mCutscene = pCutscene;
        mListener = pListener;
        mTMXMapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;
        mPlayer = pContext.mSceneManager.mWorldScene.getPlayerSprite();
        // The sprite map is keyed by NPC id. The target's sprite has to be on the current world
        // map when the cutscene is constructed.
        mNPC = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());

        mTargetNPC = pTargetNPC;
        mNonTargetNPC = pNonTargetNPC;

        // Takes input away from the player and halts the player sprite, so the scripted walks
        // start from a standing sprite that no random encounter can interrupt. exitCutscene
        // restores control and the encounter flag.
        mContext.mSceneManager.mWorldScene.disableControl();

        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());


        // The opening steps. Every case ends with stage 1 cutscene text, shown either as
        // encounterText (reward-capable, NPC turns to the player) or as holdText (plain held
        // dialogue).
        switch(pBeginType) {
            case NPC_EXCLAIM_APPROACH_HOLD:
                add(npcExclaim(pTargetNPC));
                add(npcPathToPlayer(pTargetNPC));
                add(holdText(pTargetNPC));
                break;
            // There is no break here. NPC_EXCLAIM_APPROACH adds the exclaim and then falls through
            // to the NPC_DIALOGUE steps, so both walk the NPC to the player and then show
            // encounter text.
            case NPC_EXCLAIM_APPROACH:
                add(npcExclaim(pTargetNPC));
            case NPC_DIALOGUE:
                add(npcPathToPlayer(pTargetNPC));
                add(encounterText(pTargetNPC));
                break;
            case PLAYER_EXCLAIM_NPC_APPROACH:
                add(playerExclaim());
                add(playerPathToNPC(mNPC));
                add(encounterText(pTargetNPC));
                break;
            case NPC_EXCLAIM_PLAYER_APPROACH:
                add(npcExclaim(pTargetNPC));
                add(playerPathToNPC(mNPC));
                add(encounterText(pTargetNPC));
                break;
            case NPC_EXCLAIM_PLAYER_APPROACH_RIGHT_HOLD:
                add(npcExclaim(pTargetNPC));
                // The player walks to the right side of the NPC, and the NPC turns toward the
                // player on arrival.
                add(playerPathToNPC(mNPC, true, EDirections.RIGHT));
                add(holdText(pTargetNPC));
                break;
            case PLAYER_APPROACH:
                add(playerPathToNPC(mNPC));
                add(encounterText(pTargetNPC));
                break;
            case NPC_FACE_AWAY:
                add(npcFaceAway(pTargetNPC));
                add(encounterText(pTargetNPC));
                break;
            // Banter openings. The player walks up without the NPC turning, the two NPCs trade
            // lines starting at stage 2, and the non-target NPC walks five cells down and is
            // removed before the target's encounter text. The reverse form lets the non-target NPC
            // speak first.
            case NPC_BANTER_WALKOFF_DOWN:
                add(playerExclaim());
                add(playerPathToNPC(mNPC, false, EDirections.NONE));
                add(banterText(pTargetNPC, 2));
                add(NPCWalkOff(pNonTargetNPC, EDirections.DOWN));
                add(encounterText(pTargetNPC));
                break;
            case NPC_REVERSE_BANTER_WALKOFF_DOWN:
                add(playerExclaim());
                add(playerPathToNPC(mNPC, false, EDirections.NONE));
                add(banterText(pNonTargetNPC, 2));
                add(NPCWalkOff(pNonTargetNPC, EDirections.DOWN));
                add(encounterText(pTargetNPC));
                break;
            default:
                add(encounterText(pTargetNPC));
                break;
        }

        // The middle steps. QUIZ and PAY each queue a single item that shows its own follow-up
        // text and then continues or ends the cutscene, so no conclusionText item is queued for
        // them.
        switch(pMidType) {
            case BATTLE:
                // Battle assets are prepared here, at construction, ahead of the loading sequence
                // in battle() that loads them.
                mContext.mSceneManager.mBattleScene.prepareAssets();
                add(battle(pTargetNPC));
                add(conclusionText(pTargetNPC));
                break;
            case INFO:
                add(infoText(pTargetNPC));
                add(conclusionText(pTargetNPC));
                break;
            case QUIZ:
                add(quizText(pTargetNPC, 1));
                break;
            case PAY:
                add(payQuery(pTargetNPC));
                break;
            case CUSTOM:
                add(customSequence(pTargetNPC));
                break;
        }

        // The closing steps. This switch has no default, so an end type not listed here queues
        // nothing after the middle steps.
        switch(pEndType) {
            case NPC_FADE:
                add(NPCFadeOff(pTargetNPC));
                break;
            case NPC_WALK_BACK:
                add(npcWalkBack(pTargetNPC));
                break;
            case NPC_FACE_TALK:
                add(npcFaceConcludeText(pTargetNPC));
                break;
            case NPC_WALK_OFF_DOWN:
                add(NPCWalkOff(pTargetNPC, EDirections.DOWN));
                break;
            case NPC_WALK_OFF_LEFT:
                add(NPCWalkOff(pTargetNPC, EDirections.LEFT));
                break;
            case NPC_WALK_OFF_RIGHT:
                add(NPCWalkOff(pTargetNPC, EDirections.RIGHT));
                break;
            case NPC_WALK_OFF_UP:
                add(NPCWalkOff(pTargetNPC, EDirections.UP));
                break;
        }
        // Starts the timeline only after all three phases have been queued.
        start();
    }

    /**
     * Clears only the context reference. The other fields keep their values.
     */
    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish() {
        // Runs when the timeline completes. The player gets control back first; then the cutscene
        // is passed to removeTerminatedCutscenes, the world option menu refreshes, the target's
        // text stage moves on by mAdvanceText, and the listener is told. The timeline is deleted
        // last.
        exitCutscene();

        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);

        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        if (mAdvanceText != 0) {
            mTargetNPC.incrementTextStage(mAdvanceText);
        }
        if (mListener != null) {
            mListener.onFinish();
        }
        deleteTimeline();

    }

    /**
     * Reset the screen - Unlock the HUD, enable control
     */
    private void exitCutscene() {
        // Undoes the constructor's setup. It is also called directly by quizText on a wrong answer
        // and by payReturn.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

    /**
     * Hook for the CUSTOM mid type; subclasses call the listener when their sequence is done.
     */
    public void customSequence(final NPC pTargetNPC, EvoCreoMain pContext, OnStatusUpdateListener pListener) {
    };

    /**
     * Wraps the public hook in a queued item and passes it a listener that unpauses this timeline.
     * The base hook ignores that listener, so a CUSTOM cutscene gets its unpause call only from a
     * subclass that invokes it.
     */
    private TimeLineItem customSequence(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                customSequence(pTargetNPC, mContext, new OnStatusUpdateListener(){

                    @Override
                    public void onFinish() {
                        unpauseTimeline();
                    }
                });
            }
        };
    }



    private TimeLineItem npcExclaim(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Looks the sprite up at run time from the current sprite map, passes the surprise
                // world sound to its exclaim, and continues when the exclaim reports finished.
                NPCWorldSprite npcSprite = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                npcSprite.exclaim( SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        unpauseTimeline();
                    }
                } );
            }
        };
    }

    /**
     * Brings the target NPC next to the player, unless it already stands beside the player, and
     * leaves the two facing each other.
     */
    private TimeLineItem npcPathToPlayer(final NPC npc) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Candidate cells are the free cells around the player's tile at index 2 of the
                // player's location tiles.
                ArrayList<TiledMapTileLayer.Cell> availableGrid = TileLocationUtil.getAllAvailableAdjacentTile(mPlayer.getLocationTiles()[2],
                        mTMXMapLoader,
                        mContext);


                // The NPC only walks over when it is not already next to the player
                boolean isPathBlocked = !TileLocationUtil.getAdjacentTiles(mPlayer.getLocationTiles()[2], mTMXMapLoader, 1).contains(mNPC.getLocationTiles()[0]);

                // isPathBlocked is true when the NPC's first location tile lies outside the
                // one-tile ring around the player's tile. An NPC one step away therefore takes the
                // else branch, where only the facing changes.
                if (isPathBlocked) {
                    // This static flag stays set while the NPC walks and is cleared in the arrival
                    // callback below, or at once when no free cell is found.
                    AstarPathMap.IS_NPC_WALKING = true;
                    // Starting at Integer.MAX_VALUE lets the first eligible cell always win. Ties
                    // keep the earlier cell because the comparison is strict.
                    int minDistance = Integer.MAX_VALUE;
                    TiledMapTileLayer.Cell minDistanceCell = null;

                    for (TiledMapTileLayer.Cell cell : availableGrid) {
                        //Pick the free cell closest to the NPC,
                        //skipping the tile occupied by the trailing sprite
                        Vector2 spotLocation = mTMXMapLoader.mCellLocation.get(cell);
                        // Cell coordinates are scaled to pixels, by 32 across and 20 up, before
                        // being compared with the sprite's pixel position. Example: cell (3,4)
                        // becomes (96,80); with the NPC at (160,80) the distance is 64.
                        int distance = (int) Math.round(Math.sqrt(
                                Math.pow((spotLocation.x * 32 - mNPC.getX()), 2) +
                                        Math.pow((spotLocation.y * 20 - mNPC.getY()), 2))
                        );

                        if (distance < minDistance) {
                            // A nearer cell is ignored when the player's trailing sprite stands on
                            // it, and it then does not lower minDistance.
                            if (mPlayer.getTrailingSprite() == null
                                    || !mPlayer.getTrailingSprite().getLocationTiles()[0].equals(cell)) {
                                minDistance = distance;
                                minDistanceCell = cell;
                            }
                        }
                    }

                    // With no free cell left next to the player, the NPC stays where it is.
                    if (minDistanceCell == null) {
                        AstarPathMap.IS_NPC_WALKING = false;
                        unpauseTimeline();
                        return;
                    }

                    // The player turns toward the cell the NPC will arrive at before the NPC
                    // starts walking.
                    mPlayer.stopAnimation(EDirections.getDirectionToNextTile(
                            mTMXMapLoader.mCellLocation.get(minDistanceCell),
                            mPlayer));

                    // Pathing is enabled on the NPC each time, before the route to the chosen cell
                    // is registered.
                    mNPC.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(),
                            mTMXMapLoader,
                            12);

                    // On arrival the static walking flag is cleared and the NPC turns opposite to
                    // the player's facing. The stopAnimation call above pointed the player at that
                    // arrival cell.
                    mNPC.getPathHandler().registerAStarPathSimple(minDistanceCell, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            AstarPathMap.IS_NPC_WALKING = false;
                            mNPC.setDirection(mPlayer.getDirection().opposite());
                            unpauseTimeline();
                        }
                    });
                } else {
                    // The NPC is already adjacent. The player turns toward the NPC's tile, the NPC
                    // turns back toward the player, and the timeline continues without any
                    // walking.
                    mPlayer.stopAnimation(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mNPC.getLocationTiles()[2]),
                                    mPlayer)
                    );
                    mNPC.setDirection(mPlayer.getDirection().opposite());
                    unpauseTimeline();
                }
            }
        };
    }

    private TimeLineItem playerExclaim() {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Same as npcExclaim but on the player sprite. The timeline continues when the
                // exclaim callback fires.
                mPlayer.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener(){

                    @Override
                    public void onFinish() {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Overload for direct path to NPC
     * @param pNPCSprite
     */
    private TimeLineItem playerPathToNPC(final NPCWorldSprite pNPCSprite) {
        // With NONE the free-cell search is centred on the NPC's own tile, and the NPC turns to
        // the player on arrival.
        return playerPathToNPC(pNPCSprite, true, EDirections.NONE);
    }

    /**
     * Walks the player to the free cell closest to the player around the tile
     * next to the NPC in the given direction
     * @param pTargetNPC
     * @param pNPCFacePlayer whether the NPC turns to the player on arrival
     * @param pAdjacentDirection side of the NPC to approach
     */
    private TimeLineItem playerPathToNPC(final NPCWorldSprite pTargetNPC,
                                         final boolean pNPCFacePlayer,
                                         final EDirections pAdjacentDirection) {

        return new TimeLineItem(){

            @Override
            public void procedure() {
                int destX = -1;
                int destY = 1;

                // Offsets are in cells from the NPC's tile. UP and DOWN shift y by +1 and -1, LEFT
                // and RIGHT shift x, and NONE keeps the NPC's own cell as the search centre.
                switch (pAdjacentDirection) {
                    case UP:
                        destX = 0;
                        destY = 1;
                        break;
                    case DOWN:
                        destX = 0;
                        destY = -1;
                        break;
                    case LEFT:
                        destX = -1;
                        destY = 0;
                        break;
                    case RIGHT:
                        destX = 1;
                        destY = 0;
                        break;
                    default:
                        destX = 0;
                        destY = 0;
                        break;
                }

                // Example: an NPC on cell (10,7) approached from RIGHT gives adjCell (11,7). The
                // player then heads for whichever free cell around (11,7) is nearest to the
                // player's pixel position. The cell is read from map layer 0.
                Vector2 npcLocation = mTMXMapLoader.mCellLocation.get(pTargetNPC.getLocationTiles()[2]);

                TiledMapTileLayer.Cell adjCell = mTMXMapLoader.getTMXMapLayer(0).getCell(
                        (int) npcLocation.x + destX,
                        (int) npcLocation.y + destY);
                ArrayList<TiledMapTileLayer.Cell> availableGrid =
                        TileLocationUtil.getAllAvailableAdjacentTile(adjCell, mTMXMapLoader, mContext);

                TiledMapTileLayer.Cell minDistanceCell = null;
                int minDistance = Integer.MAX_VALUE;

                // Same nearest-cell choice as npcPathToPlayer, but measured from the player
                // instead of the NPC, and skipping the tile of the NPC's trailing sprite instead
                // of the player's.
                for (TiledMapTileLayer.Cell cell : availableGrid) {
                    //Pick the free cell closest to the player,
                    //skipping the tile occupied by the NPC's trailing sprite
                    Vector2 spotLocation = mTMXMapLoader.mCellLocation.get(cell);
                    int distance = (int) Math.round(Math.sqrt(
                            Math.pow((spotLocation.x * 32 - mPlayer.getX()), 2) +
                                    Math.pow((spotLocation.y * 20 - mPlayer.getY()), 2))
                    );
                    if (distance < minDistance) {
                        if (pTargetNPC.getTrailingSprite() == null
                                || !pTargetNPC.getTrailingSprite().getLocationTiles()[0].equals(cell)) {
                            minDistance = distance;
                            minDistanceCell = cell;
                        }
                    }
                }

                mPlayer.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(),
                        mTMXMapLoader,
                        12);

                // On arrival the NPC optionally turns toward the player's tile, and the player
                // always turns toward the NPC's tile. Only after that does the timeline continue.
                mPlayer.getPathHandler().registerAStarPathSimple(minDistanceCell, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // Turn the NPC towards the player
                        if (pNPCFacePlayer) {
                            pTargetNPC.stopAnimation(
                                    EDirections.getDirectionToNextTile(
                                            mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]),
                                            pTargetNPC));
                        }

                        mPlayer.stopAnimation(
                                EDirections.getDirectionToNextTile(
                                        mTMXMapLoader.mCellLocation.get(pTargetNPC.getLocationTiles()[2]),
                                        mPlayer));

                        unpauseTimeline();
                    }
                });
            }
        };
    }


    /**
     * Alternates dialogue between the target and the non-target NPC for as long
     * as cutscene text exists for the next speaker's stage
     * @param pTargetNPC
     * @param pStage
     */
    private TimeLineItem banterText(final NPC pTargetNPC, final int pStage) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Reads this speaker's text for pStage and shows it as held dialogue. Releasing
                // the touch either chains the other speaker's line or continues the timeline.
                String tempString = pTargetNPC.getCutsceneText(mCutscene, pStage);
                final NPC altNPC = pTargetNPC.equals(mTargetNPC) ? mNonTargetNPC : mTargetNPC;
                // The stage advances only after the non-target NPC speaks. Starting with the
                // target at 2 gives target 2, non-target 2, target 3, non-target 3, and so on,
                // stopping at the first speaker with no text for its stage. Starting with the
                // non-target at 2 gives non-target 2, target 3, non-target 3.
                final int newStage = pTargetNPC.equals(mTargetNPC) ? pStage : pStage + 1;
                ArrayList<String> displayText = WordUtil.NPCdialogueString(pTargetNPC, tempString, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(displayText, false, new OnTouchListener(){
                    @Override
                    public void onTouchReleased(final int pIndex) {
                        // Existence is checked with the stage as a string, while the text is read
                        // by int. The next line runs directly through a fresh item's procedure
                        // rather than being queued, so the timeline is unpaused once, after the
                        // last line.
                        if (altNPC.getCutsceneTextExist(mCutscene, Integer.toString(newStage))) {
                            banterText(altNPC, newStage).procedure();
                        } else {
                            unpauseTimeline();
                        }
                    }
                });
            }
        };
    }

    /**
     * Starting cutscene for NPCs
     * @param pTargetNPC
     */
    private TimeLineItem encounterText(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Reads stage 1 text. With mPlayerNameBegin set, the saved player name is joined
                // to its front with no separator added.
                String tempString = pTargetNPC.getCutsceneText(mCutscene, 1);
                if (mPlayerNameBegin) {
                    tempString = mContext.mSaveManager.PLAYER_NAME + tempString;
                }

                // The text is parsed as NPC reward text. The NPC turns toward the player's tile
                // before the text shows, and releasing the touch continues the timeline.
                Object[] reward = WordUtil.NPCRewardString(pTargetNPC, tempString, mContext);

                mNPC.stopAnimation(EDirections.getDirectionToNextTile(
                       mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]),
                       mNPC));

                mContext.mSceneManager.mNotificationScene.setRewardText(reward, false, false, new OnTouchListener(){
                    @Override
                    public void onTouchReleased(final int pIndex) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem holdText(final NPC pTargetNPC) {
        return new TimeLineItem(){

            @Override
            public void procedure() {
                // Uses the same stage 1 text and name prefix as encounterText. It is shown as held
                // dialogue, without reward parsing and without turning the NPC.
                String tempString = pTargetNPC.getCutsceneText(mCutscene, 1);

                if (mPlayerNameBegin) {
                    tempString = mContext.mSaveManager.PLAYER_NAME + tempString;
                }
                ArrayList<String> displayText = WordUtil.NPCdialogueString(pTargetNPC, tempString, mContext);

                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(displayText, false, new OnTouchListener(){
                    @Override
                    public void onTouchReleased(final int pIndex) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }


    private TimeLineItem npcFaceAway(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Turn the NPC the same way the player faces
                NPCWorldSprite npcSprite = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                // Copying the player's direction turns the NPC the same way the player faces.
                // Nothing waits here; the timeline continues at once.
                npcSprite.setDirection(mPlayer.getDirection());
                unpauseTimeline();
            }
        };
    }

    /**
     * Display text for NPC face player points
     * @param pTargetNPC
     */
    private TimeLineItem npcFaceConcludeText(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Turn the NPC towards the player
                NPCWorldSprite npcSprite = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                // Turns the NPC opposite to the player's direction, then shows stage 1 text
                // through the plain dialogue formatter rather than the NPC one.
                npcSprite.setDirection(mPlayer.getDirection().opposite());
                String tempString = pTargetNPC.getCutsceneText(mCutscene, 1);

                ArrayList<String> displayText = WordUtil.dialogueString(tempString, mContext);

                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(displayText, false, false, new OnTouchListener(){

                    @Override
                    public void onTouchReleased(final int pIndex) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem infoText(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Reads stage 3 text, formats it as reward text and continues when the touch is
                // released.
                String tempString = pTargetNPC.getCutsceneText(mCutscene, 3);

                Object[] reward = WordUtil.RewardString(tempString, mContext);

                mContext.mSceneManager.mNotificationScene.setRewardText(reward, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(final int pIndex) {
                        unpauseTimeline();
                    }
                });

            }
        };
    }

    private TimeLineItem quizText(final NPC pTargetNPC, final int pStage) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Asks question number pStage from the NPC's world text keys "Q1", "Q2" and so on.
                // It chains itself for the next question inside its own callbacks, so one queued
                // item covers the whole quiz.
                String tempString = pTargetNPC.getWorldText("Q" + pStage);

                mContext.mSceneManager.mNotificationScene.setHoldText(tempString);
                mContext.mSceneManager.mNotificationScene.showSelectBox(new OnTouchListener() {
                    @Override
                    public void onTouchReleased(final int pIndex) {
                        ArrayList<String> displayText;
                        // Any index other than 0 picks this stage's "Y" reply, and index 0 picks
                        // the "N" reply. For stage 2 that is "Y2" or "N2".
                        if (pIndex != 0) {
                            displayText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("Y" + pStage), mContext);
                        } else {
                            displayText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("N" + pStage), mContext);
                        }
                        boolean isContainsRIGHT = false;
                        for (String string : displayText) {
                            if (string.contains(RIGHT)) {
                                isContainsRIGHT = true;
                                break;
                            }
                        }

                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        // The first question is judged only by the choice, with index 1 as right.
                        // Later questions are judged by whether the chosen reply contains the
                        // RIGHT marker, whichever option it came from.
                        final boolean isCorrect = pStage == 1 ? pIndex == 1 : isContainsRIGHT;
                        mContext.mSceneManager.
                                mNotificationScene.
                                setDialogueWorldText(displayText, false, false, false, true, new OnTouchListener(){
                                    @Override
                                    public void onTouchReleased() {
                                        // A right answer moves to the next question if its "Q"
                                        // text exists, otherwise to conclusionText, which is run
                                        // directly. A wrong answer closes the text box and
                                        // restores control at once, without unpausing this
                                        // timeline.
                                        if (isCorrect) {
                                            if (pTargetNPC.getWorldTextExist("Q" + (pStage + 1))) {
                                                quizText(pTargetNPC, pStage+ 1).procedure();
                                            } else {
                                                conclusionText(pTargetNPC).procedure();
                                            }
                                        } else {
                                            mContext.
                                                mSceneManager.
                                                mNotificationScene.
                                                hideWorldTextBox(false, false);
                                            exitCutscene();
                                        }



                                    }
                                });
                    }
                });
            }
        };
    }

    private TimeLineItem payReturn() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Walks the player one step toward mReturnDirection and ends the cutscene here.
                // Control is restored and the timeline deleted without an unpause; with pFinish
                // false, the walk's callback does not unpause either.
                walkToAdjacent(mReturnDirection, false);
                exitCutscene();
                deleteTimeline();
            }
        };
    }

    /**
     * Walks the player one tile past the NPC, opposite the return direction,
     * then continues the timeline
     */
    private TimeLineItem payAdvance() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The walk is registered and the procedure returns at once. Continuation comes
                // from walkToAdjacent's callback.
                walkToAdjacent(mReturnDirection.opposite(), true);
            }
        };
    }

    private TimeLineItem payQuery(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Asks "Q1" and branches three ways. Example: with 500 money and a charge of 200,
                // a yes answer shows "Y1", leaves 300 and walks the player forward. With 100 money
                // a yes shows "E1" and walks back, and a no shows "N1" and walks back.
                String tempString = pTargetNPC.getWorldText("Q1");

                mContext.mSceneManager.mNotificationScene.setHoldText(tempString);
                mContext.mSceneManager.mNotificationScene.showSelectBox(new OnTouchListener() {
                    @Override
                    public void onTouchReleased(final int pIndex) {
                        ArrayList<String> displayText = null;
                        // result stays true, meaning walk back, in every case except a completed
                        // payment.
                        boolean result = true;

                        if (pIndex == 0) {
                            displayText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("N1"), mContext);
                        } else {
                            // The balance is checked against the full charge before anything is
                            // taken, so the charge never takes more than the player has.
                            if (mContext.mSaveManager.PLAYER_MONEY >= mMoneyCharged) {
                                displayText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("Y1"), mContext);
                                mContext.mSaveManager.PLAYER_MONEY -= mMoneyCharged;
                                result = false;
                            } else {
                                displayText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("E1"), mContext);
                            }
                        }

                        // Copied into a final local so the inner listener can read it.
                        final boolean returnNow = result;

                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        mContext.mSceneManager.
                                mNotificationScene.
                                setDialogueWorldText(displayText, false, false, new OnTouchListener(){
                                    @Override
                                    public void onTouchReleased() {
                                        if (returnNow) {
                                            payReturn().procedure();
                                        } else {
                                            payAdvance().procedure();
                                        }

                                    }
                                });
                    }
                });
            }
        };
    }

    private TimeLineItem battle(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Switches to the battle through a loading sequence. This cutscene's timeline
                // continues only after the battle intro reports finished.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene,
                        mContext,
                        false,
                        false,
                        false,
                        true){
                    @Override
                    public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                        // Runs during the loading sequence. Once assets are loaded, the battle
                        // scene is created and marked as an NPC battle for this cutscene, and the
                        // sequence's own handler, not this cutscene, is unpaused.
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener(){
                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.mBattleScene.create();
                                mContext.mSceneManager.mBattleScene.setCutsceneType(mCutscene);
                                mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
                                pTimeLineHandler.unpauseTimeline();
                            }
                        });
                    }

                    @Override
                    public void onSequenceFinished() {
                        // The world location is read when loading finishes and is passed to the
                        // intro together with the target NPC.
                        ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                        mContext.mSceneManager.mBattleScene.introBattleScene(pTargetNPC,
                                location,
                                new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        // Names this cutscene's timeline explicitly, since the
                                        // call sits inside an anonymous SceneSwitchLoadSequence.
                                        GeneralInteractCutscene.this.unpauseTimeline();
                                    }
                                });
                    }

                    @Override
                    public void onSequenceStarted() {
                    }

                };
            }
        };
    }

    private TimeLineItem conclusionText(final NPC pTargetNPC) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Reads stage 20 of the cutscene text, formats it as reward text and continues on
                // touch release. quizText also runs this directly after the last right answer.
                String tempString = pTargetNPC.getCutsceneText(mCutscene, 20);

                Object[] reward = WordUtil.RewardString(tempString, mContext);

                mContext.mSceneManager.mNotificationScene.setRewardText(reward, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(final int pIndex) {
                        unpauseTimeline();
                    }
                });

            }
        };
    }





    /**
     * Walks the NPC off in the given direction, then removes its sprite
     * @param pTargetNPC
     * @param pDirections
     */
    private TimeLineItem NPCWalkOff(final NPC pTargetNPC, final EDirections pDirections) {
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // Sets the static walking flag for the whole walk; the arrival callback clears it.
                // The sprite is made visible before it starts moving.
                AstarPathMap.IS_NPC_WALKING = true;
                final NPCWorldSprite npc = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());

                npc.setVisible(true);

                Vector2 mapLocation = mTMXMapLoader.mCellLocation.get(npc.getLocationTiles()[2]);

                // The target is five cells away in the chosen direction. Example: an NPC on cell
                // (10,7) walking DOWN heads for (10,2), and walking LEFT heads for (5,7). NONE
                // keeps its own cell.
                int destX = -5;
                int destY = 5;

                switch (pDirections) {
                    case UP:
                        destX = 0;
                        destY = 5;
                        break;
                    case DOWN:
                        destX = 0;
                        destY = -5;
                        break;
                    case LEFT:
                        destX = -5;
                        destY = 0;
                        break;
                    case RIGHT:
                        destX = 5;
                        destY = 0;
                        break;
                    default:
                        destX = 0;
                        destY = 0;
                        break;
                }
                TiledMapTileLayer.Cell finalTile = mTMXMapLoader.getTMXMapLayer(0).getCell(
                        (int) (mapLocation.x + destX),
                        (int) (mapLocation.y + destY));

                // A target on a collide tile is swapped for a free tile next to it.
                if (mTMXMapLoader.getCollideTiles().contains(finalTile)) {
                    finalTile = TileLocationUtil.getAvailableAdjacentTile(finalTile, mTMXMapLoader, mContext);
                }

                // Pathing is enabled only when the sprite has no A* map yet, so an NPC that
                // already walked earlier keeps its handler.
                if (npc.getPathHandler().getAstarPathMap() == null) {
                    npc.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(),
                            mTMXMapLoader,
                            12);
                }
                // On arrival the NPC faces down, is hidden, is removed from its stage parent and
                // is dropped from the NPC sprite list before the timeline continues.
                npc.getPathHandler().registerAStarPathSimple(finalTile, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        npc.stopAnimation(EDirections.DOWN);

                        npc.setVisible(false);
                        npc.remove();
                        mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(npc);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem npcWalkBack(final NPC pTargetNPC) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final NPCWorldSprite npc = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                // Spawn pixels are converted to a cell with the same 32 by 20 scale. Example:
                // spawn (320,140) gives cell (10,7).
                TiledMapTileLayer.Cell spawnCell = mTMXMapLoader.getTMXMapLayer(0).getCell(
                        (int) (npc.getSpawnX() / 32.0F),
                        (int) (npc.getSpawnY() / 20.0F));

                // If the NPC is already on the spawn cell, it turns to its spawn direction and the
                // timeline continues without walking. Otherwise it walks there, with the walking
                // flag set until arrival.
                if (npc.getLocationTiles()[0].equals(spawnCell)) {
                    npc.stopAnimation(npc.getNPC().getSpawnDirection());
                    unpauseTimeline();
                } else {
                    AstarPathMap.IS_NPC_WALKING = true;
                    npc.getPathHandler().registerAStarPathSimple(spawnCell, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            AstarPathMap.IS_NPC_WALKING = false;
                            npc.stopAnimation(npc.getNPC().getSpawnDirection());
                            unpauseTimeline();
                        }
                    });
                }
            }
        };
    }

    /**
     * Fades the screen out, removes the target NPC and every NPC tied to this cutscene,
     * then fades back in
     */

    private TimeLineItem NPCFadeOff(final NPC pTargetNPC) {
        return new TimeLineItem() {

            @Override
            public void procedure() {
                // Ids are collected into a separate list before the fade. Removing keys from a
                // HashMap while iterating its keySet would throw ConcurrentModificationException.
                final HashMap<ENPC_ID, NPCWorldSprite> npcOnMap = mScene
                                                                .getNPCMapLoader()
                                                                .getNPCSpriteMap();
                final ArrayList<ENPC_ID> npcToRemove = new ArrayList<>();

                for (ENPC_ID id : npcOnMap.keySet()) {
                    NPCWorldSprite sprite = npcOnMap.get(id);
                    // Every NPC sprite on the map whose NPC's cutscene equals this cutscene is
                    // collected, which can include the target itself.
                    if (sprite.getNPC().getCutscene() != null && sprite.getNPC().getCutscene().equals(mCutscene)) {
                        npcToRemove.add(id);
                    }
                }
                //Custom fade transition
                mScene.mSceneMainStage.addAction(Actions.sequence(
                        FadeTransition.INSTANCE.runAction(mContext.mSceneManager.mWorldScene, false),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                npcOnMap.get(pTargetNPC.getNPC_ID()).setVisible(false);
                                npcOnMap.get(pTargetNPC.getNPC_ID()).remove();
                                for (ENPC_ID npcId : npcToRemove) {
                                    npcOnMap.get(npcId).setVisible(false);
                                    npcOnMap.get(npcId).remove();
                                }

                                // Only the collected ids are dropped from the sprite map.
                                npcOnMap.keySet().removeAll(npcToRemove);
                            }
                        }),
                        FadeTransition.INSTANCE.runAction(mContext.mSceneManager.mWorldScene, true),
                        Actions.run( new Runnable() {
                            @Override
                            public void run() {
                                unpauseTimeline();
                            }
                        })));
            }
        };
    }


    /**
     * Number of text stages the target NPC advances once the cutscene finishes
     * @param pText
     */
    public void advanceWorldText(final int pText) {
        // Example: 2 makes onFinish call incrementTextStage(2) on the target NPC.
        mAdvanceText = pText;
    }

    public void includePlayerNameBegin(final boolean pIsIn) {
        // Read by encounterText and holdText when they run, so it takes effect only if set before
        // those items run.
        mPlayerNameBegin = pIsIn;
    }

    public void setPayAmount(final int pAmount) {
        // Read when the pay answer is chosen, not when the item is queued.
        mMoneyCharged = pAmount;
    }

    public void setReturnDirection(final EDirections pDirection) {
        mReturnDirection = pDirection;
    }

    /**
     * Walks the player one tile in pReturnDirection by registering a two-point pixel path from the
     * current position. Example: at (320,140), UP ends at (320,160) and LEFT at (288,140); NONE
     * ends on the same point.
     */
    private void walkToAdjacent(final EDirections pReturnDirection, final boolean pFinish) {
        int destX;
        int destY;

        switch(pReturnDirection) {
            case UP:
                destX = 0;
                destY = 20;
                break;
            case DOWN:
                destX = 0;
                destY = -20;
                break;
            case LEFT:
                destX = -32;
                destY = 0;
                break;
            case RIGHT:
                destX = 32;
                destY = 0;
                break;
            default:
                destX = 0;
                destY = 0;
                break;
        }

        cutsceneUtil.registerPath(new int[][]{
                {(int)mPlayer.getX(), (int)mPlayer.getY()},
                {(int)mPlayer.getX() + destX, (int)mPlayer.getY() + destY}},
                mPlayer,
                mContext,
                new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // After the walk the player stands still, facing its current direction.
                        // Only when pFinish is true does the timeline continue, which payAdvance
                        // relies on.
                        mPlayer.stopAnimation(mPlayer.getDirection());
                        if (pFinish) {
                            unpauseTimeline();
                        }
                    }
                });
    }

}
