/*
 * Timer task that fades music in. Each run raises the manager's stored volume by volumeStep and
 * applies it to the current music. It stops after maxTicks runs, or at once if there is no music
 * or the manager is paused. On stop, the volume is set to 0.55 if music is present and not paused,
 * and then the listener is told.
 */
package unnamed;

import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.handler.OnStatusUpdateListener;

import java.util.TimerTask;

public class MusicFadeInTask extends TimerTask {

    private final OnStatusUpdateListener listener;

    final MusicManager manager;

    private final int maxTicks;

    private final float volumeStep;
    /**
     * Counts runs so far; it is compared for equality with maxTicks, so a maxTicks of 0 or less
     * never ends the fade by count.
     */
    int ticks = 0;

    public MusicFadeInTask(MusicManager musicManager, int i, float f, OnStatusUpdateListener onStatusUpdateListener) {
        this.manager = musicManager;
        this.maxTicks = i;
        this.volumeStep = f;
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void run() {
        this.ticks++;
        if (this.ticks == this.maxTicks) {
            cancel();
        }
        MusicManager.setVolume2(this.manager, MusicManager.getVolume(this.manager) + this.volumeStep);
        // With no music, or with the manager paused, the fade ends early and the raised stored
        // volume is not applied.
        if (MusicManager.getMusic(this.manager) == null || MusicManager.isPaused2(this.manager)) {
            cancel();
        } else if (this.ticks != this.maxTicks) {
            MusicManager.applyVolumeTo(this.manager, MusicManager.getVolume(this.manager));
        }
    }

    public boolean cancel() {
        // The fade sets 0.55 whenever music is present and unpaused, whatever the steps added up
        // to.
        if (!(MusicManager.getMusic(this.manager) == null || MusicManager.isPaused2(this.manager))) {
            MusicManager.applyVolumeTo(this.manager, 0.55f);
        }
        if (this.listener != null) {
            this.listener.onFinish();
        }
        return super.cancel();
    }
}
