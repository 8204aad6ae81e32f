/*
 * A timeline step that builds the evolved form's sprite and lays a touch area over the evolving
 * Creo. It then starts the evolution animation from the current sprite to the new one.
 * EvolutionLoopListener receives both sprites, the evolution type and the main class.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.animation.Battle.GeneralBattleAnim;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class EvolutionAnimItem extends TimeLineItem {

    final EvolutionSequenceItem item;
    private final CreoBattleSprite sprite;
    private final Creo.EEvolution_Type evolutionType;
    private final EvoCreoMain main;
    /**
     * Padding added to both the sprite's width and its height to size the touch area.
     */
    int offset = 100;
    Actor touchArea;
    /**
     * Set by EvolutionCancelInputListener on touch release.
     */
    boolean touched = false;

    public EvolutionAnimItem(EvolutionSequenceItem item, CreoBattleSprite shrinkingSprite, Creo.EEvolution_Type type, EvoCreoMain mainclass){
        this.item = item;
        this.sprite = shrinkingSprite;
        this.evolutionType = type;
        this.main = mainclass;
    }

    @Override
    public void procedure() {
        /** Define the evolved sprite */
        ECreo_ID startCreo = CreoMethodsEvolution.getEvolutionCreo(this.sprite.getCreo(), this.evolutionType, this.main);
        // The new Creo keeps the old one's current level and mAltColor; its species comes from
        // getEvolutionCreo for the given evolution type.
        CreoBattleSprite targetSprite = new CreoBattleSprite(new Creo(startCreo, sprite.getCreo().mCurrentLevel, false, this.item.mContext), this.sprite.getCreo().mAltColor, this.item.mContext);
        /** Add a touchable listener over the creo. */
        {
            touchArea = new Actor();
            touchArea.setSize(sprite.getWidth() + offset, sprite.getHeight() + offset);
            // The listener is stored on the evolution item as cancelListener, so code holding the
            // item can reach it.
            this.item.cancelListener = new EvolutionCancelInputListener(this);
            touchArea.addListener(this.item.cancelListener);

            // Centres the area on (120, 100): a 60 by 80 sprite gives a 160 by 180 area placed at
            // (40, 10).
            touchArea.setPosition(120.0F - touchArea.getWidth() /2, 100.0F - touchArea.getHeight() /2);
            EvolutionSequenceItem.getEvolutionScene(this.item).mSceneMainStage.addActor(touchArea);
        }
        /** Begin the evolution animation */
        GeneralBattleAnim.evolutionAnim(this.item.mContext, this.sprite, targetSprite, EvolutionSequenceItem.getEvolutionScene(this.item), new EvolutionLoopListener(this, targetSprite, sprite, this.evolutionType, this.main));
    }
}
