/*
 * A Group around one AnimatedImage, so overlays and effects added as children move, scale and fade
 * with the animated sprite. The group takes the size of the image.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.main.EvoCreoMain;

public class GroupAnimatedImage extends Group {

    public AnimatedImage mImage;

    public GroupAnimatedImage(AnimTextureRegionDrawable[] frames, EvoCreoMain context) {
        super();
        mImage = new AnimatedImage(frames);
        setSize(mImage.getWidth(), mImage.getHeight());
        addActor(mImage);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Follows the image when update gave it frames of another size.
        if (mImage.getWidth() != getWidth() || mImage.getHeight() != getHeight()) {
            setSize(mImage.getWidth(), mImage.getHeight());
        }
    }
}
