/*
 * Shows an animated image inside a container: it scales the image, starts it with play(2), makes
 * it visible and adds it to the container, then adds the text's dialogue rect.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.text.BaseText;

public class TextImageReveal implements Runnable
{
    final BaseText text;
    private final AnimatedImage image;
    private final float scale;
    private final GroupImage container;
    public TextImageReveal(BaseText text, AnimatedImage image, float scale, GroupImage container)
    {
        this.text = text;
        this.image = image;
        this.scale = scale;
        this.container = container;
    }

    public void run()
    {
        image.setScale(scale);
        image.play(2);
        image.setVisible(true);
        // The image is added before the dialogue rect, so the rect follows it in the container's
        // child order.
        container.addActor(image);
        container.addActor(BaseText.getDialogueRect(text));
    }
}
