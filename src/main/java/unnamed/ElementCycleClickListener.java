/*
 * Click handler that steps an element icon through the element array and prefers elements the creo
 * can evolve by. For the chosen element it refreshes the icon, a bias bar and an evolve marker.
 * Both positions start at the given element's ordinal, so the array is indexed by ordinal.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

public class ElementCycleClickListener extends ClickListener {
    final CreoInfoSceneItem item;
    private final EElements elements;
    private final Group group;
    private final EElements[] elementArray;
    private final Image image;
    private final Image biasImage;
    private final Image evolveImage;
    /**
     * Position shown now. It changes on every click.
     */
    int currentIndex;
    /**
     * Starting position. It is the fallback when no evolvable element is found and the end point
     * of the wrap-around scan.
     */
    int baseIndex;

    public ElementCycleClickListener(final CreoInfoSceneItem item, final EElements elements, final Group group,
                                     final EElements[] elementArray, final Image image,
                                     final Image image2, final Image image3) {
        super();
        this.item = item;
        this.elements = elements;
        this.group = group;
        this.elementArray = elementArray;
        this.image = image;
        this.biasImage = image2;
        this.evolveImage = image3;
        this.currentIndex = elements.ordinal();
        this.baseIndex = elements.ordinal();
    }

    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        this.group.toFront();
        // Advance one step and wrap to 0 past the end.
        ++this.currentIndex;
        if (this.currentIndex >= this.elementArray.length) {
            this.currentIndex = 0;
        }

        // If the next element cannot drive evolution, scan forward from it, then scan from 0 up to
        // baseIndex.
        if (!CreoMethodsEvolution.canEvolveByElement(CreoInfoSceneItem.getCreo(item), this.elementArray[this.currentIndex], CreoInfoSceneItem.getMain(item))) {
            int j;
            int i = j = this.currentIndex;
            while (j < this.elementArray.length) {
                if (CreoMethodsEvolution.canEvolveByElement(CreoInfoSceneItem.getCreo(item), this.elementArray[j], CreoInfoSceneItem.getMain(item))) {
                    this.currentIndex = j;
                    break;
                }
                ++j;
            }
            // This loop runs only when the forward scan found no match, so a forward match is kept.
            for (int k = 0; i == this.currentIndex && k < this.baseIndex; ++k) {
                if (CreoMethodsEvolution.canEvolveByElement(CreoInfoSceneItem.getCreo(item), this.elementArray[k], CreoInfoSceneItem.getMain(item))) {
                    this.currentIndex = k;
                    break;
                }
            }
            // If neither scan moved the position, fall back to the base element. Example: with 5
            // elements, base 2 and nothing evolvable, a click tries 3, finds nothing and returns
            // to 2.
            if (i == this.currentIndex) {
                this.currentIndex = this.baseIndex;
            }
        }

        this.image.setDrawable(new TextureRegionDrawable(CreoInfoSceneItem.getElementIcon(item, this.elementArray[this.currentIndex])));
        // The bias is divided by 100 and the bar's x scale is capped at 1. For example, a bias of
        // 150 gives 1.5, which is drawn at scale 1.
        final float bias = CreoMethodsEffects.getElementBias(CreoInfoSceneItem.getCreo(item), this.elementArray[this.currentIndex]) / 100.0f;
        this.biasImage.setScaleX((bias > 1.0f) ? 1.0f : bias);

        // The marker shows only on the starting element, when the bias reaches 100 and that
        // element allows evolving.
        this.evolveImage.setVisible(false);
        if (this.currentIndex == this.elements.ordinal() && bias >= 1.0f && CreoMethodsEvolution.canEvolveByElement(CreoInfoSceneItem.getCreo(item),
                this.elementArray[this.currentIndex], CreoInfoSceneItem.getMain(item))) {
            this.evolveImage.setVisible(true);
        }
    }
}
