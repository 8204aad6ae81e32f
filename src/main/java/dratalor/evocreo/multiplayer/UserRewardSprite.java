/*
 * Displays a reward card that announces either a multiplayer title or a creo, with an invisible
 * overlay on top that takes clicks. The constructor lays out a fixed header, a centred title label
 * and a hidden creo icon. showReward decides from the reward string which of the two forms to show
 * and re-positions the label to match. Touch and clicks go through the overlay. delete drops the
 * child references, after which no other method may be called.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMultiplayerTitle;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.util.Strings.WordUtil;

public class UserRewardSprite extends SpriteBox
{
	protected static final String TAG = "UserRewardSprite";

	/**
	 * Frame indices passed to the creo icon's play call, so it cycles between its first two
	 * frames.
	 */
	protected static final int ICON_FRAMES[] = {0, 1};

	private EvoCreoMain mContext;

	private Actor mOverlay;

	private ShiftLabel mTitleLabel;

	/** Icon shown when the reward is a creo */

	private AnimatedImage mCreoImage;

	public UserRewardSprite(EvoCreoMain context)
	{
		// Same placement as the experience card: it starts fully left of x = 0 with its height
		// centred on y = 80.
		super(-context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Reward Background").getRegionWidth(),
				80 - context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Reward Background").getRegionHeight() / 2,
				context.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Reward Background"),
				true, true, null, context);

		mContext = context;

		mOverlay =  new Actor();
		mOverlay.setSize(240,160);
		mOverlay.setPosition(getWidth() * 0.5f - mOverlay.getWidth()*0.5f,getHeight() * 0.5f - mOverlay.getHeight()*0.5f);

		ShiftLabel rewards = new ShiftLabel(mContext.mLanguageManager.getString("LabelReward"), mContext.whiteLabelStyle, mContext);
		rewards.setPosition((int) (getWidth() / 2 - rewards.getWidth() / 2), (int) (getHeight() - rewards.getHeight()));

		mTitleLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelTitle") + EMultiplayerTitle.NEWBY.toString(), mContext.whiteLabelStyle, context);
		mTitleLabel.setPosition((int)(getWidth()/2 - mTitleLabel.getWidth()/2), (int)(getHeight()/2 - mTitleLabel.getHeight()/2));

		// The placeholder texture gives the icon a size for layout; the icon stays hidden until a
		// creo reward replaces the texture.
		mCreoImage = new AnimatedImage(ECreo_ID.DEOR.getWorldTexture(mContext, BattleSpriteAssetManager.EAltColor.NONE));
		mCreoImage.setPosition((int) (getWidth() / 2 - mCreoImage.getWidth() / 2), mTitleLabel.getHeight() + 2);
		mCreoImage.setVisible(false);

		addActor(rewards);
		addActor(mTitleLabel);
		addActor(mCreoImage);
		addActor(mOverlay);
	}

	public void updateTexture()
	{
		getSpriteBox().mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Reward Background")));
	}

	/** Shows a title reward, or a creo reward when the name is not a title. */
	public void showReward(String reward)
	{
		try
		{
			mCreoImage.setVisible(false);

			// valueOf serves only as a test. A name that is not a title throws, and control drops
			// into the catch branch, which treats the string as a creo ID. A name that is neither,
			// or null, makes ECreo_ID.valueOf throw out of this method.
			EMultiplayerTitle.valueOf(reward);
			mTitleLabel.setText(mContext.mLanguageManager.getString("LabelTitle") + WordUtil.IDName(reward));
			// Centres on the preferred width, which follows the new text, rather than on the width
			// set at construction.
			mTitleLabel.setPosition((int)(getWidth()/2 - mTitleLabel.getPrefWidth()/2), (int)(getHeight()/2 - mTitleLabel.getHeight()/2));
		}
		catch (Exception e)
		{
			ECreo_ID creo = ECreo_ID.valueOf(reward);
			mCreoImage.update(creo.getWorldTexture(mContext, BattleSpriteAssetManager.EAltColor.NONE));
			float[] frameDurations = {10, 10};
			mCreoImage.play(frameDurations, ICON_FRAMES);
			mCreoImage.setVisible(true);

			mTitleLabel.setText(WordUtil.IDNameCaps(reward));
			// The creo name moves down to y = 1, under the icon that the constructor placed just
			// above the label's height.
			mTitleLabel.setPosition((int)(getWidth()/2 - mTitleLabel.getPrefWidth()/2), 1);
		}
	}

	public void delete()
	{
		mOverlay.clear();
		mCreoImage.clear();
		mTitleLabel.clear();

		mCreoImage = null;
		mTitleLabel = null;
		mOverlay = null;
	}

	public void setListener(ClickListener listener)
	{
		mOverlay.addListener(listener);
	}

	public void disableTouch()
	{
		mOverlay.setTouchable(Touchable.disabled);
	}

	public void enableTouch()
	{
		mOverlay.setTouchable(Touchable.enabled);
	}
}
