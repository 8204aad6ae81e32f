/*
 * Adds to the base background an optional sky offset and a pair of static foreground images. Both
 * images are built from the first foreground frame, parked just off the left edge inside the
 * foreground group, and handed to SingleForeground.transition when a transition is asked for. The
 * frame count is checked against the texture array only after the images are built.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class BattleBackground extends BattleBaseBackground {
	protected static final String TAG = "BattleBackground";
	
	/**
	 * Set to null when no foreground texture is given; transitionForeground then does nothing.
	 */
	protected VariableImage[] mForeground = new VariableImage[2];
	protected MyScene mScene;
	/**
	 * Hides the base class's mContext; the constructor sets both to the same object.
	 */
	protected EvoCreoMain mContext;
	
	protected float mSkyPosition;

	public BattleBackground(TextureRegion pBackgroundTexture, TextureRegion pSkyTexture, TextureRegion[] pForegroundTexture, int pForegroundFrames, MyScene pScene, EvoCreoMain pContext) {		
		super(pBackgroundTexture, pContext);

		mScene = pScene;
		mContext = pContext;
		// Set some variables
		if(pSkyTexture != null)
		{
			// Keeps the sky's top edge at the viewport top: a viewport 160 high and a sky 48 high
			// give 112. Without a sky texture it stays 0.
			mSkyPosition = mScene.getCamera().viewportHeight - pSkyTexture.getRegionHeight();
		}
		
		// Create foreground
		if(pForegroundTexture != null)
		{
			mForeground[0] = new VariableImage(pForegroundTexture[0]);
			// Both copies use frame 0, so the rest of the array is used only in the length check.
			mForeground[1] = new VariableImage(pForegroundTexture[0]);

			// Setting x to minus the region width puts each image fully left of the visible area.
			mForeground[0].setPosition(-pForegroundTexture[0].getRegionWidth(), 0);
			mForeground[1].setPosition(-pForegroundTexture[0].getRegionWidth(), 0);
			mForeground[0].setStatic(true);
			mForeground[1].setStatic(true);
			
			mForegroundScene.addActor(mForeground[0]);
			mForegroundScene.addActor(mForeground[1]);
		}
		else
		{
			mForeground = null;
		}
		
		// Throw up some errors cause someone made a mistake in setting the foreground frames.
		if(pForegroundTexture != null && pForegroundFrames > pForegroundTexture.length)
			throw new IllegalStateException("The number of selected frames "+pForegroundFrames+" is greater than the number of frames in the texture " + pForegroundTexture.length);
	}

	// Accessors
	public Group getForeground()
	{
		return mForegroundScene;
	}
	
	public void transitionForeground(OnStatusUpdateListener pListener)
	{
		if(mForeground != null)
			SingleForeground.transition(mForeground, mScene, pListener);
	}
}
