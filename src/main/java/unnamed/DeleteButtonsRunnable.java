/*
 * Runs at the end of a slide-out action and deletes both avatar buttons.
 */
package unnamed;

import dratalor.evocreo.menu.Button.MenuButton;

class DeleteButtonsRunnable implements Runnable
{
    final GenderSelectListener listener;
    private final MenuButton leftButton;
    private final MenuButton rightButton;

    DeleteButtonsRunnable(GenderSelectListener outer, MenuButton left, MenuButton right)
    {
        listener = outer;
        leftButton = left;
        rightButton = right;
    }

    @Override
    public void run()
    {
        // Both buttons are deleted together, so the runnable only needs to be attached to one of
        // them.
        leftButton.delete();
        rightButton.delete();
    }
}
