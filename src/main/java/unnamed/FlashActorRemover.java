/*
 * Runnable at the end of the heal flash's action sequence that removes the flash rectangle from
 * its parent, so it does not stay over the scene.
 */
package unnamed;

import dratalor.evocreo.actor.shape.RectangleActor;

class FlashActorRemover
    implements Runnable
{
    final HealFlashItem item;
    private final RectangleActor actor;

    FlashActorRemover(HealFlashItem healflashitem, RectangleActor rectangleactor)
    {
        super();
        item = healflashitem;
        actor = rectangleactor;
    }

    @Override
    public void run()
    {
        actor.remove();
    }
}
