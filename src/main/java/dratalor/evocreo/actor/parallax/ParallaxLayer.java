/*
 * A texture strip that repeats side by side across its width and drifts to the left, taking
 * cycleTime seconds to move one texture width (0 keeps it still). The strip sits yOffset above the
 * layer's y. ParallaxBackground gives it the camera's width. With setStatic(true) it draws through
 * the static shader; updateTexture swaps the strip, for example between day and night.
 */
package dratalor.evocreo.actor.parallax;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;

public class ParallaxLayer extends Actor {

    private TextureRegion mRegion;
    private final float mCycleTime;
    private final float mOffsetY;
    private float mElapsed;
    private boolean mStatic;

    public ParallaxLayer(TextureRegion region, float cycleTime, float yOffset, EvoCreoMain context) {
        super();
        mCycleTime = cycleTime;
        mOffsetY = yOffset;
        updateTexture(region);
    }

    public void updateTexture(TextureRegion region) {
        mRegion = region;
        setHeight(region.getRegionHeight());
        if (getWidth() < region.getRegionWidth()) {
            setWidth(region.getRegionWidth());
        }
    }

    public void setStatic(boolean isStatic) {
        mStatic = isStatic;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (mCycleTime > 0) {
            mElapsed = (mElapsed + delta) % mCycleTime;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (mStatic) {
            batch.setShader(StaticShader.getShader());
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        int regionWidth = mRegion.getRegionWidth();
        float shift = mCycleTime > 0 ? regionWidth * mElapsed / mCycleTime : 0;
        // Whole pixels keep the strip from shimmering while it drifts.
        float x = getX() - (int) shift;
        float y = getY() + mOffsetY;
        if (regionWidth > 0) {
            for (float drawX = x; drawX < getX() + getWidth(); drawX += regionWidth) {
                batch.draw(mRegion, drawX, y);
            }
        }
        batch.setColor(Color.WHITE);
        if (mStatic) {
            batch.setShader(null);
        }
    }
}
