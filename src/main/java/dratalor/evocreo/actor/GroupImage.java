/*
 * A panel: a Group whose first child is a background Image and whose size is the image's size.
 * Labels, buttons and pictures are added on top as children. With setStatic(true) the panel and
 * everything on it draw through the static shader. Clearing the panel keeps its background image;
 * delete detaches and clears it. onDetached is the teardown hook the owning scene calls, and
 * panels that hold more override it.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.shader.StaticShader;

public class GroupImage extends Group {

    public Image mImage;
    public EvoCreoMain mContext;
    private boolean mStatic;

    public GroupImage(TextureRegion background, EvoCreoMain context) {
        this(new TextureRegionDrawable(background), context);
    }

    public GroupImage(Drawable background, EvoCreoMain context) {
        super();
        mContext = context;
        mImage = new Image(background);
        setSize(mImage.getWidth(), mImage.getHeight());
        addActor(mImage);
    }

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

    /**
     * Drops what was put on the panel; the background image stays its first child, so a text box
     * cleared for new text keeps its box.
     */
    @Override
    public void clearChildren(boolean unfocus) {
        super.clearChildren(unfocus);
        if (mImage != null) {
            addActor(mImage);
        }
    }

    /**
     * Detaches the panel and drops its children, actions and listeners.
     */
    public void delete() {
        remove();
        clear();
    }

    public void onDetached() {
        delete();
    }
}
