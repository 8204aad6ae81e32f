/*
 * A group of fixed size 240 by 160 that stacks a static background image under a black rectangle
 * used to dim it. A separate foreground group is created but is attached only by enablePreview.
 * draw can clip all children to the group's scaled bounds.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;

public class BattleBaseBackground extends Group {
	protected static final String TAG = "BattleBackground";
	protected VariableImage mBackground;
	protected RectangleActor mFadeRect;
	protected Group mForegroundScene;
	protected boolean mClip;
	/**
	 * Records whether clipBegin succeeded, so clipEnd is called only to match it.
	 */
	private boolean clipStarted;
	protected EvoCreoMain mContext;

	public BattleBaseBackground(TextureRegion pBackgroundTexture, EvoCreoMain pContext)
	{
		super();

		this.setSize(240.0F, 160.0F);
		mContext = pContext;
		// Setup main layer
		mBackground = new VariableImage(new TextureRegionDrawable(pBackgroundTexture));
		mBackground.setStatic(true);

		// Initialize fading
		mFadeRect = new RectangleActor(0, 0, 240.0F, 160.0F, pContext);
		mFadeRect.setColor(Color.BLACK);
		// Starts fully transparent, so nothing is dimmed until enableFade.
		mFadeRect.addAction(Actions.alpha(0));

		// Setup other layers
		mForegroundScene = new Group();
		mForegroundScene.setSize(240.0F, 160.0F);

		addActor(mBackground);
		addActor(mFadeRect);
	}

	@Override
	public void draw(Batch pBatch, float parentAlpha)
	{
		// Culling Start
		if (mClip)
		clipStarted = clipBegin(getX(), getY(), getScaleX()*240.0F, getScaleY()*160.0F);
		super.draw(pBatch, parentAlpha);
		if(clipStarted) { clipEnd(); clipStarted = false; }
	}
	
	public void enableFade()
	{
		// Dims to 65% black over 0.35 s; disableFade undoes it over the same time.
		mFadeRect.addAction(Actions.alpha(0.65f, 0.35f));
	}
	
	public void disableFade()
	{
		mFadeRect.addAction(Actions.alpha(0.0f, 0.35f));
	}
	
	public void setClipping(boolean pClip)
	{
		mClip = pClip;
	}
	
	public void enablePreview()
	{
		setClipping(true);
		// Added after the fade rectangle, so the foreground is drawn above the dimming.
		addActor(mForegroundScene);
		this.setTouchable(Touchable.disabled);
	}
}
