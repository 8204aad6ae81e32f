/*
 * Resumes the timeline of the ArenaAnnouncement's arena battle when a touch is released; the
 * pointer index is ignored.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class ReleaseUnpauseListener extends OnTouchListener {
    final ArenaAnnouncement item;

    ReleaseUnpauseListener(ArenaAnnouncement item) {
        super();
        this.item = item;
    }

    @Override
    public void onTouchReleased(int pointer) {
        item.arenaBattle.unpauseTimeline();
    }
}
