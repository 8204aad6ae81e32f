/*
 * Timer task that fades music out step by step. Each run lowers the manager's stored volume by
 * volumeStep and applies it to the music unless the manager is paused. The task stops after
 * maxTicks runs, or when the volume drops below zero, in which case it is clamped to 0. Stopping
 * pauses the music and notifies the listener through the overridden cancel.
 */
package unnamed;

import com.badlogic.gdx.audio.Music;

import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.handler.OnStatusUpdateListener;

import java.util.TimerTask;

public class MusicFadeOutTask extends TimerTask {

    private final OnStatusUpdateListener listener;

    final MusicManager manager;

    private final int maxTicks;

    private final Music music;

    private final float volumeStep;

    private int ticks = 0;

    public MusicFadeOutTask(MusicManager musicManager, int i, float f, Music music, OnStatusUpdateListener onStatusUpdateListener) {
        this.manager = musicManager;
        this.maxTicks = i;
        this.volumeStep = f;
        this.music = music;
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void run() {
        this.ticks++;
        // Cancelling here only stops future runs; this run still lowers the volume once more. For
        // example, with maxTicks 10 and a step of 0.055, a volume of 0.55 goes down to about 0
        // across the ten runs.
        if (this.ticks == this.maxTicks) {
            cancel();
        }
        MusicManager.setVolume2(this.manager, MusicManager.getVolume(this.manager) - this.volumeStep);
        if (MusicManager.getVolume(this.manager) < 0.0f) {
            MusicManager.setVolume2(this.manager, 0.0f);
            cancel();
        }
        // While the manager is paused, only its stored volume changes; the music object keeps its
        // old volume.
        if (!MusicManager.isPaused2(this.manager)) {
            this.music.setVolume(MusicManager.getVolume(this.manager));
        }
    }

    /**
     * Overridden so that every way of stopping the task, including a cancel from outside, pauses
     * the music and reports the finish before the TimerTask is cancelled.
     */
    public boolean cancel() {
        this.music.pause();
        if (this.listener != null) {
            this.listener.onFinish();
        }
        return super.cancel();
    }
}
