/*
 * Draws tall-grass overlays for an overworld sprite while it walks over grass cells of a tiled
 * map. Two half-grass images are kept: slot 0 sits on the tile the sprite stands on and slot 1 on
 * the tile it is moving into, both added to the map at the sprite's z index minus one. The owner
 * calls grassControlSpawn when the sprite appears, grassControlPathStart before each step,
 * grassControlPathFinish after it and grassControlPathStopped when it halts. Each of these reads
 * the sprite's location tiles and the set of grass cells. A rustle animation, attached to slot 0,
 * plays when a step ends on grass.
 */
package dratalor.evocreo.sprite.World.Handler;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.TMXAnimatedImage;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;

import java.util.Set;

public class GrassHandler {

    public static final int GRASS_ANIM_Z_INDEX = 5;
    public static final int GRASS_ANIM_Z_LOWER_INDEX=-5;
    public static final int GRASS_Z_INDEX = 1;
    protected static final String TAG =GrassHandler.class.getSimpleName();
    /**
     * setHalfGrassPosition picks slot 1 when its bottomHalf flag is true and slot 0 otherwise.
     */
    private GroupImage[] mHalfGrassSprite = new GroupImage[2];
    private TMXAnimatedImage mGrassAnimatedImage;
    /**
     * Keys of the loader's grass map, taken once here; each key is a grass cell and its value
     * selects the grass style.
     */
    private Set<Cell> mGrassTiles;
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXmapLoader;
    private OverWorldSprite mOverWorldSprite;

    public GrassHandler(OverWorldSprite pOverWorldSprite,
                        TMXMapLoader pTMXmapLoader,
                        EvoCreoMain pContext) {
        mOverWorldSprite = pOverWorldSprite;
        mTMXmapLoader = pTMXmapLoader;
        mContext = pContext;
        mGrassTiles = mTMXmapLoader.getGrassMap().keySet();
        mHalfGrassSprite[0] =
                new GroupImage(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass General"),mContext);
        mHalfGrassSprite[1] =
                new GroupImage(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass General"),mContext);
        mGrassAnimatedImage = new TMXAnimatedImage(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tallGrassanim"),mContext);

    }

    /**
     * Removes both halves and the animation from their parents and nulls every reference, so it
     * must be the last call on this handler; the sprite and loader themselves are not deleted.
     */
    public void delete( ) {
        for(int i = 0 ; i < mHalfGrassSprite.length ;  i ++ ){
            mHalfGrassSprite[i].remove();
            mHalfGrassSprite[i] = null;
        }

        if( mGrassAnimatedImage != null ) {
            mGrassAnimatedImage.remove();
        }
        mGrassAnimatedImage = null;

        mHalfGrassSprite = null;
        mOverWorldSprite = null;
        mTMXmapLoader = null;
        mContext = null;
    }

    /**
     * Compares the current tile (index 0) with the next tile (index 1). When neither is grass
     * nothing changes, so halves left from an earlier step keep their state.
     */
    public void grassControlPathStart() {
        Cell currentTile = mOverWorldSprite.getLocationTiles()[ 0 ];
        Cell nextTile    = mOverWorldSprite.getLocationTiles()[ 1 ];
            /*
             * Player is on normal tile, about to go onto grass tile
             */
        if(!mGrassTiles.contains(currentTile) && mGrassTiles.contains(nextTile)) {
            // Entering grass: restyle and place both halves and the animation on the next tile,
            // then show the lower half there.
            resetGrass();
            setHalfGrassPosition(nextTile,mOverWorldSprite,true);
            /*
             * Player is on grass tile and about to leave grass tile
             */
        } else if(mGrassTiles.contains(currentTile) && !mGrassTiles.contains(nextTile)) {
            setHalfGrassPosition(currentTile,mOverWorldSprite,false);
            // Leaving grass: the next tile has no grass, so the lower half must not be drawn on
            // it.
            mHalfGrassSprite[1].setVisible(false);
            /*
             *  Player is on grass tile and staying on grass tile
             */
        } else if(mGrassTiles.contains(currentTile) && mGrassTiles.contains(nextTile)) {
            setHalfGrassPosition(currentTile,mOverWorldSprite,false);
            setHalfGrassPosition(nextTile,mOverWorldSprite,true);
        }
    }
    /**Called at the end of the path.
     * Plays the grass animation
     *
     */
    public void grassControlPathFinish() {
        // The rustle plays on location tile index 2; a non-grass tile plays nothing.
        Cell nextTile = mOverWorldSprite.getLocationTiles()[2];
        if(mGrassTiles.contains(nextTile)) {
            runGrassAnim(mOverWorldSprite.getLocationTiles()[2]);
        }
    }
    /**
     * Called when the sprite stops moving
     */
    public void grassControlPathStopped() {
        // On grass the sprite keeps only slot 0, just under it, and the slot 1 half from the last
        // step is hidden; off grass both are hidden.
        Cell currentTile = mOverWorldSprite.getLocationTiles()[2];
        if( mGrassTiles.contains(currentTile) ) {
            setHalfGrassPosition(currentTile,mOverWorldSprite,false);
            mHalfGrassSprite[0].setVisible(true);
            mHalfGrassSprite[0].setZIndex(mOverWorldSprite.getZIndex() - 1);
            mHalfGrassSprite[1].setVisible(false);
        } else if(mHalfGrassSprite[0] != null) {
            mHalfGrassSprite[0].setVisible(false);
            mHalfGrassSprite[1].setVisible(false);
        }
    }
    /**
     * Called when the sprite spawns
     */
    public void grassControlSpawn() {
        Cell currentTile = mOverWorldSprite.getLocationTiles()[2];
        // The grass keys are read from the loader again here rather than from mGrassTiles.
        if( mTMXmapLoader.getGrassMap().keySet().contains(currentTile) ) {
            resetGrass(currentTile);
            // Unlike setHalfGrassPosition, no one-pixel y offset is added: cell (3,4) puts the
            // half at (96,80).
            mHalfGrassSprite[0]
                    .setPosition(mTMXmapLoader.mCellLocation.get(currentTile).x * 32,
                                 mTMXmapLoader.mCellLocation.get(currentTile).y * 20);
            mHalfGrassSprite[0].setVisible(true);
            mHalfGrassSprite[0].setZIndex(mOverWorldSprite.getZIndex() - 1);
        }
    }
    /**
     * Place all grass sprites on the tile and add them to the map.
     */
    private void resetGrass() {
        resetGrass(mOverWorldSprite.getLocationTiles()[1]);
    }
    /**
     * Converts the cell's grid location to pixels at 32 per column and 20 per row, e.g. cell (3,4)
     * gives (96,80). Both halves are restyled for the cell, hidden, placed under the sprite and
     * added to the map if not yet there. The animation is shown and moved to the cell only when a
     * frame set exists for it.
     */
    private void resetGrass(Cell pCell){
        int xLocation = (int) (mTMXmapLoader.mCellLocation.get(pCell).x * 32 );
        int yLocation = (int) (( mTMXmapLoader.mCellLocation.get( pCell ).y * 20 ));

        mHalfGrassSprite[0].mImage.setDrawable(new TextureRegionDrawable(getHalfGrassSprite(pCell)));

        mHalfGrassSprite[1].mImage.setDrawable(new TextureRegionDrawable(getHalfGrassSprite(pCell)));

        mGrassAnimatedImage.setVisible(true);
        if(getGrassAnimationSprite(pCell) != null) {
            mGrassAnimatedImage.update(getGrassAnimationSprite(pCell));
        } else {
            mGrassAnimatedImage.setVisible(false);
        }
        for(int i = 0; i < mHalfGrassSprite.length; i ++  ) {
            mHalfGrassSprite[ i ].setVisible(false);
            mHalfGrassSprite[ i ].setZIndex(mOverWorldSprite.getZIndex() - 1);
            mHalfGrassSprite[i].setPosition(xLocation,yLocation);
            // hasParent keeps the same actor from being added to the map again on later steps.
            if( !mHalfGrassSprite[i].hasParent() ) {
                mTMXmapLoader.mTMXMap.addActor(mHalfGrassSprite[i]);
            }
        }
        mGrassAnimatedImage.setPosition(xLocation, yLocation);
    }

    /**
     * Parses the cell's grass-map value as an integer: 1 selects volcanic, 2 dry, and 0, any other
     * number, or a value that is not a parsable string falls back to general, since the exception
     * is only printed and the index stays 0.
     */
    private TextureRegion getHalfGrassSprite(Cell pCell) {
        int tallGrassIndex = 0;
        try {
            tallGrassIndex =
                    Integer.parseInt((String) mTMXmapLoader.getGrassMap().get(pCell));
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (tallGrassIndex) {
            case 1:
                return mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass Volcanic");
            case 2:
                return mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass Dry");
            case 0:
            default:
                return mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass General");
        }
    }
    /**
     * Parses the same index as getHalfGrassSprite, but every index returns the one tallGrassanim
     * frame set; a parse failure is also sent through the facade with the cell's grid coordinates
     * and the map index.
     */
    private TextureRegion[] getGrassAnimationSprite(Cell pCell) {
        int tallGrassIndex = 0;
        try
        {
            tallGrassIndex =
                    Integer.parseInt((String) mTMXmapLoader.getGrassMap().get(pCell));
        } catch (Exception e) {
            e.printStackTrace();
            mContext.mFacade.sendExceptionMessage(TAG,
                    "Cell Location: x:"+mTMXmapLoader.mCellLocation.get(pCell).x+" y:"+mTMXmapLoader.mCellLocation.get(pCell).y+" on map: "+mTMXmapLoader.getMapIndex()
            ,e);
        }
        switch (tallGrassIndex){
            case 1:
            case 2:
            case 0:
            default:
                return mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tallGrassanim");
        }
    }

    /**
     * Plays the grass animation on the first half grass sprite.
     *
     * @param pGrassCollisionCell grass tile the sprite is on
     */
    private void runGrassAnim(Cell pGrassCollisionCell) {
        // The traverse direction wins over the facing direction unless it is NONE;
        // setHalfGrassPosition uses the same rule.
        EDirections direction = !mOverWorldSprite.getTraverseDirection().equals(EDirections.NONE) ? mOverWorldSprite.getTraverseDirection() : mOverWorldSprite.getDirection();
        // As a child of slot 0 at (0,0), the animation sits exactly on that half's tile without
        // map coordinates of its own.
        mHalfGrassSprite[0].addActor(mGrassAnimatedImage);
        mGrassAnimatedImage.setPosition(0,0);

        // The sound needs the sprite to be on screen, but the animation runs either way.
        if(mOverWorldSprite.isVisibleOnScreen()) {
            mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.GRASS_RUSTLE.ordinal()]);
        }
        if(!direction.equals(EDirections.DOWN)) {
        //show the animation unless moving down
            mGrassAnimatedImage.setVisible(true);
        }
        else {
            mGrassAnimatedImage.setVisible(false);
        }

        // The listener hides the animation once play ends; loop ends need no handling.
        mGrassAnimatedImage.play(10, 0, new AnimatedImageListener() {
            @Override
            public void onAnimationLoopFinish(AnimatedImage animatedImage, int loop, int direction) {

            }

            @Override
            public void onAnimationFinish(AnimatedImage animatedImage) {
                //hide the animation after it is played
                mGrassAnimatedImage.setVisible(false);
            }
        });
    }

    /**
     * Places the chosen slot at the cell's pixel spot plus one in y, e.g. cell (3,4) gives
     * (96,81), one z index under the marker. Moving up shows it only as slot 0, down only as slot
     * 1, left or right always; any other direction leaves visibility unchanged.
     */
    private void setHalfGrassPosition(Cell tile,OverWorldSprite marker,boolean bottomHalf) {
        EDirections direction = !marker.getTraverseDirection().equals(EDirections.NONE) ? marker.getTraverseDirection() : marker.getDirection();
        final int spriteWidth = 32;
        final int spriteHeight = 20;
        final int xLocation =(int)(mTMXmapLoader.mCellLocation.get(tile).x*spriteWidth);
        final int yLocation = (int)(mTMXmapLoader.mCellLocation.get(tile).y*spriteHeight)+1;

        GroupImage sprite;
        if(!bottomHalf) {
            sprite = mHalfGrassSprite[0];
        } else {
            sprite = mHalfGrassSprite[1];
        }

        sprite.setPosition(xLocation,yLocation);
        sprite.setZIndex(marker.getZIndex() - 1);
        if( !sprite.hasParent() ) {
            mTMXmapLoader.mTMXMap.addActor(sprite);
        }
        switch (direction) {
            case UP:
                sprite.setVisible(!bottomHalf);
                break;
            case DOWN:
                sprite.setVisible(bottomHalf);
                // Moving down also puts slot 0 one z index under mOverWorldSprite, whichever slot
                // was placed.
                mHalfGrassSprite[0].setZIndex(mOverWorldSprite.getZIndex() - 1);
                break;
            case RIGHT:
            case LEFT:
                sprite.setVisible(true);
                break;
        }
    }

}
