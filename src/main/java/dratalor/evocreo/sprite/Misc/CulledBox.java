/*
 * Draws a sprite box inside a scissor clip placed at one edge of a parent group, so the part
 * beyond that edge is cut off. The constructors store the parent. draw picks the clip rectangle
 * from the inherited axis flag and the flag set by setClipReverse.
 */
package dratalor.evocreo.sprite.Misc;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.SpriteBox;

public class CulledBox extends SpriteBox {
    protected static final String TAG = "GeneralQuerySprite";
    protected Group mParentTextBox;

    private EvoCreoMain mContext;
    private boolean clipReverse;

    public CulledBox(int x, int y, Group inParentTextBox, TextureRegion inColorBack, IBoxStage inBoxStage, EvoCreoMain inContext) {
        this(x, y, inParentTextBox, inColorBack, false, inBoxStage, inContext);
    }

    public CulledBox(int x, int y, Group inParentTextBox, TextureRegion inColorBack, boolean inXAxis, IBoxStage inBoxStage, EvoCreoMain inContext) {
        super(x, y, inColorBack, inXAxis, false, inBoxStage, inContext);
        mContext = inContext;
        mParentTextBox = inParentTextBox;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean begin;

        // Vertical boxes clip at the parent's height. Horizontal ones clip at the parent's width,
        // or, when reversed, at one box width left of zero.
        if (!mXAxis) {
            begin = clipBegin(getX(), mParentTextBox.getHeight(), getWidth(), getHeight());
        } else if (!clipReverse) {
            begin = clipBegin(mParentTextBox.getWidth(), getY(), getWidth(), getHeight());
        } else {
            begin = clipBegin(-getWidth(), getY(), getWidth(), getHeight());
        }

        super.draw(batch, parentAlpha);

        // clipEnd pops the scissor stack, so it must run only when clipBegin actually pushed a
        // rectangle.
        if (begin) {
            clipEnd();
        }
    }

    public void setClipReverse(boolean inClipReverse) {
        clipReverse = inClipReverse;
    }
}
