/*
 * Resumes the save-query cutscene timeline once the save-success message is tapped, reaching the
 * cutscene through the task, choice listener and item.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class SaveSuccessListener extends OnTouchListener {
    final SaveGameTask outer;

    SaveSuccessListener(SaveGameTask task) {
        this.outer = task;
    }

    @Override
    public void onTouchReleased() {
        outer.outer.outer.cutscene.unpauseTimeline();
    }
}
