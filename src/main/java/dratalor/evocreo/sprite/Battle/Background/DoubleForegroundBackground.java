/*
 * Adds to the single background an animated top pair of foreground images built from their own
 * texture array. The pair is parked left of the screen as direct children of this group, and
 * transitions go to DoubleForeground so that both pairs slide together.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

/**
 * This class contains a set of two foregrounds.
 *
 */
public class DoubleForegroundBackground extends BattleBackground {
    protected static final String TAG = "BattleBackgroundDoubleForeground";

    /**
     * Holds two nulls when no top texture is given; DoubleForeground then skips the top pair.
     */
    protected AnimatedImage[] mForegroundTop = new AnimatedImage[2];

    public DoubleForegroundBackground(TextureRegion pBackgroundTexture, TextureRegion pSkyTexture, TextureRegion[] pForegroundTextureMain, TextureRegion[] pForegroundTextureTop, int pForegroundFrames, MyScene pScene, EvoCreoMain pContext) {
        super(pBackgroundTexture, pSkyTexture, pForegroundTextureMain, pForegroundFrames, pScene, pContext);

        if(pForegroundTextureTop != null)
        {
            mForegroundTop[0] = new AnimatedImage(pForegroundTextureTop);
            mForegroundTop[1] = new AnimatedImage(pForegroundTextureTop);

            mForegroundTop[0].setPosition(-pForegroundTextureTop[0].getRegionWidth(), 0);
            mForegroundTop[1].setPosition(-pForegroundTextureTop[0].getRegionWidth(), 0);

            addActor(mForegroundTop[0]);
            addActor(mForegroundTop[1]);
        }
    }

    @Override
    public void transitionForeground(OnStatusUpdateListener pListener)
    {
        // No null check is needed here, because DoubleForeground calls onFinish itself when there
        // is no main foreground.
        DoubleForeground.transition(mForeground, mForegroundTop, mScene, pListener );
    }
}
