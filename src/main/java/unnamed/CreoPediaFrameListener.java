/*
 * Animation listener that, at the end of some loops, hides the first image and shows the second.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaInfoSceneItem;

public class CreoPediaFrameListener extends AnimatedImageListener
{
	final CreoPediaInfoSceneItem sceneItem;
	private final AnimatedImage firstImage;
	private final AnimatedImage secondImage;

	public CreoPediaFrameListener(CreoPediaInfoSceneItem item, AnimatedImage image,
			AnimatedImage image2)
	{
		this.sceneItem = item;
		this.firstImage = image;
		this.secondImage = image2;
	}

	@Override
	public void onAnimationLoopFinish(AnimatedImage image, int loop, int frame)
	{
		// switch images every third loop
		if (loop % 3 == 0)
		{
			// For loop 0, 3, 6 and so on the first image is hidden and the second shown; loops 1,
			// 2, 4 and 5 change nothing, and this listener never swaps them back.
			firstImage.setVisible(false);
			secondImage.setVisible(true);
		}
	}
}
