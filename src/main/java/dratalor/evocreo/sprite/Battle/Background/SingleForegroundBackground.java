/*
 * Battle background that keeps only the first foreground image and detaches the second from its
 * parent during construction. Its foreground transition either hands off to HalfForeground's slide
 * or, when the half-transition flag is false, places mForeground[0] at (0,0) immediately. The
 * preview setup reparents that same image into the foreground scene.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class SingleForegroundBackground extends BattleBackground {

    protected static final String TAG = "SingleForegroundBackground";
    private boolean mUseHalfTransition;
    protected EvoCreoMain mContext;
    protected MyScene mScene;

    public SingleForegroundBackground(TextureRegion backgroundTexture, TextureRegion foregroundTexture, TextureRegion[] mountainsBackTexture, boolean useHalfTransition, int skyOffset, MyScene scene, EvoCreoMain context) {
        super(backgroundTexture, foregroundTexture, mountainsBackTexture, skyOffset, scene, context);
        mUseHalfTransition = useHalfTransition;
        mScene = scene;

        //Remove second foreground
        if (mForeground!=null && mForeground.length>1) {
            mForeground[1].remove();
        }
    }


    @Override
    public void transitionForeground(OnStatusUpdateListener listener) {
        // The slide path lets HalfForeground call onStart and the finish action; the instant path
        // calls only onFinish and never onStart.
        if (mUseHalfTransition) {
            HalfForeground.transition(mForeground, mScene, listener);
        } else {
            if (mForeground!=null) {
                // Re-adds the image to the main stage if it was removed, then snaps it to its
                // resting position with no animation.
                if (!mForeground[0].hasParent()) {
                    mScene.mSceneMainStage.addActor(mForeground[0]);
                }
                mForeground[0].setOrigin(0,0);
                mForeground[0].toFront();
                mForeground[0].setPosition(0, 0);
            }

            if (listener!=null) {
                listener.onFinish();
            }
        }
    }

    @Override
    public void enablePreview() {
        super.enablePreview();

        if (mForeground!=null) {
            // Moves the image out of wherever it currently sits into mForegroundScene, since an
            // actor can have only one parent.
            mForegroundScene.addActor(mForeground[0]);
            mForeground[0].setPosition(0,0);
            mForeground[0].toFront();
        }
    }
}
