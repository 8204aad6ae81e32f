/*
 * Overworld sprite that can follow another sprite, its leader, and bob on a timer. registerBob
 * schedules a TrailingSpriteTimer built from the leader's current image Y on one of the context's
 * shared timer threads, and unregisterBob cancels it and resets both image offsets to 0. delete
 * drops the leader before the superclass teardown.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.TimerTask;

import unnamed.TrailingSpriteTimer;

public class TrailingWorldSprite extends OverWorldSprite {

    protected static final String TAG = TrailingWorldSprite.class.getSimpleName();
    public static final int UP = 2;
    public static final int DOWN = 0;
    public static final int RIGHT = 4;
    public static final int[] FIGHT_RIGHT = {6, 7, 9};
    /**
     * Null when built without a leader; bobbing is then never scheduled.
     */
    private OverWorldSprite leader;
    private boolean chasing;
    private TimerTask bobTask;
    /**
     * The image's Y offset at construction, exposed through getBaseY.
     */
    private float baseY;

    public TrailingWorldSprite(float x, float y, TextureRegion[] regions, EvoCreoMain context) {
        this(x, y, regions, null, context);
    }

    public TrailingWorldSprite(float x, float y, TextureRegion[] regions, OverWorldSprite leader, EvoCreoMain context) {
        super(x, y, regions, context);
        this.leader = leader;
        baseY = getAnimatedImage().getY();
    }

    public static OverWorldSprite getLeaderOf(TrailingWorldSprite super_this) {
        return super_this.leader;
    }

    public static float getBaseY(TrailingWorldSprite super_this) {
        return super_this.baseY;
    }

    @Override
    public void delete() {
        leader = null;
        super.delete();
    }

    public boolean isChasing() {
        return chasing;
    }

    public OverWorldSprite getLeader() {
        return leader;
    }

    public void setChasing(boolean chasing) {
        this.chasing = chasing;
    }

    public void setLeader(OverWorldSprite leader) {
        this.leader = leader;
    }

    public void registerBob(float bobSpeed) {
        // Cancels any running bob first, so repeated calls never leave two timers running.
        if (bobTask !=  null){
            unregisterBob();
        }
        if (leader != null) {
            float top = leader.getAnimatedImage().getY();
            bobTask = new TrailingSpriteTimer(this, top);
            addTimer(bobTask);
            // Runs at once and then every bobSpeed seconds; 0.5 gives a 500 ms period.
            mContext.mAsyncThread[9].schedule(bobTask, 0, (long) (1000 * bobSpeed));
        }
    }

    public void unregisterBob() {
        if (bobTask != null){
            bobTask.cancel();
        }
        if (leader != null){
            // Both images go back to Y 0 only when a leader exists; the task itself is cancelled
            // either way.
            leader.getAnimatedImage().setY(0);
            this.getAnimatedImage().setY(0);
        }
    }
}
