/*
 * Timeline item that creates the world sprite of the traversal creo, places it on the interaction
 * cell facing the player's direction, optionally adds an animated cover, and summons it. The
 * sprite is stored in the sequence's mTraversalCreoSprite, which later items and
 * TraverseCoverImage read.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class TraverseSummonItem extends TimeLineItem {
    final TraverseInteractSequence sequence;

    public TraverseSummonItem(TraverseInteractSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        // The new sprite has the player sprite as its leader and the map loader as its path
        // handler.
        this.sequence.mTraversalCreoSprite = new CreoWorldSprite(TraverseInteractSequence.getInteractCreo(this.sequence), TraverseInteractSequence.getPlayerSprite(this.sequence), TraverseInteractSequence.getContext(this.sequence));
        this.sequence.mTraversalCreoSprite.setZIndex(8);
        this.sequence.mTraversalCreoSprite.setPathHandler(TraverseInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader());
        this.sequence.mTraversalCreoSprite.setLeader(TraverseInteractSequence.getPlayerSprite(this.sequence));
        // The hasParent check keeps the sprite from being added to the map twice.
        if (!this.sequence.mTraversalCreoSprite.hasParent()) {
            TraverseInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(this.sequence.mTraversalCreoSprite);
        }
        Vector2 tileCoords = TraverseInteractSequence.getContext(this.sequence).
                mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(TraverseInteractSequence.getCell(this.sequence));
        // Tile coordinates scale by 32 on x and 20 on y, so tile (3, 5) becomes position (96,
        // 100).
        this.sequence.mTraversalCreoSprite.setPosition((tileCoords.x * 32.0F), (tileCoords.y * 20.0F));
        this.sequence.mTraversalCreoSprite.setDirection(TraverseInteractSequence.getPlayerSprite(this.sequence).getDirection());
        TextureRegion[] textureRegions = TraverseInteractSequence.getLocationType(this.sequence).getTraversalCover(TraverseInteractSequence.getContext(this.sequence));
        if (textureRegions != null) {
            AnimatedImage animatedImage = new TraverseCoverImage(this, textureRegions);
            animatedImage.play(3, -1);
            // Centers the cover horizontally on the creo sprite: a 32-wide sprite with a 20-wide
            // cover gives x = 6.
            animatedImage.setPosition((this.sequence.mTraversalCreoSprite.getWidth() / 2) - (animatedImage.getWidth() / 2), 0);
            this.sequence.mTraversalCreoSprite.addActor(animatedImage);
        }
        // TraverseSummonListener unpauses the timeline when the summon finishes.
        this.sequence.mTraversalCreoSprite.summon(new TraverseSummonListener(this));
    }
}
