/*
 * Drives one character on the tile map: a 32x20 group that holds a shadow and a frame-based image,
 * turns facing, walk and traversal state into frame indices, and turns its pixel position into map
 * cells. Movement comes from outside, through path callbacks and moveBy; each act call then keeps
 * an optional trailing sprite following, and each draw call records whether the sprite moved. The
 * riding, swimming, lava-surfing and gliding flags decide which frame set and which image height
 * are used, and whether the trailing sprite rides along or chases tile by tile. Several effects
 * are handed to the render thread through Gdx.app.postRunnable instead of being applied at once:
 * added actions, jumps and sprite fades. After delete most references are set to null, so no other
 * method may be called on the sprite after that.
 */
package dratalor.evocreo.sprite.World;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.TMXGroup;
import dratalor.evocreo.actor.shape.ShadowActor;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.path.PathHandler;
import dratalor.evocreo.path.PathModifier.PathArray;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.Handler.GrassHandler;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.RoundTo;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import unnamed.OverWorldActionRunnable;
import unnamed.OverWorldScaleListener;
import unnamed.OverWorldPlayAnimationRunnable;
import unnamed.OverWorldJumpRunnable;
import unnamed.OverWorldFrameRunnable;
import unnamed.OverWorldTurnRunnable;
import unnamed.SpriteFacingUpdater;
import unnamed.SpriteActionStarter;
import unnamed.SpriteHideRunnable;
import unnamed.FadeInSpriteRunnable;
import unnamed.FadeOutSpriteRunnable;

/**
 * Map character with a 32x20 footprint on a grid whose cells are 32 pixels wide and 20 pixels
 * high; every conversion between pixels and cells below divides or multiplies by these two values.
 */
public class OverWorldSprite extends TMXGroup
{
    public static final String TAG = "OverWorldSprite";
    public static final float WORLD_SPRITE_SCALE = 1.0f;
    /**
     * Alpha that fadeIn gives the shadow. hideShadow(false) restores the shadow colour's own alpha
     * instead, so the two ways of showing the shadow can end at different values.
     */
    protected static final float SHADOW_ALPHA = 0.75f;

    /**
     * TRAVERSE_HEIGHT, NORMAL_HEIGHT and GLIDE_HEIGHT are the y offsets of the frame image inside
     * the group: water or lava traversal, standing on ground, and sky or canyon traversal.
     */
    public static final int TRAVERSE_HEIGHT = 8;
    public static final int NORMAL_HEIGHT = 1;
    public static final int GLIDE_HEIGHT = 7;
    public static final int TRAILING_MONSTER_Z_INDEX = 8;

    //==============================================================================
    // VARIABLE DECLARATIONS
    //==============================================================================
    private float[] spawnPosition; //Spawn x, y for the map
    /**
     * Reused by isVisibleOnScreen so the stage-coordinate check does not allocate a new vector on
     * every call.
     */
    private Vector2 screenPosition;

    /**
     * Path handed in through setPath; getTraverseDirection reads the next step from it, and
     * hasPath only checks that it is not null.
     */
    private PathArray path;

    protected GrassHandler mGrassHandler;
    private PathHandler pathHandler;

    protected EDirections mTravelDirection;

    /**
     * Position seen at the previous draw call; draw compares against it to set the moving flag.
     */
    private Vector2 lastPosition;

    /**
     * Three-slot array reused by every getLocationTiles call: slot 0 is the cell picked by facing,
     * slot 1 is nextTile, slot 2 is the cell under the centre of the footprint.
     */
    private TiledMapTileLayer.Cell[] locationTiles;
    /**
     * Cell the sprite is heading to. getLocationTiles fills it with the facing cell the first time
     * it is null, and the A* clear and cancel methods reset it to the current facing cell.
     */
    private TiledMapTileLayer.Cell nextTile;

    public AnimatedImage mAnimatedImage;
    /**
     * Hidden and scaled to 0 until exclaim shows it. It is then added to the map's top layer, not
     * to this group.
     */
    private Image exclamationImage; //Exclamation point icon

    private TrailingWorldSprite trailingSprite;

    private boolean lockedOn;
    /**
     * When true, draw clips the children to the footprint width and the frame image height.
     */
    private boolean mClip;
    /**
     * Set in draw, so it tells whether the position changed between the last two draw calls, not
     * whether a path is active.
     */
    private boolean moving;

    private boolean freeForEncounter;

    /**
     * Only setIsRiding clears the other flags. The other setters change only their own flag, so
     * riding can be combined with one of them.
     */
    private boolean riding;
    private boolean swimming;
    private boolean lavaSurfing;
    private boolean gliding;

    public ShadowActor mShadow;
    private IUpdateHandler npcEncounterUpdater;

    /**
     * pX and pY are pixel coordinates. They become both the spawn point and the first position,
     * and lastPosition starts there, so the first draw reports the sprite as not moving.
     */
    public OverWorldSprite(float pX, float pY, TextureRegion[] pTextureRegion, EvoCreoMain pContext)
    {
        super(pContext);

        this.spawnPosition = new float[]{0, 0};
        this.screenPosition = new Vector2(0,0);
        this.locationTiles = new TiledMapTileLayer.Cell[3];

        lastPosition = new Vector2(pX, pY);

        //Set how large the area of each world sprite is. Image is bigger than the area.
        this.setSize(32.0f, 20.0f);

        //Sets direction to NONE by default
        mTravelDirection = EDirections.NONE;

        //Free for encounters by default
        freeForEncounter = true;

        //Sets the spawn location. Default is start position
        this.setSpawn((int) pX, (int) pY);

        // The frame image is bigger than the footprint. Frame indices used in this class pick
        // frames from pTextureRegion in array order.
        mAnimatedImage = new AnimatedImage(pTextureRegion);

        //Animated image position
        mAnimatedImage.setPosition((int) (16.0f - mAnimatedImage.getWidth()/2f), 1);
        // Left-facing frames are the right-facing ones mirrored (updateFlip); they mirror about the
        // image's centre so that they stay over the footprint.
        mAnimatedImage.setOriginX(mAnimatedImage.getWidth() / 2f);

        //Exclamation mark position
        exclamationImage = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("World Exclamation"));
        exclamationImage.setVisible(false);
        // A zero scale lets exclaim's first scaleTo grow the icon from nothing.
        exclamationImage.setScale(0);

        //Shadow
        mShadow = new ShadowActor(0,0, getWidth() * 0.50f, getHeight() *0.2f, pContext);
        // The shadow is 16x4, half the footprint width and a fifth of its height. It is centred at
        // x = (int)(16 - 8) = 8 and raised to y = (int)(4 * 0.3) = 1.
        mShadow.setPosition((int) (getWidth() / 2 - mShadow.getWidth() / 2),(int)(mShadow.getHeight() * 0.3f));
        mShadow.setColor(GameConstants.COLOR_BLACK_SHADOW);

        //Adds the shadow actor first, to ensure AnimatedImage is drawn on top
        addActor(mShadow);
        addActor(mAnimatedImage);
    }

    @Override
    public void delete()
    {
        // The base delete runs first. Then this group's children, actions and registered updates
        // are cleared before each owned part is removed and released on its own.
        super.delete();
        this.clear();
        this.clearUpdates();

        if(mAnimatedImage != null)
        {
            mAnimatedImage.clear();
            mAnimatedImage.remove();
        }

        if(exclamationImage != null)
        {
            exclamationImage.clear();
            exclamationImage.remove();
        }

        // The trailing sprite is owned by this sprite and is fully deleted with it, not just
        // detached.
        if(trailingSprite != null)
        {
            trailingSprite.clear();
            trailingSprite.remove();
            trailingSprite.delete();
        }

        if(mShadow != null)
        {
            mShadow.remove();
            mShadow.clear();
        }

        if(pathHandler != null){
            pathHandler.delete();
        }

        if(mGrassHandler != null)
        {
            mGrassHandler.delete();
        }

        // After this point mContext and mTMXMapLoader are null. Any later call that reads them,
        // such as act, getLocationTiles or stopAnimation, throws a NullPointerException.
        lastPosition = null;
        exclamationImage = null;
        mAnimatedImage = null;
        mContext = null;
        mTravelDirection = null;
        npcEncounterUpdater = null;
        path = null;
        nextTile = null;
        trailingSprite = null;
        mGrassHandler = null;
        pathHandler = null;
        mTMXMapLoader = null;

    }

    /**
     * Static accessors that hand the private context and exclamation image to helper classes that
     * take this sprite as an argument.
     */
    public static EvoCreoMain getContextOf(OverWorldSprite sprite)
    {
        return sprite.mContext;
    }

    public static Image getExclamationImageOf(OverWorldSprite sprite)
    {
        return sprite.exclamationImage;
    }

    /**
     * Unlike the overridden addAction, this path attaches the action right away through
     * addActionNow, with no posting to the render thread.
     */
    public static void addActionOn(OverWorldSprite OverWorldSprite, Action pAction)
    {
        OverWorldSprite.addActionNow(pAction);
    }

    private void addActionNow(Action pAction)
    {
        super.addAction(pAction);
    }

    /**
     * The override does not attach the action in this call. It queues a runnable built from this
     * sprite and the action with Gdx.app.postRunnable, so getActions called right after addAction
     * does not yet contain it.
     */
    @Override
    public void addAction(Action pAction)
    {
        Gdx.app.postRunnable(new OverWorldActionRunnable(this, pAction));
    }

    /**
     * The first attempt also runs updateTrailing. The retry after a failure runs only the base
     * act, so the trailing sprite is not moved on a frame that failed.
     */
    @Override
    public void act(float delta)
    {
        /**
         * If acting fails, the error is reported, every action gets this sprite set as its actor
         * and acting is tried once more.
         */
        try
        {
            super.act(delta);
            updateTrailing();
        }
        catch (Exception e)
        {
            e.printStackTrace();

            //Report the error
            String loggedMessage = "Map: "+  mContext.mSceneManager.mWorldScene.getTMXScene().getTMXMapLoader().getMapIndex()+" Maybe consider clearing all actions off the actor?";
            // The report includes the current map index from the world scene, so mContext and the
            // world scene's map loader must still be set when an action throws.
            mContext.mFacade.sendExceptionMessage(TAG, loggedMessage, e);

            //Attempt to fix the error. Actions may finish instantly, but sprite should continue to work as intended.
            Array<Action> actionList = this.getActions();
            // Each action is pointed back at this sprite before the single retry. A second failure
            // is only printed and reported, and is not thrown to the caller.
            for(int i = 0; i < actionList.size; i++){
                Action currAction = actionList.get(i);
                currAction.setActor(this);
            }

            try
            {
                super.act(delta);
            }
            catch(Exception e2)
            {
                e2.printStackTrace();

                mContext.mFacade.sendExceptionMessage(TAG,"Fix failed!", e2);
            }
        }
    }

    /**
     * While traversing, any pixel offset given to the leader is also given to the trailing sprite.
     * Both stay on the same spot, which updateTrailing's traversal branch also enforces every act.
     */
    @Override
    public void moveBy(float x, float y)
    {
        //Moves the trailing sprite along while traversing
        if(this.hasTrailingCreo() && mContext.mSceneManager.mWorldScene.getGroundLayer() != null && isTraversing())
        {
            //Trailing sprite is not moving in the same directon. Update trailing sprite
            if (!this.getTrailingSprite().getDirection().equals(getTraverseDirection()))
                this.getTrailingSprite().stopAnimation(this.getTraverseDirection());

            //The trailing sprite is not moving. Update trailing sprite to match player motion
            if(!this.getTrailingSprite().isAnimationRunning()) {
                // A riding trailer animates with speed 0.25, which animateSprite turns into longer
                // frame times than 0.65 does: 16 versus about 6.15 seconds per horizontal frame
                // step.
                if(riding)
                    this.getTrailingSprite().animateSprite(this.getTraverseDirection(), 0.25f, -1);
                else
                    this.getTrailingSprite().animateSprite(this.getTraverseDirection(), 0.65f, -1);
            }

            //Move the trailing sprite
            this.getTrailingSprite().moveBy(x, y);
        }

        //Move the sprite
        super.moveBy(x, y);
    }

    /**
     * Runs once per rendered frame. A sprite moved only by setPosition between two draws still
     * counts as moving for one frame.
     */
    @Override
    public void draw(Batch pBatch, float parentAlpha)
    {
        //Tracks whether the sprite moved since the last frame
        if (lastPosition.x == this.getX() && lastPosition.y == this.getY())
            moving = false;
        else
        {
            moving = true;
            lastPosition.x = this.getX();
            lastPosition.y = this.getY();
        }



        if(mClip)
        {
            // The clip height is the frame image height, not the 20-pixel footprint, so a taller
            // image is not cut at the footprint top.
            boolean canClip = clipBegin(getX(), getY(), getWidth(), mAnimatedImage.getHeight());
            super.draw(pBatch, parentAlpha);

            // libGDX's clipBegin returns false when no clip area was pushed, and clipEnd may only
            // be called after a true result.
            if(canClip)
                clipEnd();

        }
        else
            super.draw(pBatch, parentAlpha);



    }

    /**
     * Called every frame to move the trailing sprite after this sprite.
     *
     * */
    private void updateTrailing()
    {

        // Two modes, both chosen from the leader's state every act. When the trailer chases and
        // the leader is not traversing, the trailer slides toward the leader's current tile on one
        // axis. When the leader is traversing, the trailer is put on the leader's exact position.
        // Nothing happens without a trailer or without a ground layer.
        if(this.hasTrailingCreo())
        {
            float x = this.getX();
            float y = this.getY();

            if (mContext.mSceneManager.mWorldScene.getGroundLayer() != null && this.trailingSprite.isChasing() && !this.isTraversing())
            {
                //Gets the tile location of the trailing sprite and the overworldSprite
                TiledMapTileLayer.Cell trailingTile, leadingTile;
                // Both reads rebuild the shared location arrays of the two sprites, so slot 0 is
                // read at once, before anything else can overwrite it.
                trailingTile = trailingSprite.getLocationTiles()[0];
                leadingTile = this.getLocationTiles()[0];

                TMXMapLoader currentMap = mContext.mSceneManager.mWorldScene.getTMXMapLoader();

                Vector2 leadingTileLocation = currentMap.mCellLocation.get(leadingTile);
                Vector2 trailingTileLocation;

                // If the trailer's cell has no known location, its own location is taken as a copy
                // of the leader's. The direction between two equal points then decides the
                // movement.
                if (currentMap.mCellLocation.get(trailingTile) == null && leadingTileLocation != null)
                    trailingTileLocation = new Vector2(leadingTileLocation);
                else
                    trailingTileLocation = currentMap.mCellLocation.get(trailingTile);

                //Only follows when the leading tile location is known
                if (leadingTileLocation != null)
                {
                    // Pixel distance from the leader's position to the origin of the leader's
                    // cell, that is, how far the leader is into its step. For example, a leader at
                    // (70, 40) on cell (2, 2) has origin (64, 40) and distance 6.
                    float absoluteDistance = (float) Math.sqrt((float) (Math.pow(x - (leadingTileLocation.x * 32.0f), 2) + Math.pow(y - (leadingTileLocation.y * 20.0f), 2)));

                    //If the trailing creo is already on the same tile as the leading creo, do not move
                    if (!this.getLocationTiles()[0].equals(trailingTile))
                    {
                        // The trailer's step direction comes from its own cell toward the leader's
                        // cell, not from the leader's facing.
                        EDirections movementDirection = EDirections.getDirectionToNextTile(trailingTileLocation, leadingTileLocation);

                        //If the trailing sprite is not facing the same direction, update the animation

                        if (!this.trailingSprite.getDirection().equals(movementDirection)) {
                            this.trailingSprite.stopAnimation(movementDirection);
                        }

                        // The distance is measured along the leader's axis but is applied along
                        // the trailer's axis. 1.6 equals 32/20 and 0.625 equals 20/32: the factor
                        // scales a vertical distance to horizontal when the leader moves
                        // vertically and the trailer horizontally, and the other way round.
                        float mFuzzyMovemementConstant = 1.0f;

                        if ((this.getDirection().equals(EDirections.UP) || this.getDirection().equals(EDirections.DOWN)) && (this.trailingSprite.getDirection().equals(EDirections.LEFT) || this.trailingSprite.getDirection().equals(EDirections.RIGHT))) {
                            mFuzzyMovemementConstant =  1.6f;
                        } else if ((this.getDirection().equals(EDirections.LEFT) || this.getDirection().equals(EDirections.RIGHT)) && (this.trailingSprite.getDirection().equals(EDirections.UP) || this.trailingSprite.getDirection().equals(EDirections.DOWN))) {
                            mFuzzyMovemementConstant = 0.625f;
                        }
                        // Each case puts the trailer at its cell origin plus the scaled distance
                        // toward the leader, capped at the leader's cell origin. For example,
                        // trailer cell x 1 (32 px), leader cell x 2 (64 px), distance 6, factor 1:
                        // RIGHT sets x = min(38, 64) = 38.
                        switch (movementDirection)
                        {
                            case UP:
                                //Moves towards the leader, but not past the leader's tile location
                                trailingSprite.setY((absoluteDistance * mFuzzyMovemementConstant + trailingTileLocation.y * 20.0f) < leadingTileLocation.y * 20.0f
                                        ? (absoluteDistance * mFuzzyMovemementConstant + trailingTileLocation.y * 20.0f)
                                        : leadingTileLocation.y * 20.0f);
                                break;
                            case DOWN:
                                //Moves towards the leader, but not past the leader's tile location
                                trailingSprite.setY((-absoluteDistance * mFuzzyMovemementConstant + trailingTileLocation.y * 20.0f) > leadingTileLocation.y * 20.0f
                                        ? (-absoluteDistance * mFuzzyMovemementConstant + trailingTileLocation.y * 20.0f)
                                        : leadingTileLocation.y * 20.0f);
                                break;
                            case LEFT:
                                //Moves towards the leader, but not past the leader's tile location
                                trailingSprite.setX((-absoluteDistance * mFuzzyMovemementConstant + trailingTileLocation.x * 32.0f) > leadingTileLocation.x * 32.0f
                                        ? (-absoluteDistance * mFuzzyMovemementConstant + trailingTileLocation.x * 32.0f)
                                        : leadingTileLocation.x * 32.0f);
                                break;
                            case RIGHT:
                                //Moves towards the leader, but not past the leader's tile location
                                trailingSprite.setX((absoluteDistance * mFuzzyMovemementConstant + trailingTileLocation.x * 32.0f) < leadingTileLocation.x * 32.0f
                                        ? (absoluteDistance * mFuzzyMovemementConstant + trailingTileLocation.x * 32.0f)
                                        : leadingTileLocation.x * 32.0f);
                                break;
                            default:
                                break;

                        }
                    }
                }
            }
            else if(mContext.mSceneManager.mWorldScene.getGroundLayer() != null && this.isTraversing())
            {
                //The trailing sprite is not moving in the same directon. Update trailing sprite
                if (!this.trailingSprite.getDirection().equals(getTraverseDirection()))
                    this.trailingSprite.stopAnimation(getTraverseDirection());

                //The trailing sprite is not moving. Update trailing sprite to match player motion
                if(!this.trailingSprite.isAnimationRunning())
                {
                    // Same speed choice as in moveBy. The animation starts only when none is
                    // running, so calling this every act does not restart the cycle.
                    if(riding)
                        this.trailingSprite.animateSprite(getTraverseDirection(), 0.25f ,-1);
                    else
                        this.trailingSprite.animateSprite(getTraverseDirection(), 0.65f ,-1);
                }
                // While traversing, the trailer is put on the leader's exact pixel position every
                // frame, which overrides any offset it got elsewhere.
                this.trailingSprite.setPosition(x, y);
            }
        }
    }

    @Override
    public void clearActions() {
        super.clearActions();
    }


    /*============================
            EVENT LISTENERS
    =============================*/


    /**
     * Called when the Path starts moving the object
     *
     */
    public void onPathStarted(EvoCreoMain pContext)
    {

    }

    /**
     * Controls the behavior of the overworld sprites as they move along a path
     *
     * pContext     : Engine reference
     * cTileIndex   : The current tile index
     */
    public void onPathWaypointStarted(EvoCreoMain pContext, int cTileIndex)
    {
        // Moving onto a new row changes draw order, so the map's z-indexes are recomputed at both
        // the start and the end of each waypoint. The grass handler and the trailing sprite get
        // the same event.
        mTMXMapLoader.mTMXMap.updateZIndex();

        if(mGrassHandler != null)
            mGrassHandler.grassControlPathStart();

        if(this.hasTrailingCreo())
            this.getTrailingSprite().onPathWaypointStarted(pContext, cTileIndex);
    }

    /**
     * Controls the behavior of the overworld sprites as they move along a path
     *
     * pContext     : Engine reference
     * cTileIndex   : The current tile index
     */
    public void onPathWaypointFinished(EvoCreoMain pContext, int cTileIndex)
    {
        mTMXMapLoader.mTMXMap.updateZIndex();

        if(mGrassHandler != null)
            mGrassHandler.grassControlPathFinish();
        if(this.hasTrailingCreo())
            this.getTrailingSprite().onPathWaypointFinished(pContext, cTileIndex);

        // Snapping at the end of each waypoint keeps rounding drift from path movement from
        // building up over many steps.
        snapToTile();
    }

    /**
     * Unlike the waypoint callbacks, finishing the whole path neither snaps nor updates z-indexes.
     * The grass handler and the trailing sprite are still told.
     */
    public void onPathFinished(EvoCreoMain pContext)
    {
        if(mGrassHandler != null)
            mGrassHandler.grassControlPathStopped();

        if(this.hasTrailingCreo())
            this.getTrailingSprite().onPathFinished(pContext);
    }

    /*============================
            ACCESSOR METHODS
    =============================*/

    @Override
    public TiledMapTileLayer.Cell[] getLocationTiles(){
        //Gets the tile location the sprite is currently standing on
        //Holds the tile by direction, the next tile and the center tile

        TiledMapTileLayer.Cell firstTile = null, secondTile = null;

        // The facing cell takes the cell that holds the sprite's origin for UP, RIGHT and NONE.
        // For DOWN and LEFT it takes the cell one step ahead. Without a ground layer, slots 0 and
        // 2 are set to null and slot 1 keeps the old nextTile.
        TiledMapTileLayer groundLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();
        if(groundLayer != null)
        {
            switch (this.getDirection()) {

                case UP:
                    firstTile = groundLayer.getCell((int) (this.getX() / 32.0f), (int) (this.getY() / 20.0f));
                    break;
                case DOWN:
                    // On an exact row boundary, 19.9 is added instead of 20 so the row does not
                    // move one too far. For example, y 40 gives (int)(59.9 / 20) = 2, while y 45
                    // gives (int)(65 / 20) = 3.
                    if (this.getY() % 20.0f == 0)
                        //Offsets to get the bottom tile (offset by 0.1f if the y value is divisble by 20 to round down, and not up)
                        firstTile = groundLayer.getCell((int) (this.getX() / 32.0f), (int) ((this.getY() + 20.0f - 0.1f) / 20.0f));
                    else
                        firstTile = groundLayer.getCell((int) (this.getX() / 32.0f), (int) ((this.getY() + 20.0f) / 20.0f));
                    break;
                case LEFT:
                    // Same rule on x. For example, x 64 gives (int)(95.9 / 32) = 2, while x 70
                    // gives (int)(102 / 32) = 3.
                    if (this.getX() % 32.0f == 0)
                        //Offsets to get the right tile (offset by 0.1f if the x value is divisble by 32 to round down, and not up)
                        firstTile = groundLayer.getCell((int) ((this.getX() + 32.0f - 0.1f) / 32.0f), (int) (this.getY() / 20.0f));
                    else
                        firstTile = groundLayer.getCell((int) ((this.getX() + 32.0f) / 32.0f), (int) (this.getY() / 20.0f));
                    break;
                case RIGHT:
                    firstTile = groundLayer.getCell((int) (this.getX() / 32.0f), (int) (this.getY() / 20.0f));
                    break;
                default:
                    firstTile = groundLayer.getCell((int) (this.getX() / 32.0f), (int) (this.getY() / 20.0f));
                    break;
            }

            // nextTile is filled from the facing cell only while it is null. After that it changes
            // only through setNextTile or the A* clear and cancel methods.
            if(nextTile == null)
            {
                nextTile = firstTile;
            }

            //Gets the cell at the center of the world sprite.
            //If there is no cell at the center, the first tile is used instead
            secondTile = groundLayer.getCell((int)((this.getX() + 32.0f/2f) / 32.0f ), (int)((this.getY() + 20.0f/2f) / 20.0f));
            // The centre cell is found by adding half a cell on each axis. For example, position
            // (64, 40) gives ((int)(80 / 32), (int)(50 / 20)) = (2, 2).
            if(secondTile == null)
            {
                secondTile = firstTile;
            }
        }

        // The same array is returned on every call and overwritten. Callers that need a cell later
        // must copy it out before the next call.
        locationTiles[0] = firstTile;
        locationTiles[1] = nextTile;
        locationTiles[2] = secondTile;

        return locationTiles;
    }

    /**
     * Facing is worked out from the current frame index alone, so a new frame means a new
     * direction. For example, frame 19 with x scale -1 is LEFT. Frame indices outside the listed
     * ranges give NONE.
     */
    public EDirections getDirection()
    {
        //The direction is derived from the current animation frame and the flip
        if ((getCurrentFrameIndex() >= 6 && getCurrentFrameIndex() <= 8)
                || (getCurrentFrameIndex() >= 15 && getCurrentFrameIndex() <= 17)
                || (getCurrentFrameIndex() >= 18 && getCurrentFrameIndex() <= 20)) {

            // Horizontal frames are drawn facing right and are mirrored for left, so only an x
            // scale of exactly -1 reads as LEFT.
            return this.mAnimatedImage.getScaleX() != -1 ? EDirections.RIGHT : EDirections.LEFT;
        }
        else if (getCurrentFrameIndex() >= 3 && getCurrentFrameIndex() <= 5 ||
                getCurrentFrameIndex() >= 12 && getCurrentFrameIndex() <= 14 ||
                getCurrentFrameIndex() >= 24 && getCurrentFrameIndex() <= 26) {

            return EDirections.UP;
        }
        else if (getCurrentFrameIndex() >= 0 && getCurrentFrameIndex() <= 2 ||
                getCurrentFrameIndex() >= 9 && getCurrentFrameIndex() <= 11 ||
                getCurrentFrameIndex() >= 21 && getCurrentFrameIndex() <= 23) {

            return EDirections.DOWN;
        }
        else
            return EDirections.NONE;

    }

    public GrassHandler getGrassHandler(){
        return this.mGrassHandler;
    }

    public PathHandler getPathHandler(){
        return this.pathHandler;
    }

    public int getCurrentFrameIndex()
    {
        return this.mAnimatedImage.getSelectedFrameIndex();
    }

    public float getSpawnX(){
        return this.spawnPosition[0];
    }

    public float getSpawnY(){
        return this.spawnPosition[1];
    }

    public AnimatedImage getAnimatedImage(){
        return this.mAnimatedImage;
    }

    /**
     * Returns the direction of the traversed sprite. Used for controlling animations of the trailing sprite and the player
     *
     * @return  Direction player is currently traveling
     */
    public EDirections getTraverseDirection(){
        // Asks the path for the step that follows the sprite's current facing cell. The result
        // depends on both the path and the current frame.
        return EDirections.getDirectionToNextStep(mContext, path, this.getLocationTiles()[0]);
    }


    public PathArray getPath(){
        return this.path;
    }

    public TrailingWorldSprite getTrailingSprite(){
        return this.trailingSprite;
    }

    /**
     * Riding counts as traversing and changes frames and trailer behaviour. isSpecialTraversing
     * leaves riding out.
     */
    public boolean isTraversing(){
        return this.riding || this.gliding || this.lavaSurfing || this.swimming;
    }

    public boolean isSpecialTraversing(){
        return  this.gliding || this.lavaSurfing || this.swimming;
    }
    public boolean isRiding(){
        return this.riding;
    }

    public boolean isSwiming(){
        return this.swimming;
    }

    public boolean isLavaSurfing(){
        return this.lavaSurfing;
    }

    public boolean isGliding(){
        return this.gliding;
    }

    /*============================
            MUTATOR METHODS
    =============================*/

    /**
     * Sets the traversal method of the creo. Used for controlling which helper methods are called
     * @param pType
     */
    public void setTraversalMethod(ELocation_Type pType, boolean pIsEnabled){

        // Maps a location type to one traversal flag. All four water types set swimming, LAVA sets
        // lava surfing, SKY and CANYON set gliding, and every other type is ignored. Only the
        // matching flag is changed, so other flags are kept.
        switch (pType){
            case LAKE:
            case OCEAN:
            case WATER:
            case WATER_CAVE_WATER:
                setIsSwimming(pIsEnabled);
                break;
            case LAVA:
                setIsLavaSurfing(pIsEnabled);
                break;
            case SKY:{
                setIsGliding(pIsEnabled);
                break;
            }
            case CANYON:{
                setIsGliding(pIsEnabled);
                break;
            }
            default:
                break;
        }
    }

    public void setSpawn(int pX, int pY){
        this.spawnPosition[0] = pX;
        this.spawnPosition[1] = pY;

        //Sets the position of the sprite at the spawn position
        this.setPosition(pX, pY);
    }

    /**
     * Turning riding on or off always clears the other three traversal flags.
     */
    public void setIsRiding(boolean pRiding){
        this.riding = pRiding;
        this.gliding = false;
        this.lavaSurfing = false;
        this.swimming = false;
    }

    public void setIsSwimming(boolean pSwimming){
        this.swimming = pSwimming;
    }

    public void setIsLavaSurfing(boolean pLavaSurfing){
        this.lavaSurfing = pLavaSurfing;
    }

    public void setIsGliding(boolean pGliding){
        this.gliding = pGliding;
    }

    public void setPath(PathArray pPath)
    {
        this.path = pPath;
    }

    /**
     * Updates the direction of the sprite to face the correct direction
     * @param pDirection    Direction the sprite is facing
     */
    public void setDirection(EDirections pDirection)
    {

        // The idle frame depends on the traversal state read at call time. For example, UP gives
        // frame 4 on foot and frame 25 while traversing. LEFT and RIGHT share a frame and differ
        // only by flip.
        boolean sanitizedTraversal = this.isTraversing();

            switch (pDirection) {
                case UP:
                    if (sanitizedTraversal) {
                        stopAnimation(25);
                    } else {
                        stopAnimation(4);
                    }

                    updateFlip(false);
                    break;
                case DOWN:
                    if (sanitizedTraversal) {
                        stopAnimation(22);
                    } else {
                        stopAnimation(1);
                    }

                    updateFlip(false);
                    break;
                case LEFT:
                    if (sanitizedTraversal) {
                        stopAnimation(19);
                    } else {
                        stopAnimation(7);
                    }
                    updateFlip(true);
                    break;
                case RIGHT:
                    if (sanitizedTraversal) {
                        stopAnimation(19);
                    } else {
                        stopAnimation(7);
                    }
                    updateFlip(false);
                    break;
                default:
                    // Unlike stopAnimation(NONE), which only pauses, this case jumps to frame 1
                    // and does not stop the running animation first.
                    setCurrentFrame(1);
                    updateFlip(false);
                    break;
            }
    }

    public void setIsFreeForEncounter(boolean isFreeForEncounter){
        this.freeForEncounter = isFreeForEncounter;
    }

    public void setTrailingCreo(TrailingWorldSprite pTrailingCreo){
        this.trailingSprite = pTrailingCreo;
    }

    /**
     * The grass handler is built for the given map and its spawn step runs at once, so this should
     * be called after the sprite is positioned on that map.
     */
    public void setGrassHandler(TMXMapLoader pCurrentMap){
        this.mGrassHandler = new GrassHandler(this, pCurrentMap, mContext);

        this.mGrassHandler.grassControlSpawn();
    }

    /**
     * Must be called before enableAStarPath, which uses the handler without a null check, and
     * before jump with an end tile.
     */
    public void setPathHandler(TMXMapLoader pCurrentMap){
        this.pathHandler = new PathHandler(mContext, this, pCurrentMap);
    }

    public void setNextTile(TiledMapTileLayer.Cell pNextTile)
    {
        this.nextTile = pNextTile;
    }

    public void setCurrentFrame(int frame)
    {
        mAnimatedImage.setCurrentFrame(frame);
    }

    public void setClipping(boolean pIsClipping)
    {
        this.mClip = pIsClipping;
    }

    public void setLockedOn(boolean pLockedOn){
        this.lockedOn = pLockedOn;
    }

    /*============================
            PREDICATE METHODS
    =============================*/

    public boolean isLockedOn(){
        return this.lockedOn;
    }

    public boolean isMoving() {return moving;}

    /**
     * True only when both coordinates sit exactly on the 32x20 grid, for example (96, 40) but not
     * (96, 41).
     */
    public boolean isCentered()
    {
        return this.getX() % 32.0f == 0 && this.getY() % 20.0f == 0;
    }

    /**
     * Method that checks if the player has travelled to the middle of a tile based on the tolerances provided.
     *
     * @param pMaxError Max offset value to center it
     * @param pCurrTile Tile that the creo is currently travelling towards
     * @return Whether the sprite is within the tolerance of the tile position
     */
    public boolean isCentered(float pMaxError, TiledMapTileLayer.Cell pCurrTile){
        // The tile's origin in pixels with a square tolerance. For example, cell (3, 2) and
        // tolerance 2 accept x in [94, 98] and y in [38, 42]. The cell must be known to the map
        // loader.
        Vector2 tileLocation = mTMXMapLoader.mCellLocation.get(pCurrTile);

        return (this.getX() <= tileLocation.x * 32.0f + pMaxError) &&
                (this.getX() >= tileLocation.x * 32.0f - pMaxError) &&
                (this.getY() <= tileLocation.y * 20.0f + pMaxError) &&
                (this.getY() >= tileLocation.y * 20.0f - pMaxError);
    }

    public boolean isFreeForEncounter(){
        return this.freeForEncounter;
    }

    public boolean hasTrailingCreo(){return getTrailingSprite() != null;}

    public boolean hasPath(){return path != null;}

    public boolean isAnimationRunning()
    {
        return mAnimatedImage.isPlaying();
    }

    public boolean getIsPlayer(){
        return false;
    }

    /**
     * Predicate method that checks if the object is visible on the screen
     * @return Whether the sprite's origin lies within the camera view
     */
    public boolean isVisibleOnScreen(){
        // The group's local origin is turned into stage coordinates, then shifted so that the
        // camera's lower-left corner is (0, 0).
        screenPosition.set(0,0);
        this.localToStageCoordinates(screenPosition);

        // For example, camera centre x 300, viewport width 240 and sprite stage x 200 give 200 -
        // 300 + 120 = 20, which is inside.
        float adjustedX = screenPosition.x - EvoCreoMain.mWorldCamera.position.x + EvoCreoMain.mWorldCamera.viewportWidth * 0.5f;
        float adjustedY = screenPosition.y - EvoCreoMain.mWorldCamera.position.y + EvoCreoMain.mWorldCamera.viewportHeight * 0.5f;

        // Visible means the origin lies in a fixed 240x160 area from that corner. Only the origin
        // is tested, so a sprite whose body overlaps the edge can still count as off screen.
        return ((adjustedY < 160.0f) && (adjustedY >= 0)) && ((adjustedX < 240.0f) && (adjustedX >= 0));
    }
    /*============================
              ANIMATION
    =============================*/

    public void updateFlip(boolean pFlip)
    {
        // Mirroring is done through the image's x scale, which getDirection reads back to tell
        // LEFT from RIGHT.
        if (pFlip)
            mAnimatedImage.setScaleX(-1);
        else
            mAnimatedImage.setScaleX(1);

    }

    /**
     * Deletes the current trailing sprite and creates a new one for the given creo
     * @param creo
     * @param currentMap
     */
    private void replaceTrailingCreo(Creo creo, TMXMapLoader currentMap){
        // The old trailer is deleted, removed from its parent and cleared. The new one is chasing,
        // invisible and has no parent; each caller adds it to the map and positions it.
        TrailingWorldSprite currTrailingSprite = this.getTrailingSprite();

        //Delete the trailing sprite if it existing and removes it
        if(currTrailingSprite != null)
        {
            currTrailingSprite.delete();

            //Clears actors
            if(currTrailingSprite.hasParent())
                currTrailingSprite.remove();

            currTrailingSprite.clear();
        }

        //Creates a new trailing Creo Actor
        CreoWorldSprite newTrailingSprite = new CreoWorldSprite(creo, this, mContext);

        this.setTrailingCreo(newTrailingSprite);

        newTrailingSprite.setGrassHandler(currentMap);
        newTrailingSprite.setPathHandler(currentMap);
        newTrailingSprite.setChasing(true);
        //Sets invisible for now, since positioning relies on registry method
        newTrailingSprite.setVisible(false);
    }

    /**
     * Replaces the old trailing monster and changes it out for new creo instance
     * Attaches then positions the trailing sprite at the end of a battle
     *
     * @param creo
     * @param currentMap
     */
    public void attachTrailingCreo(Creo creo, TMXMapLoader currentMap){
        // Used at the end of a battle. The trailer goes to a free cell next to the leader's centre
        // cell, or to the leader's own centre cell when none is free.
        replaceTrailingCreo(creo, currentMap);

        TiledMapTileLayer.Cell giveAdjacentTile = TileLocationUtil.getAvailableAdjacentTile(this.getLocationTiles()[2], currentMap, mContext);

        //Falls back to the sprite's own tile if no adjacent tile is available
        Vector2 tilePos = currentMap.mCellLocation.get(giveAdjacentTile != null ? giveAdjacentTile : this.getLocationTiles()[2]);

        // Cell coordinates become pixel origins. For example, cell (4, 3) gives (128, 60).
        this.getTrailingSprite().setPosition((tilePos.x) * 32.0f, tilePos.y * 20.0f);
        // The chosen cell becomes the trailer's next cell. When no adjacent cell was free it
        // becomes null, and the trailer's next getLocationTiles call fills it from its own facing
        // cell.
        this.getTrailingSprite().setNextTile(giveAdjacentTile);
        // Turns the trailer to face along the line between the leader's facing cell and the
        // trailer.
        this.getTrailingSprite().setDirection(EDirections.getDirectionToNextTile(currentMap.mCellLocation.get(this.getLocationTiles()[0]), this.getTrailingSprite()));

        // The trailer stays invisible as replaceTrailingCreo left it. Only the map-switch and ride
        // variants make it visible here.
        if(!this.getTrailingSprite().hasParent()){
            currentMap.mTMXMap.addActor(this.getTrailingSprite());
        }

        this.getTrailingSprite().getGrassHandler().grassControlSpawn();
        this.getTrailingSprite().setLeader(this);
    }

    /**
     * Replaces the trailing creo after a map switch
     * @param creo
     * @param currentMap
     */
    public void attachTrailingCreoMapSwitch(Creo creo, EDirections pDirection, boolean pFade, TMXMapLoader currentMap){

        // After a map switch, the trailer starts on the leader's exact position with the given
        // facing, optionally fades in over 0.35 seconds, and is made visible.
        replaceTrailingCreo(creo, currentMap);

        if(!this.getTrailingSprite().hasParent()){
            currentMap.mTMXMap.addActor(this.getTrailingSprite());
        }

        this.getTrailingSprite().setPosition(this.getX(), this.getY());
        this.getTrailingSprite().getGrassHandler().grassControlSpawn();

        if(pFade)
            this.getTrailingSprite().fadeIn(0.35f);

        this.getTrailingSprite().setDirection(pDirection);
        this.getTrailingSprite().setVisible(true);
        this.getTrailingSprite().setLeader(this);
    }

    public void attachTrailingCreoMapSwitch(Creo creo, EDirections pDirection, TMXMapLoader currentMap){
        attachTrailingCreoMapSwitch(creo, pDirection, true, currentMap);
    }

    /**
     * Attaches the monster as the riding creo
     * @param creo
     * @param currentMap
     */
    public void attachRideCreo(Creo creo, TMXMapLoader currentMap){

        // Puts the ride creo on the leader's position, fades it in and makes it visible. Unlike
        // the other attach methods it sets no leader and runs no grass spawn.
        replaceTrailingCreo(creo, currentMap);

        if(!this.getTrailingSprite().hasParent()){
            currentMap.mTMXMap.addActor(this.getTrailingSprite());
        }

        this.getTrailingSprite().setPosition(this.getX(), this.getY());
        this.getTrailingSprite().fadeIn(0.35f);
        this.getTrailingSprite().setVisible(true);
    }

    public void mount(){
        mount(1.2f);
    }

    public void mount(float pBobDuration){

        // The location type comes from the centre cell, slot 2, not from the facing cell.
        ELocation_Type locationType = mTMXMapLoader.getLocationType(this.getLocationTiles()[2]);

        //Gets the tile type, and adds the necessary cover texture
        TextureRegion[] coverTexture = locationType.getTraversalCover(mContext);

        // A cover texture for the location stops chasing and adds a looping cover image on the
        // trailer, centred horizontally at its bottom.
        if(coverTexture != null){

            this.getTrailingSprite().setChasing(false);
            AnimatedImage coverImage = new AnimatedImage(coverTexture);
            coverImage.play(3, -1);
            coverImage.setPosition(this.getTrailingSprite().getWidth()/2 - coverImage.getWidth()/2, 0);
            this.getTrailingSprite().addActor(coverImage);
        }

        //Hides shadows and sets the traversal method for the current location type
        switch (locationType){
            // Only LAVA, WATER, WATER_CAVE_WATER, SKY and CANYON mount. Every other type returns
            // at the default, after any cover image has already been added.
            case LAVA:
            case WATER:
            case WATER_CAVE_WATER:
            {
                //Hides the player and trailing Creo's shadow
                this.hideShadow(true);

                this.getTrailingSprite().hideShadow(true);

                // Sets the flag before the frames are refreshed below, so the later setDirection
                // calls choose traversal frames.
                this.setTraversalMethod(locationType,true);

                //Raises the sprite above the tile
                this.getAnimatedImage().setPosition(0, TRAVERSE_HEIGHT);
            }
            break;
            case SKY:case CANYON:
            {
                //Hides the player and trailing Creo's shadow
                this.hideShadow(true);

                this.getTrailingSprite().hideShadow(true);

                this.setTraversalMethod(locationType, true);

                this.getAnimatedImage().setPosition(0, GLIDE_HEIGHT);
            }
            break;
            // Returning here skips the repositioning, the facing refresh and the bob.
            default:return;
        }

        //Registers the max height from the tile to avoid severe clipping
        this.getTrailingSprite().setPosition(this.getX(), this.getY());
        // Setting the current facing again swaps the on-foot idle frame for the traversal idle
        // frame, for example UP frame 4 for frame 25, now that isTraversing is true.
        this.getTrailingSprite().setDirection(this.getDirection());
        this.setDirection(this.getDirection());
        this.getTrailingSprite().registerBob(pBobDuration);
    }

    public void resetNPCEncounterUpdater(){
        if(this.npcEncounterUpdater != null)
            this.npcEncounterUpdater.reset();
    }

    public void stopAnimation(EDirections direction)
    {
        stopAnimation(direction, true);
    }

    /**
     * Same frame choice as setDirection. This method also pauses for NONE, may update a trailer
     * that is not chasing, and always recomputes the map's z-indexes.
     */
    public void stopAnimation(EDirections direction, boolean updateTrailing)
    {
        boolean sanitizedTraversalMethod = this.isTraversing();
        switch (direction)
        {
            case UP:
                if (sanitizedTraversalMethod)
                    stopAnimation(25);
                else
                    stopAnimation(4);
                updateFlip(false);
                break;
            case DOWN:
                if (sanitizedTraversalMethod)
                    stopAnimation(22);
                else
                    stopAnimation(1);
                updateFlip(false);
                break;
            case LEFT:
                if (sanitizedTraversalMethod)
                    stopAnimation(19);
                else
                    stopAnimation(7);
                updateFlip(true);
                break;
            case RIGHT:
                if (sanitizedTraversalMethod)
                    stopAnimation(19);
                else
                    stopAnimation(7);
                updateFlip(false);
                break;
            default:
                stopAnimation();
                updateFlip(false);
                break;
        }

        // Only a trailer that is not chasing, which means one carrying or mounted with the leader,
        // mirrors the stop. A rider's trailer stops facing the same way. Under other traversals
        // the trailer stops and then loops its animation, so it keeps moving in place.
        if(updateTrailing && trailingSprite != null && !trailingSprite.isChasing()){

            if (this.isRiding())
                this.trailingSprite.stopAnimation(direction);
            else if(sanitizedTraversalMethod){
                this.trailingSprite.stopAnimation(direction);
                this.trailingSprite.animateSprite(direction, 0.65f, -1);

            }
        }

        //Updates the z-index of the map
        mTMXMapLoader.mTMXMap.updateZIndex();
    }

    /**
     * Pauses on the current frame. The numbered variant below stops the animation and then jumps
     * to a given frame.
     */
    public void stopAnimation(){
        mAnimatedImage.pause();
    }
    public void stopAnimation(int index)
    {
        mAnimatedImage.stop();
        mAnimatedImage.setCurrentFrame(index);
    }

    /**
     * Animates the sprite moving in the given direction.
     *
     * While traversing, only riding plays an animation; otherwise the traversal frame is shown.
     *
     * @param pDirection
     * @param pAnimSpeed
     * @param pTimes
     */
    public void animateSprite(EDirections pDirection, float pAnimSpeed, int pTimes)
    {
        // The frame time is 4 / pAnimSpeed for horizontal facing and 2 / pAnimSpeed for vertical
        // facing. For example, speed 0.65 gives about 6.15 or 3.08. The axis is taken from the
        // facing before this call changes it.
        float stepLength = 4.0f / pAnimSpeed;

        if (getDirection().equals(EDirections.UP) || getDirection().equals(EDirections.DOWN))
            stepLength = 2.0f / pAnimSpeed;

        float[] animationFrameTimes = {stepLength, stepLength, stepLength, stepLength};

        // While traversing, only riding plays a two-frame loop. Swimming, lava surfing and gliding
        // hold one traversal frame, so they show no walk cycle.
        if (this.isTraversing()) {

            // Sets the traversal idle frame and flip first. The switch below then starts the loop
            // or sets the same frame again.
            this.setDirection(pDirection);

            switch (pDirection) {
                case UP:
                    updateFlip(false);
                    if (this.isRiding())
                        play(animationFrameTimes, new int[]{25, 24, 25, 24}, pTimes);
                    else
                        mAnimatedImage.setCurrentFrame(25);
                    break;
                case DOWN:
                    updateFlip(false);
                    if (this.isRiding())
                        play(animationFrameTimes, new int[]{22, 21, 22, 21}, pTimes);
                    else
                        mAnimatedImage.setCurrentFrame(22);
                    break;
                case LEFT:
                    updateFlip(true);
                    if (this.isRiding())
                        play(animationFrameTimes, new int[]{19, 18, 19, 18}, pTimes);
                    else
                        mAnimatedImage.setCurrentFrame(19);
                    break;
                case RIGHT:
                    updateFlip(false);
                    if (this.isRiding())
                        play(animationFrameTimes, new int[]{19, 18, 19, 18}, pTimes);
                    else
                        mAnimatedImage.setCurrentFrame(19);
                    break;
                default:
                    break;

            }
        } else {
            // On foot, each direction plays idle, step, idle, other step. For example, DOWN plays
            // 1, 0, 1, 2, and LEFT mirrors the RIGHT frames.
            switch (pDirection) {
                case UP:
                    updateFlip(false);
                    play(animationFrameTimes, new int[]{4, 3, 4, 5}, pTimes);
                    break;
                case DOWN:
                    updateFlip(false);
                    play(animationFrameTimes, new int[]{1, 0, 1, 2}, pTimes);
                    break;
                case LEFT:
                    updateFlip(true);
                    play(animationFrameTimes, new int[]{7, 6, 7, 8}, pTimes);
                    break;
                case RIGHT:
                    updateFlip(false);
                    play(animationFrameTimes, new int[]{7, 6, 7, 8}, pTimes);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Plays the cycle once; pTimes is fixed at 1.
     */
    public void animateSprite(EDirections pDirection, float pAnimSpeed)
    {
        animateSprite(pDirection, pAnimSpeed, 1);

    }


    public void play(float[] times, int[] frames, int pTimes)
    {
        mAnimatedImage.play(times, frames, pTimes);
    }

    /**
     * Rounds the sprite position to the nearest 32x20 tile grid position.
     */
    public void snapToTile(){
        // Puts the position on the 32x20 grid on both axes independently.
        this.setPosition(RoundTo.RoundToNearest(this.getX(), 32.0f), RoundTo.RoundToNearest(this.getY(), 20.0f));
    }

    /*================================
               JUMP ANIMATION
    ================================*/
    public void jump()
    {
        // A jump in place: no end tile, landing at y 1 (NORMAL_HEIGHT) and no callback.
        jump(null, 1, null);
    }

    /**
     * pCurrentLayer is the image y the jump lands on, not a map layer index.
     */
    public void jump(TiledMapTileLayer.Cell endTile, int pCurrentLayer, OnStatusUpdateListener pCallback)
    {

        OverWorldJumpRunnable overworldJumpRunnable = new OverWorldJumpRunnable(this, pCallback);
        OverWorldFrameRunnable overworldFrameRunnable = new OverWorldFrameRunnable(this, pCallback);
        OverWorldTurnRunnable turnRunnable = new OverWorldTurnRunnable(this);
        SpriteFacingUpdater facingUpdater = new SpriteFacingUpdater(this);

        float jumpDuration = 0.85f;

        // With an end tile, the horizontal move runs as a two-point path from the current pixel
        // position to the tile origin, through the path handler. The height change runs as
        // actions.
        if(endTile != null)
        {
            Vector2 tileLocation = mTMXMapLoader.mCellLocation.get(endTile);

            PathArray jumpPath = new PathArray(2)
                    .to(this.getX(), this.getY())
                    .to(tileLocation.x * 32.0f, tileLocation.y * 20.0f);

            float pathSpeed = 0.63750005f;

            this.getPathHandler().registerLoopPath(jumpPath, pathSpeed, false, false);
        }

        // With duration 0.85: a 0.425-second rise of 20 pixels easing out, a turn step, a
        // 0.2125-second fall to pCurrentLayer easing in, a 0.10625-second pause before the facing
        // update, then the frame step. The action parts add up to 0.74375 seconds.
        SequenceAction sequenceAction = sequence(
                run(overworldJumpRunnable),
                moveTo(mAnimatedImage.getX(), (mAnimatedImage.getY() + 20.0f), jumpDuration / 2.0f, Interpolation.pow4Out),
                run(turnRunnable),
                moveTo(mAnimatedImage.getX(), pCurrentLayer, jumpDuration / 4.0f, Interpolation.pow4In),
                sequence(delay(jumpDuration / 8.0f), run(facingUpdater)),
                run(overworldFrameRunnable)

        );

        // The target x and y are taken from the image when jump is called, but the sequence is
        // started through a runnable posted to the render thread.
        Gdx.app.postRunnable(new SpriteActionStarter(this, sequenceAction));
    }

    public void exclaim()
    {
        exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, null);
    }

    public void exclaim(SoundManager.EWorldSound sound)
    {
        exclaim(sound, null);
    }

    /**
     * The icon is placed near the top of the scaled frame image and added to the map's top layer,
     * so it is drawn above the sprites. Callbacks get onStart here. What happens when the icon is
     * hidden is left to the runnable built from this sprite and the callback.
     */
    public void exclaim(SoundManager.EWorldSound pSound, OnStatusUpdateListener pCallback)
    {
        // The icon is shifted left by 15% of its width from the footprint centre and lowered by
        // 35% of its height from the image top.
        float exclamationCenterX = this.getX() + this.getWidth()/2.0f - exclamationImage.getWidth() * 0.15f;
        float exclamationCenterY = this.getY() + mAnimatedImage.getHeight() * mAnimatedImage.getScaleY() - exclamationImage.getHeight() * 0.35f;

        exclamationImage.setPosition(exclamationCenterX, exclamationCenterY);
        mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.getTopLayer().addActor(exclamationImage);

        // The sound is looked up by the enum constant's ordinal, so the world sound array must
        // follow the enum's order.
        if (pSound != null)
            mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[pSound.ordinal()]);

        float exclaimDelay = 0.5f;

        exclamationImage.setVisible(true);

        if (pCallback != null)
        {
            pCallback.onStart();
        }

        RunnableAction hideAction = new RunnableAction();
        hideAction.setRunnable(new SpriteHideRunnable(this, pCallback));

        // With a 0.5-second base: 0.125 seconds growing the x scale from 0 to full while y is
        // already 1, then 0.375 seconds holding both at 1 with elastic easing, a 0.25-second pause
        // and the hide step.
        exclamationImage.addAction(sequence(
                scaleTo(0, 1, exclaimDelay * 0.25f, Interpolation.elasticOut),
                scaleTo(1, 1, exclaimDelay * 0.75f, Interpolation.elasticOut),
                delay(exclaimDelay * 0.5f),
                hideAction)
        );
    }

    public void cheer()
    {
        cheer(-1, EDirections.DOWN);
    }

    public void cheer(int loops, EDirections idleFacing)
    {
        // nextFloat lies in [0, 1), so each of the two frames lasts between 0.5 and just under 1.5
        // seconds. The value is drawn once per call and shared by both frames.
        float cheerDuration = (1.0f + EvoCreoMain.mRandom.nextFloat() * 2.0f)  / 2.0f;
        float[] animTime = new float[]{cheerDuration, cheerDuration};

        // Alternates the direction's idle frame with a cheer frame nine frames later, for example
        // 1 and 10 for DOWN. NONE plays nothing.
        switch (idleFacing)
        {
            case UP:
                updateFlip(false);
                play(animTime, new int[]{4, 13}, loops);
                break;
            case DOWN:
                updateFlip(false);
                play(animTime, new int[]{1, 10}, loops);
                break;
            case LEFT:
                updateFlip(true);
                play(animTime, new int[]{7, 16}, loops);
                break;
            case RIGHT:
                updateFlip(false);
                play(animTime, new int[]{7, 16}, loops);
                break;
            default:
                break;
        }
    }

    public void fadeIn(float pDuration)
    {
        fadeIn(pDuration, null);
    }

    /**
     * The shadow fade is added to the shadow directly. onStart fires before either fade has run.
     * The sprite's own fade, with the callback, is a posted runnable built from this sprite, the
     * duration and the callback.
     */
    public void fadeIn(float pDuration, OnStatusUpdateListener callback){
        //The sprite fade is posted to run on the render thread
        this.mShadow.addAction(alpha(SHADOW_ALPHA, pDuration, Interpolation.pow3Out));

        if(callback != null)
            callback.onStart();

        Gdx.app.postRunnable(new FadeInSpriteRunnable(this, pDuration, callback));
    }

    public void fadeOut(float pDuration)
    {
        fadeOut(pDuration, null);
    }

    public void fadeOut(float pDuration, OnStatusUpdateListener callback)
    {
        //The sprite fade is posted to run on the render thread
        this.mShadow.addAction(alpha(0.0f, pDuration, Interpolation.pow3Out));

        if(callback != null)
            callback.onStart();

        Gdx.app.postRunnable(new FadeOutSpriteRunnable(this, pDuration, callback));
    }
    /**
     * Showing the shadow again restores the shadow colour's alpha, not SHADOW_ALPHA. A duration of
     * 0 makes the change on the next act.
     */
    public void hideShadow(boolean isHidden, float duration){

        this.mShadow.addAction(alpha(isHidden ? 0 : GameConstants.COLOR_BLACK_SHADOW.a, duration));
    }

    public void hideShadow(boolean isHidden){
        hideShadow(isHidden, 0.0f);
    }
    /**
     * Detaches the shadow actor from this group. hideShadow only fades it.
     */
    public void removeShadow(){
        this.mShadow.remove();
    }

    /*================================
               SUMMON ANIMATION
    ================================*/
    public void summon()
    {
        summon(null);
    }

    /**
     * The normal image is hidden and scaled to 0 with its origin at the bottom, so any later
     * scale-up grows from the feet. Meanwhile the summon sheet plays frames 6 down to 0 on top.
     */
    public void summon(OnStatusUpdateListener pCallback)
    {
        mAnimatedImage.setVisible(false);
        mAnimatedImage.setScale(0);
        mAnimatedImage.setOriginY(0);

        AnimatedImage summonImage = new AnimatedImage(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("captureOverworldSheet"));
        this.addActor(summonImage);

        int[] frameSummonOrder = new int[]{6, 5, 4, 3, 2, 1, 0};
        // Seven frames of equal length built by AnimationHelper from the value 50.
        float[] summonDuration = AnimationHelper.constantTime(frameSummonOrder.length, 50);

        setVisible(true);

        // The listener gets this sprite, the summon image and the callback, and is the only thing
        // told when the sheet finishes.
        summonImage.play(summonDuration, frameSummonOrder, 0, new OverWorldScaleListener(this, summonImage, pCallback));
    }

    public void returnSummon()
    {
        returnSummon(null);
    }

    /**
     * The reverse of summon: the normal image shrinks to 0 over 0.25 seconds from its bottom
     * origin, easing in, then the play-animation runnable takes over with a fresh summon sheet
     * image and the callback.
     */
    public void returnSummon(OnStatusUpdateListener pCallback)
    {
        AnimatedImage summonImage = new AnimatedImage(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("captureOverworldSheet"));
        mAnimatedImage.setOriginY(0);
        float returnDuration = 0.25f;
        mAnimatedImage.addAction(sequence(
                        scaleTo(0, 0, returnDuration, Interpolation.pow3In),
                 run(new OverWorldPlayAnimationRunnable(this, summonImage, pCallback)))
        );



    }

    /**
     * Resets all traversal methods and unhides shadows
     */
    public void resetTraversal()
    {
        // Clearing riding last also clears the other three flags. The trailing sprite must exist,
        // because it is told to chase again without a null check.
        setIsGliding(false);
        setIsLavaSurfing(false);
        setIsSwimming(false);
        setIsRiding(false);
        this.getTrailingSprite().setChasing(true);
        hideShadow(false);

        // The image goes back to NORMAL_HEIGHT. Its x, which mount set to 0, is left as it is.
        this.mAnimatedImage.setY(NORMAL_HEIGHT);
        // Traversal ends with the sprite open to encounters again, whatever setIsFreeForEncounter
        // set before.
        setIsFreeForEncounter(true);
    }

    /**
     * Needs setPathHandler to have been called before, because pathHandler is used without a null
     * check here.
     */
    public void enableAStarPath(AstarPathMap targetPath, TMXMapLoader pTMXMap, int cAnimSpeed)
    {
        pathHandler.enableAStarPath(targetPath, pTMXMap, cAnimSpeed);
    }

    public void clearAStarPath()
    {
        clearAStarPath(false);
    }

    public void clearAStarPath(boolean correctPosition)
    {
        // Reset before cancelling so the next cell matches the cell the sprite now faces. Snapping
        // then puts it on the grid, and a trailer is stopped facing the leader's direction.
        nextTile = this.getLocationTiles()[0];

        if(pathHandler != null)
            pathHandler.cancelPath(correctPosition, null);

        snapToTile();

        if(hasTrailingCreo())
            this.getTrailingSprite().stopAnimation(this.getDirection());
    }

    /**
     * Same reset and cancel as clearAStarPath, but the position is left off-grid and the trailer
     * is not touched.
     */
    public void cancelAStarPath(boolean correctPosition)
    {
        nextTile = this.getLocationTiles()[0];

        if(pathHandler != null)
            pathHandler.cancelPath(correctPosition, null);

    }
}
