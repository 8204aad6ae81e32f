/*
 * Animation listener that, at the end of every loop, shows the first image and hides the second,
 * the reverse of the swap CreoPediaFrameListener makes.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaInfoSceneItem;

public class CreoPediaLoopListener extends AnimatedImageListener
{
	final CreoPediaInfoSceneItem sceneItem;
	private final AnimatedImage firstImage;
	private final AnimatedImage secondImage;

	public CreoPediaLoopListener(CreoPediaInfoSceneItem item, AnimatedImage image,
			AnimatedImage image2)
	{
		this.sceneItem = item;
		this.firstImage = image;
		this.secondImage = image2;
	}

	@Override
	public void onAnimationLoopFinish(AnimatedImage image, int frame, int loop)
	{
		// No condition is checked, so the first image is visible again after any completed loop.
		firstImage.setVisible(true);
		secondImage.setVisible(false);
	}

}
