/*
 * An Image that shows one of several frames and can step through them over time, in the manner of
 * a sprite sheet animation. play either runs every frame in order at one rate, or runs a given
 * list of frame indices with a rate per entry. Rates are frames per second. A loop count of -1
 * repeats forever, 0 plays once, and n plays n + 1 times. The optional listener hears each frame
 * change, each finished loop and the end. stop and pause keep the frame that is shown; reset goes
 * back to frame 0 and forgets the listener, so a pooled image starts clean. setStatic draws it
 * through the static shader.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.Helper.AnimationHelper;

public class AnimatedImage extends Image {

    /**
     * Order of play for the rate-only play calls: NORMAL runs frame 0 to the last, REVERSED runs
     * the last frame down to 0.
     */
    public enum AnimatedImage_PlayType {
        NORMAL,
        REVERSED
    }

    private AnimTextureRegionDrawable[] mFrames;
    private int mCurrentFrame;

    /** Frame indices to step through, or null for every frame in the play type's order. */
    private int[] mFrameOrder;
    /** One rate per entry of the order, or null to use mAnimationRate for every step. */
    private float[] mFrameRates;
    private AnimatedImage_PlayType mPlayType = AnimatedImage_PlayType.NORMAL;
    private int mAnimationRate;
    private int mLoopCount;
    private int mFinishedLoops;
    private int mStep;
    private float mStepTime;
    private boolean mPlaying;
    private boolean mPaused;
    /**
     * Raised by every play, stop and reset. A callback that starts another animation changes it,
     * which tells the running step loop to leave the new animation alone.
     */
    private int mPlayID;
    private AnimatedImageListener mListener;
    private boolean mStatic;

    public AnimatedImage(TextureRegion[] frames) {
        this(AnimationHelper.convertToAnimDrawable(frames));
    }

    public AnimatedImage(AnimTextureRegionDrawable[] frames) {
        super(frames[0]);
        mFrames = frames;
    }

    /*******************************************************
     * PLAY
     *******************************************************/

    public void play(int frameRate) {
        play(frameRate, -1);
    }

    public void play(int frameRate, int loopCount) {
        play(frameRate, loopCount, AnimatedImage_PlayType.NORMAL, null);
    }

    public void play(int frameRate, int loopCount, AnimatedImageListener listener) {
        play(frameRate, loopCount, AnimatedImage_PlayType.NORMAL, listener);
    }

    public void play(int frameRate, int loopCount, AnimatedImage_PlayType playType) {
        play(frameRate, loopCount, playType, null);
    }

    public void play(int frameRate, int loopCount, AnimatedImage_PlayType playType, AnimatedImageListener listener) {
        mAnimationRate = frameRate;
        start(null, null, playType, loopCount, listener);
    }

    public void play(float[] frameRates, int[] frames) {
        play(frameRates, frames, -1);
    }

    public void play(float[] frameRates, int[] frames, int loopCount) {
        play(frameRates, frames, loopCount, null);
    }

    public void play(float[] frameRates, int[] frames, int loopCount, AnimatedImageListener listener) {
        start(frameRates, frames, AnimatedImage_PlayType.NORMAL, loopCount, listener);
    }

    private void start(float[] frameRates, int[] frames, AnimatedImage_PlayType playType, int loopCount, AnimatedImageListener listener) {
        mPlayID++;
        mFrameRates = frameRates;
        mFrameOrder = frames;
        mPlayType = playType;
        mLoopCount = loopCount;
        mListener = listener;
        mFinishedLoops = 0;
        mStep = 0;
        mStepTime = 0;
        mPaused = false;
        mPlaying = getStepCount() > 0;
        if (mPlaying) {
            showFrame(getStepFrame(0));
        }
    }

    /**
     * Changes the rate of the rate-only play calls, also while one runs; subclasses call it from
     * act to follow their owner's speed.
     */
    public void setAnimationRate(int frameRate) {
        mAnimationRate = frameRate;
    }

    public void setAnimationListener(AnimatedImageListener listener) {
        mListener = listener;
    }

    public void stop() {
        mPlayID++;
        mPlaying = false;
        mPaused = false;
    }

    /**
     * Holds the current frame until continueAnimation.
     */
    public void pause() {
        mPaused = true;
    }

    public void continueAnimation() {
        mPaused = false;
    }

    public void reset() {
        stop();
        mListener = null;
        mFrameOrder = null;
        mFrameRates = null;
        showFrame(0);
    }

    public boolean isPlaying() {
        return mPlaying && !mPaused;
    }

    /*******************************************************
     * FRAMES
     *******************************************************/

    public void setCurrentFrame(int frame) {
        showFrame(frame);
    }

    public int getSelectedFrameIndex() {
        return mCurrentFrame;
    }

    public int getFrameCount() {
        return mFrames.length;
    }

    /**
     * Swaps in a new set of frames, keeping the shown index when the new set has it, and sizes the
     * image to the new frames.
     */
    public void update(TextureRegion[] frames) {
        update(AnimationHelper.convertToAnimDrawable(frames));
    }

    public void update(AnimTextureRegionDrawable[] frames) {
        mFrames = frames;
        if (mCurrentFrame >= frames.length) {
            mCurrentFrame = 0;
        }
        setDrawable(frames[mCurrentFrame]);
        setSize(getPrefWidth(), getPrefHeight());
    }

    private void showFrame(int frame) {
        mCurrentFrame = frame;
        setDrawable(mFrames[frame]);
    }

    private int getStepCount() {
        return mFrameOrder != null ? mFrameOrder.length : mFrames.length;
    }

    private int getStepFrame(int step) {
        if (mFrameOrder != null) {
            return mFrameOrder[step];
        }
        return mPlayType == AnimatedImage_PlayType.REVERSED ? mFrames.length - 1 - step : step;
    }

    private float getStepRate(int step) {
        return mFrameRates != null ? mFrameRates[step] : mAnimationRate;
    }

    /**
     * With true the image draws through the static shader, like the background layers around it.
     */
    public void setStatic(boolean isStatic) {
        mStatic = isStatic;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (mStatic) {
            batch.setShader(StaticShader.getShader());
            super.draw(batch, parentAlpha);
            batch.setShader(null);
        } else {
            super.draw(batch, parentAlpha);
        }
    }

    /*******************************************************
     * UPDATE
     *******************************************************/

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!mPlaying || mPaused) {
            return;
        }
        mStepTime += delta;
        float rate = getStepRate(mStep);
        // A rate of zero or less holds the frame.
        while (rate > 0 && mStepTime >= 1f / rate) {
            mStepTime -= 1f / rate;
            if (!nextStep()) {
                return;
            }
            rate = getStepRate(mStep);
        }
    }

    /**
     * Moves to the next step and tells the listener. Returns false when the animation ended or a
     * callback replaced it.
     */
    private boolean nextStep() {
        int playID = mPlayID;
        AnimatedImageListener listener = mListener;
        int step = mStep + 1;
        if (step >= getStepCount()) {
            mFinishedLoops++;
            if (mLoopCount >= 0 && mFinishedLoops > mLoopCount) {
                mPlaying = false;
                if (listener != null) {
                    listener.onAnimationFinish(this);
                }
                return false;
            }
            step = 0;
            if (listener != null) {
                listener.onAnimationLoopFinish(this, mFinishedLoops, mLoopCount);
                if (playID != mPlayID || !mPlaying) {
                    return false;
                }
            }
        }
        mStep = step;
        int oldFrame = mCurrentFrame;
        showFrame(getStepFrame(step));
        if (listener != null && oldFrame != mCurrentFrame) {
            listener.onFrameChange(this, oldFrame, mCurrentFrame);
            return playID == mPlayID && mPlaying;
        }
        return true;
    }
}
