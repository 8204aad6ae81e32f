/*
 * A display bar for a creature's HP that swaps among three textures by fill level. Index 0 covers
 * 25% or less, index 1 covers above 25% up to 50%, and index 2 covers above 50%. The constructor
 * picks the first texture and scale from current HP. draw re-checks the band every frame against
 * the live bar scale, so the texture follows the bar while it animates. setHealth animates toward
 * a new HP value.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.DisplayBar;

public class HealthBar extends DisplayBar
{
    protected static final String TAG = "HealthBar";
    private TextureRegionDrawable[] mDrawables;
    private Creo mCreo;

    public HealthBar(float x, float y, Creo creo, TextureRegion[] healthBar, boolean isVertical, EvoCreoMain context)
    {
        this(x,y,1,creo,healthBar,isVertical,false,context);
    }

    public HealthBar(float x, float y, Creo creo, TextureRegion[] healthBar, boolean isVertical, boolean reverse, EvoCreoMain context)
    {
        this(x,y,1,creo,healthBar,isVertical,reverse,context);
    }

    public HealthBar(float x, float y,float maxScale, Creo creo, TextureRegion[] healthBar, boolean isVertical, boolean reverse, EvoCreoMain context)
    {
        // Uses healthBar[0] as the base texture; the array must hold at least three regions.
        super(x, y, maxScale,healthBar[0], isVertical,reverse, context);

        mDrawables = new TextureRegionDrawable[3];
        mCreo = creo;
        mVertical = isVertical;
        mContext = context;
        float curHP =(float)creo.mCurrentHP/creo.mTotalHP;
        this.setOrigin(0,0);

        mDrawables[2] = new TextureRegionDrawable(healthBar[2]);
        mDrawables[1] = new TextureRegionDrawable(healthBar[1]);
        mDrawables[0] = new TextureRegionDrawable(healthBar[0]);

        // Two separate checks: 0.6 sets [1] and then [2], while 0.2 keeps [0] from the superclass.
        if(curHP > .25f){
            this.setDrawable(mDrawables[1]);
        }
        if(curHP > .5f){
            this.setDrawable(mDrawables[2]);
        }
        this.setBarScale(curHP);
    }

    /**
     * Drops the creature reference; setHealth must not run after this.
     */
    public void delete()
    {
        mCreo = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        float tempScale = getBarScale();
        // Identity checks mean setDrawable runs only when the band actually changes.
        if(tempScale > 0.50f && this.getDrawable() !=mDrawables[2])
        {
            this.setDrawable(mDrawables[2]);
        }
        else if( tempScale > .25f && tempScale <= .5f && this.getDrawable() != mDrawables[1])
        {
            this.setDrawable(mDrawables[1]);
        }
        else if(tempScale <= .25f && this.getDrawable() != mDrawables[0])
        {
            this.setDrawable(mDrawables[0]);
        }
        super.draw(batch, parentAlpha);
    }

    public void setHealth(int value, OnStatusUpdateListener listener)
    {
        float startSize = this.getBarScale();

        // The target fraction is capped at 1.
        float expRatio = (float)value/ mCreo.mTotalHP;
        if(expRatio > 1)
        {
            expRatio = 1;
        }
        // speed = |Δ| × totalHP × 0.01 + |Δ| + 0.2. Going from 1.0 to 50 of 100 HP gives 0.5 + 0.5
        // + 0.2 = 1.2; with 200 total HP the same half drop gives 1.0 + 0.5 + 0.2 = 1.7.
        float speed = Math.abs(startSize - expRatio)*mCreo.mTotalHP*.01f;

        speed += Math.abs(startSize - expRatio);
        speed += .2f;

        super.setBarLength(expRatio, speed, listener);
    }
}
