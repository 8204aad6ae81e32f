/*
 * The stat chart of a creo's info pages: a pentagon with one corner per base stat (vitality,
 * physical, elemental, defense, speed, clockwise from the top) whose distance from the centre
 * grows with that stat. The chart is sized to the "Creo info Stat back" panel it is laid on;
 * getPoly returns the actor that draws it.
 */
package dratalor.evocreo.actor.creoInfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class StatDisplay {

    /**
     * The base stats share 100 points; a stat of twice the average reaches the rim.
     */
    private static final float FULL_STAT = 40f;
    private static final float CHART_ALPHA = 0.8f;

    private final Actor mPoly;

    public StatDisplay(CreoBase creo, EvoCreoMain context) {
        TextureRegion back = context.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo info Stat back");
        mPoly = new StatPolygon(creo.getCreoData(context).getStatList(), back.getRegionWidth(), back.getRegionHeight(), context);
    }

    public Actor getPoly() {
        return mPoly;
    }

    /**
     * Draws the chart as one triangle per stat from the centre, each sent to the batch as a quad
     * whose last corner repeats, so a plain sprite batch can draw it.
     */
    private static class StatPolygon extends RectangleActor {
        private final float[] mCornersX;
        private final float[] mCornersY;
        private final float[] mVertices = new float[20];
        private final Color mChartColor = new Color(GameConstants.COLOR_XP_BLUE);

        StatPolygon(int[] stats, float width, float height, EvoCreoMain context) {
            super(0, 0, width, height, context);
            float radius = Math.min(width, height) / 2f - 2f;
            mCornersX = new float[stats.length];
            mCornersY = new float[stats.length];
            for (int i = 0; i < stats.length; i++) {
                float angle = 90f - i * 360f / stats.length;
                float length = radius * Math.min(1f, stats[i] / FULL_STAT);
                mCornersX[i] = width / 2f + MathUtils.cosDeg(angle) * length;
                mCornersY[i] = height / 2f + MathUtils.sinDeg(angle) * length;
            }
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            TextureRegion pixel = getShape();
            float u = (pixel.getU() + pixel.getU2()) / 2f;
            float v = (pixel.getV() + pixel.getV2()) / 2f;
            Color color = getColor();
            float packed = Color.toFloatBits(mChartColor.r * color.r, mChartColor.g * color.g, mChartColor.b * color.b,
                    CHART_ALPHA * color.a * parentAlpha);
            float centerX = getX() + getWidth() / 2f;
            float centerY = getY() + getHeight() / 2f;
            for (int i = 0; i < mCornersX.length; i++) {
                int next = (i + 1) % mCornersX.length;
                setVertex(0, centerX, centerY, packed, u, v);
                setVertex(1, getX() + mCornersX[i], getY() + mCornersY[i], packed, u, v);
                setVertex(2, getX() + mCornersX[next], getY() + mCornersY[next], packed, u, v);
                setVertex(3, getX() + mCornersX[next], getY() + mCornersY[next], packed, u, v);
                batch.draw(pixel.getTexture(), mVertices, 0, mVertices.length);
            }
        }

        private void setVertex(int index, float x, float y, float color, float u, float v) {
            int offset = index * 5;
            mVertices[offset] = x;
            mVertices[offset + 1] = y;
            mVertices[offset + 2] = color;
            mVertices[offset + 3] = u;
            mVertices[offset + 4] = v;
        }
    }
}
