/*
 * Double-foreground battle background with a cave image that slowly squeezes and relaxes
 * horizontally forever. The constructor places the image against the right and top using the 240
 * and 160 extents and starts the looping scale. The preview layout spreads the bottom and top
 * foreground pairs to the sides and keeps them in front of the cave.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.DoubleForegroundBackground;

public class CaveBackgound extends DoubleForegroundBackground {
    private Image mCaveImage;

    public CaveBackgound(TextureRegion background, TextureRegion caveTexture, TextureRegion[] foregroundBottom, TextureRegion[] foregroundTop, int skyOffset, MyScene scene, EvoCreoMain context) {
        super(background,caveTexture, foregroundBottom, foregroundTop, skyOffset, scene, context);

        mCaveImage = new Image(caveTexture);
        // The casts truncate toward zero. A 100 by 80 cave gives x=(int)142.5=142 and y=92, so it
        // overhangs x=240 by 2 units and y=160 by 12.
        mCaveImage.setPosition((int)(240f-mCaveImage.getWidth()*0.975f), (int)(160f-mCaveImage.getHeight()*0.85f));
        mCaveImage.setZIndex(0);

        addActor(mCaveImage);
        mCaveImage.addAction(Actions.forever(createScaleAction()));
    }

    /**
     * Configures the background forEach Background Preview scene
     */
    @Override
    public void enablePreview() {
        super.enablePreview();
        // The cave is brought to the front first, so the foreground pieces brought forward
        // afterwards still cover it.
        mCaveImage.toFront();

        if (mForeground!=null && mForeground[0]!=null) {
            // The bottom pieces sit at y=0 with 35% of each on screen: a 100-wide left piece sits
            // at x=-65, and the right piece starts 35 units before the group's right edge.
            mForeground[0].setPosition(-mForeground[0].getWidth()*0.65f,0);
            mForeground[1].setPosition(getWidth()-mForeground[1].getWidth()*0.35f,0);
            mForeground[0].toFront();
            mForeground[1].toFront();
        }
        if (mForegroundTop!=null && mForegroundTop[0]!=null) {
            // The top pieces use the same x rule but align their top edges with the group's top.
            mForegroundTop[0].setPosition(-mForegroundTop[0].getWidth()*0.65f, getHeight()-mForegroundTop[0].getHeight());
            mForegroundTop[1].setPosition(getWidth()-mForegroundTop[1].getWidth()*0.35f, getHeight()-mForegroundTop[1].getHeight());
            mForegroundTop[0].toFront();
            mForegroundTop[1].toFront();
        }
    }

    /**
     * The pivot is 80% across the width at the top edge. Only X scales, going from 1 to 0.85 and
     * back over 2.75 s each way with sine easing, for a 5.5 s cycle.
     */
    private SequenceAction createScaleAction() {
        float originX = mCaveImage.getWidth() * 0.8f;
        float originY = mCaveImage.getHeight() * 1f;
        mCaveImage.setOrigin(originX, originY);
        return Actions.sequence(Actions.scaleTo(0.85f, 1f, 2.75f, Interpolation.sine), Actions.scaleTo(1f, 1f, 2.75f, Interpolation.sine));
    }
}
