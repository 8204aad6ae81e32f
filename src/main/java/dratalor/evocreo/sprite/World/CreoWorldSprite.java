/*
 * Drives the overworld sprite of a Creo that follows a leading sprite, choosing its animation
 * frames and draw order from its own facing and the leader's. Facing is never stored: getDirection
 * reads it back from the current frame index and the horizontal flip, so every call to
 * animateSprite or setCurrentFrame also changes what getDirection reports. getZIndex,
 * getLocationTiles, setDirection and stopTrailingCreo all consult the leader, and the path
 * callbacks ask the tiled map to re-sort z indices as movement steps start and end. traverseCreo
 * adds a cover animation and bobbing when the Creo stands on a traversal tile.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.RoundTo;

import unnamed.WalkingAnimatedImage;

public class CreoWorldSprite extends TrailingWorldSprite {
    protected static final String TAG = "CreoWorldSprite";
    private Creo mCreo;
    public static final int UP = 2;
    public static final int DOWN = 0;
    public static final int RIGHT = 4;
    /**
     * Frame indices that animateSpriteBattle loops; LEFT reuses the same frames mirrored by the
     * flip.
     */
    public static final int[] FIGHT_RIGHT = {6, 7,9};
    private float baseY;
    /**
     * Reported through isChasing and setChasing; traverseCreo clears it whenever a cover animation
     * is attached.
     */
    private boolean chasing;
    private ECreo_ID creoId;
    private OverWorldSprite leader;
    /**
     * When true, getZIndex ignores the leader entirely and returns the base z index plus 3.
     */
    private boolean zUpdaterDisabled;
    private CreoMapLoader.ECreo_Action function;
    private ECutscene mCutscene;

    /**
     * The texture is picked from the Creo's ID and its alt-color flag; the sprite starts at 0,0
     * and the leader may be null, which every leader-dependent method checks.
     */
    public CreoWorldSprite(Creo creo, OverWorldSprite leader, EvoCreoMain context) {
        super(0,0, creo.getID().getWorldTexture(context, creo.mAltColor), context);
        this.leader = leader;
        mCreo = creo;
        this.baseY = getAnimatedImage().getY();
        creoId = mCreo.getID();
        zUpdaterDisabled = false;
    }

    @Override
    public void delete() {
        // References are cleared before super.delete, so any later call takes the null-leader
        // branches instead of touching the old leader.
        mCreo = null;
        leader = null;
        super.delete();
    }

    @Override
    public void onPathWaypointStarted(EvoCreoMain context, int waypointIndex) {
        super.onPathWaypointStarted(context, waypointIndex);
        // A failed z-index refresh is reported and printed rather than thrown, so the loyalty
        // update below still runs.
        try {
            mTMXMapLoader.mTMXMap.updateZIndex();
        }
        catch (Exception e) {
            e.printStackTrace();
            context.mFacade.sendExceptionMessage(TAG, "Creo Z Index Error", e);
            e.printStackTrace(System.out);
        }
        if (mCreo != null) {
            // Runs once per waypoint started, each time with the value 2.
            CreoMethodsEffects.setLoyalty(mCreo, 2);
        }
    }

    @Override
    public void onPathFinished(EvoCreoMain context) {
        super.onPathFinished(context);
        // The map is re-sorted only once the leader has stopped traversing; while it traverses,
        // setDirection places this sprite relative to the leader instead.
        if (leader != null) {
            if (!leader.isTraversing()) {
                mTMXMapLoader.mTMXMap.updateZIndex();
            }
        }
    }

    @Override
    public int getZIndex() {
        int zIndex;
        // Worked example with leader z 10 and leader not traversing: Creo facing DOWN gives 13,
        // facing sideways with leader facing UP gives 9 (behind), sideways with leader facing DOWN
        // gives 12. While the leader traverses: 9 if it faces DOWN, else 11. With no leader or the
        // updater disabled the result is base z plus 3.
        if (!zUpdaterDisabled && leader != null) {
            TiledMapTileLayer.Cell cell = getLocationTiles()[0];
            // The looked-up location is used only in the error message below.
            Vector2 location = mTMXMapLoader.mCellLocation.get(cell);
            try {
                if (((getDirection().equals(EDirections.UP) && leader.getDirection().equals(EDirections.DOWN)) || getDirection().equals(EDirections.DOWN)) && !leader.isTraversing()) {
                    zIndex = (leader.getZIndex() + 1) + 2;
                }
                else if ((getDirection().equals(EDirections.RIGHT) || getDirection().equals(EDirections.LEFT)) && (leader.getDirection().equals(EDirections.UP) && !leader.isTraversing())) {
                    zIndex = leader.getZIndex() - 1;
                }
                else if ((getDirection().equals(EDirections.RIGHT) || getDirection().equals(EDirections.LEFT)) && (leader.getDirection().equals(EDirections.DOWN) && !leader.isTraversing())) {
                    zIndex = (leader.getZIndex() + 1) + 1;
                }
                else if (leader.isTraversing()){
                    if (leader.getDirection().equals(EDirections.DOWN)) {
                        zIndex = leader.getZIndex() - 1;
                    }
                    else {
                        zIndex = leader.getZIndex() + 1;
                    }
                }
                else {
                    zIndex = super.getZIndex() - 1;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                mContext.mFacade.sendExceptionMessage(TAG, "Z factor is broken! Probably due to the monster tile being null. Creo Location tile: " + location, e);
                e.printStackTrace(System.out);
                zIndex = super.getZIndex() - 1;
            }
        }
        else {
            zIndex = super.getZIndex() + 1 + 2;
        }
        return zIndex;
    }


    @Override
    public void animateSprite(EDirections direction, float frameDuration, int numberOfPlayTimes) {
        setCurrentFrame(direction);

        // The frame duration divides a constant, so smaller durations give larger delay values:
        // 0.45 yields 8.89 for sideways and 4.44 for vertical, while 0.25 yields 16 and 8.
        float baseDelay = 4f / frameDuration;
        // getDirection reads the frame just set by setCurrentFrame, so this check already reflects
        // the new direction.
        if (getDirection().equals(EDirections.UP) || getDirection().equals(EDirections.DOWN)) {
            baseDelay = 2f / frameDuration;
        }
        float[] delay = { baseDelay, baseDelay };

        // Each direction loops a two-frame pair; LEFT plays RIGHT's pair mirrored. NONE plays
        // nothing and sets no frame.
        switch (direction) {
            case RIGHT:
                play(delay, new int[]{4,5}, numberOfPlayTimes);
                updateFlip(false);
                break;
            case LEFT:
                play(delay, new int[]{4,5}, numberOfPlayTimes);
                updateFlip(true);
                break;
            case UP:
                play(delay, new int[]{2,3}, numberOfPlayTimes);
                updateFlip(false);
                break;
            case DOWN:
                play(delay, new int[]{0,1}, numberOfPlayTimes);
                updateFlip(false);
                break;
        }
    }

    public void animateSpriteBattle(EDirections direction)
    {
        // Three equal delays, one per battle frame; directions other than RIGHT or LEFT keep the
        // current flip but still start the loop.
        float[] delay = { 112, 112, 112 };

        switch (direction) {
            case RIGHT:
                updateFlip(false);
                break;
            case LEFT:
                updateFlip(true);
                break;
        }
        play(delay, FIGHT_RIGHT, -1);
    }

    /**
     * A riding leader passes 0.25 instead of 0.45, which raises the delay values computed in the
     * three-argument overload; both loop indefinitely.
     */
    public void animateSprite(EDirections direction) {
        if (leader != null && leader.isRiding()) {
            animateSprite(direction, 0.25f, -1);
        }
        else {
            animateSprite(direction, 0.45f, -1);
        }
    }

    @Override
    public void stopAnimation(EDirections direction) {
        // Without a leader, or with a leader that is not traversing, the walk loop keeps playing
        // rather than stopping.
        if (leader == null || !leader.isTraversing()) {
            animateSprite(direction);
        }
        else if (leader.isTraversing()) {
            // While the leader traverses, the sprite holds the first frame of the direction's
            // pair, flipped for LEFT.
            switch (direction) {
                case UP:
                    updateFlip(false);
                    super.stopAnimation(2);
                    break;
                case DOWN:
                    updateFlip(false);
                    super.stopAnimation(0);
                    break;
                case LEFT:
                    updateFlip(true);
                    super.stopAnimation(4);
                    break;
                case RIGHT:
                    updateFlip(false);
                    super.stopAnimation(4);
                    break;
            }
        }
    }

    @Override
    public EDirections getDirection() {
        // Battle frames 6 to 9 fall outside every range here and report NONE; a scaleX of -1 marks
        // the mirrored LEFT facing.
        if (getCurrentFrameIndex()  >= 4 && getCurrentFrameIndex()  <= 5) {
            return mAnimatedImage.getScaleX() != -1f ? EDirections.RIGHT : EDirections.LEFT;
        }
        if (getCurrentFrameIndex()  >= 2 && getCurrentFrameIndex()  <= 3) {
            return  EDirections.UP;
        }
        if (getCurrentFrameIndex()  >= 0 && getCurrentFrameIndex()  <= 1) {
            return  EDirections.DOWN;
        }
        return  EDirections.NONE;
    }

    @Override
    public void setDirection(EDirections direction) {
        // Order: re-sort the map, animate, then, only while the leader traverses, override z to
        // just above a DOWN-facing leader or just below otherwise, clamped at 0 (leader z 0 facing
        // UP gives 0).
        mTMXMapLoader.mTMXMap.updateZIndex();
        animateSprite(direction);
        if (leader != null && leader.isTraversing()) {
            if (leader.getDirection().equals(EDirections.DOWN)) {
                setZIndex(leader.getZIndex() + 1);
            }
            else {
                if (leader.getZIndex() - 1 >= 0) {
                    setZIndex(leader.getZIndex() - 1);
                }
                else {
                    setZIndex(0);
                }
            }
        }
    }

    public void setCurrentFrame(EDirections direction) {
        switch (direction) {
            case RIGHT:
                updateFlip(false);
                mAnimatedImage.setCurrentFrame(4);
                break;
            case LEFT:
                updateFlip(true);
                mAnimatedImage.setCurrentFrame(4);
                break;
            case UP:
                updateFlip(false);
                mAnimatedImage.setCurrentFrame(2);
                break;
            case DOWN:
                updateFlip(false);
                mAnimatedImage.setCurrentFrame(0);
                break;
        }
    }

    @Override
    public TiledMapTileLayer.Cell[] getLocationTiles() {
        // Slot 1 is replaced with the leader's tile: its slot 1 while traversing, otherwise its
        // slot 0.
        TiledMapTileLayer.Cell[] locationTiles = super.getLocationTiles();
        if (leader != null) {
            if (leader.isTraversing()) {
                locationTiles[1] = leader.getLocationTiles()[1];
            }
            else {
                locationTiles[1] = leader.getLocationTiles()[0];
            }
        }
        return locationTiles;
    }

    public void setFunction(CreoMapLoader.ECreo_Action function) {
        this.function = function;
    }

    public void setCutscene(ECutscene cutscene) {
        this.mCutscene = cutscene;
    }

    public CreoMapLoader.ECreo_Action getFunction() {
        return this.function;
    }

    public ECutscene getCutscene() {
        return this.mCutscene;
    }

    public void setLeadingSprite(OverWorldSprite sprite) {
        leader = sprite;
    }

    @Override
    public boolean isChasing() {
        return chasing;
    }

    public Creo getCreo() {
        return mCreo;
    }

    public ECreo_ID getCreoID() {
        return creoId;
    }

    @Override
    public OverWorldSprite getLeader() {
        return leader;
    }

    @Override
    public void setChasing(boolean chasing) {
        this.chasing = chasing;
    }

    /**
     * Turns toward the leader's slot-2 tile, then snaps position using 32 for x and 20 for y, the
     * same per-tile sizes NPCWorldSprite uses to turn tile coordinates into pixels.
     */
    public void stopTrailingCreo() {
        if (leader != null) {
            TiledMapTileLayer.Cell leaderTile = leader.getLocationTiles()[2];
            Vector2 leaderLoc = mTMXMapLoader.mCellLocation.get(leaderTile);
            EDirections direction = EDirections.getDirectionToNextTile(leaderLoc, this);
            stopAnimation(direction);
            // While traversing, a non-riding leader gets a 0.325 duration loop; a riding leader
            // leaves the state stopAnimation set.
            if (leader.isTraversing()) {
                if (!leader.isRiding()) {
                    animateSprite(direction, 0.325f, -1);
                }
            }
            else {
                animateSprite(direction);
            }
        }
        // The position snap runs even when there is no leader.
        setPosition(RoundTo.RoundToNearest(getX(), 32), RoundTo.RoundToNearest(getY(), 20));
    }

    public void traverseCreo() {
        // The location type of slot 2 decides both whether a cover is added and whether traversal
        // mode is entered.
        TiledMapTileLayer.Cell tile = getLocationTiles()[2];
        ELocation_Type type = mTMXMapLoader.getLocationType(tile);
        TextureRegion[] textures = type.getTraversalCover(mContext);
        if (textures != null) {
            setChasing(false);
            AnimatedImage cover = new WalkingAnimatedImage(this, textures);
            cover.play(3, -1);
            // The cover is centered horizontally and placed at the sprite's bottom.
            cover.setPosition((getWidth()/2f) - (cover.getWidth()/2f), 0);
            addActor(cover);
        }
        // Only these five types hide the shadow, set traversal mode and start a 1.5 bob; other
        // types get at most the cover.
        switch (type) {
            case WATER_CAVE_WATER:
            case WATER:
            case SKY:
            case CANYON:
            case LAVA:
                hideShadow(true);
                setTraversalMethod(type, true);
                registerBob(1.5f);
                break;
        }
    }

    public void setDisableZUpdater(boolean disabled) {
        this.zUpdaterDisabled = disabled;
    }
}
