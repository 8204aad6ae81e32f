/*
 * Shows the player's multiplayer progress card: a background with a title, a level, an experience
 * bar and a "current/needed" readout, plus an invisible overlay that takes clicks. The constructor
 * builds and lays out the child actors. updateInfo then reads level, experience and title from the
 * save manager and refreshes the text, positions and bar fill. Touch on the overlay starts
 * disabled, is switched with enableTouch and disableTouch, and setListener attaches the handler.
 * After delete the child references are null, so no other method may be called on the instance.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.EMultiplayerTitle;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.DisplayBar;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.util.Strings.WordUtil;

import unnamed.UserEXPLabel;

public class UserEXPSprite extends SpriteBox
{
	protected static final String TAG = "UserEXPSprite";

	private EvoCreoMain mContext;

	private Actor mOverlay;

	private int mCurrentLevel = 1;

	private int mEXPNeeded;

	/**
	 * Static reader of the given instance's level field; it returns the value cached by the last
	 * updateInfo, not the saved one.
	 */
	public static int getCurrentLevel2(UserEXPSprite userEXPSprite)
	{
		return userEXPSprite.mCurrentLevel;
	}

	private DisplayBar mEXPBar;

	private ShiftLabel mTitleLabel;

	private ShiftLabel mLevelLabel;

	public static DisplayBar getEXPBar2(UserEXPSprite userEXPSprite)
	{
		return userEXPSprite.mEXPBar;
	}

	private ShiftLabel mEXPLabel;

	private ShiftLabel mMaxEXPLabel;

	public static ShiftLabel getMaxEXPLabel(UserEXPSprite userEXPSprite)
	{
		return userEXPSprite.mMaxEXPLabel;
	}

	/**
	 * Returns the threshold cached by the last updateInfo; it is 0 until updateInfo has run.
	 */
	public static int getEXPNeeded(UserEXPSprite userEXPSprite)
	{
		return userEXPSprite.mEXPNeeded;
	}

	public UserEXPSprite(EvoCreoMain context)
	{
		// The x value is minus the background width, so the card starts entirely left of x = 0,
		// and the y value centres its height on 80.
		super(-context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Battle Conclusion Background").getRegionWidth(),
				80 - context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Battle Conclusion Background").getRegionHeight() / 2,
				context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Battle Conclusion Background"), true, true, null, context);

		mContext = context;

		// Added last in the constructor, so it sits above every other child and is the actor that
		// receives clicks for the whole card.
		mOverlay = new Actor();
		mOverlay.setSize(240, 160);
		mOverlay.setPosition(getWidth() * 0.5f - mOverlay.getWidth() * 0.5f, getHeight() * 0.5f - mOverlay.getHeight() * 0.5f);
		mOverlay.setTouchable(Touchable.disabled);

		mEXPBar = new DisplayBar(15, 29, mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("XP bar"), false, mContext);

		mTitleLabel = new ShiftLabel(EMultiplayerTitle.NEWBY.toString(), mContext.whiteLabelStyle, context);
		mLevelLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelLevel")+1, mContext.whiteLabelStyle, context);

		mMaxEXPLabel = new ShiftLabel("/0", mContext.whiteLabelStyle, context);
		mEXPLabel = new UserEXPLabel(this,"0",mContext.whiteLabelStyle,context);

		mEXPLabel.setFontScale(mContext.scaleLabelInfo);
		mMaxEXPLabel.setFontScale(mContext.scaleLabelInfo);
		// The current-experience label is right-aligned against the "/max" label, which keeps an
		// 8-pixel margin from the right edge; updateInfo re-aligns both because their preferred
		// widths change with the text.
		mMaxEXPLabel.setPosition(getWidth() - mMaxEXPLabel.getPrefWidth() - 8, 16);
		mEXPLabel.setPosition(mMaxEXPLabel.getX() - mEXPLabel.getPrefWidth(), mMaxEXPLabel.getY());
		mTitleLabel.setPosition((int)(getWidth()/2 - mTitleLabel.getWidth()/2), getHeight() - mTitleLabel.getHeight() - 4);
		mLevelLabel.setPosition((int)(getWidth()/2 - mLevelLabel.getWidth()/2), 4);

		addActor(mTitleLabel);
		addActor(mLevelLabel);
		addActor(mEXPBar);
		addActor(mEXPLabel);
		addActor(mMaxEXPLabel);
		addActor(mOverlay);
	}
	/**
	 * update sprite
	 */
	public void updateTexture()
	{
		getSpriteBox().mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Battle Conclusion Background")));
		mEXPBar.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("XP bar")));
	}

	public void disableTouch()
	{
		mOverlay.setTouchable(Touchable.disabled);
	}

	public void enableTouch()
	{
		mOverlay.setTouchable(Touchable.enabled);
	}

	public int getCurrentLevel()
	{
		return mCurrentLevel;
	}

	public DisplayBar getEXPBar()
	{
		return mEXPBar;
	}

	public void updateInfo()
	{
		updateInfo(true);
	}


	/**
	 * The bar fill is progress within the current level's band. With, say, 100 experience needed
	 * for the previous level, 250 for this one and 175 held, the fill is (175 - 100) / (250 - 100)
	 * = 0.5. At level 1 the lower bound is 0. Passing false leaves the bar scale as it was but
	 * still refreshes the labels.
	 */
	public void updateInfo(boolean updateBar)
	{
		mCurrentLevel = mContext.mSaveManager.MULTIPLAYER_LEVEL;
		mEXPNeeded = MultiplayerMethods.EXPNeededToLevel(mCurrentLevel);
		float currentEXP = mContext.mSaveManager.MULTIPLAYER_EXP;

		float percentToNextLevel;
		
		int previousLevelEXP = 0;
		if(mCurrentLevel > 1)
		{
			previousLevelEXP = MultiplayerMethods.EXPNeededToLevel(mCurrentLevel - 1);
		}
		
		percentToNextLevel = (float)(mContext.mSaveManager.MULTIPLAYER_EXP - previousLevelEXP)/(float)(mEXPNeeded - previousLevelEXP);

		// Reaching the threshold raises only the saved level; mCurrentLevel and the labels keep
		// the old level until the next updateInfo call reads it back.
		if(currentEXP - mEXPNeeded >=0)
		{
			mContext.mSaveManager.MULTIPLAYER_LEVEL++;
		}

		mMaxEXPLabel.setText("/"+mEXPNeeded);
		mMaxEXPLabel.setX(getWidth() - mMaxEXPLabel.getPrefWidth() - 8);
		mEXPLabel.setX(mMaxEXPLabel.getX() - mEXPLabel.getPrefWidth());
		
		if(updateBar == true)
			mEXPBar.setBarScale(percentToNextLevel);
		
		mTitleLabel.setText(WordUtil.IDName(mContext.mSaveManager.MULTIPLAYER_TITLE.toString()));
		mTitleLabel.setX((int)(getWidth()/2 - mTitleLabel.getPrefWidth()/2));
		mLevelLabel.setText(mContext.mLanguageManager.getString("LabelLevel")+mCurrentLevel);
	}

	public void delete()
	{
		// clear strips each child's actions and listeners before the references are dropped.
		mOverlay.clear();
		mEXPBar.clear();
		mTitleLabel.clear();
		mLevelLabel.clear();
		mEXPLabel.clear();
		mMaxEXPLabel.clear();

		mEXPBar = null;
		mTitleLabel = null;
		mLevelLabel = null;
		mEXPLabel = null;
		mMaxEXPLabel = null;
		mOverlay = null;
	}

	public void setListener(ClickListener listener)
	{
		mOverlay.addListener(listener);
	}
}
