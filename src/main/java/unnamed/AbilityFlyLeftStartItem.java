/*
 * Timeline step for the descent toward the sky exit tile. It hides both shadows, turns the sprite
 * and its trailing sprite left and sends the top map layer to the back. It then computes the
 * offset from the sprite to the first sky-exit tile and posts AbilityFlyLeftMoveRunnable to
 * animate that move.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

public class AbilityFlyLeftStartItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public AbilityFlyLeftStartItem(AbilityFlySequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        TMXMapLoader tmxMapLoader = AbilityFlySequence.getMain(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        AbilityFlySequence.getSprite(this.sequence).hideShadow(true);
        AbilityFlySequence.getSprite(this.sequence).getTrailingSprite().hideShadow(true);
        AbilityFlySequence.getSprite(this.sequence).setDirection(EDirections.LEFT);
        AbilityFlySequence.getSprite(this.sequence).getTrailingSprite().setDirection(EDirections.LEFT);
        tmxMapLoader.mTMXMap.setTopLayerToBack(true);
        // An empty sky-exit map makes next() throw NoSuchElementException.
        Cell cell = (Cell) tmxMapLoader.getSkyExitMap().keySet().iterator().next();
        Vector2 vector2 = tmxMapLoader.mCellLocation.get(cell);
        // Distance from the sprite to the sky exit tile
        int dx = Math.round(vector2.x * 32.0f - AbilityFlySequence.getSprite(this.sequence).getX());
        // Tiles are scaled 32 by 20. For example, a tile at (10, 5) with the sprite at (250, 300)
        // gives dx = 320 - 250 = 70 and dy = 100 - 300 = -200.
        int dy = Math.round(vector2.y * 20.0f - AbilityFlySequence.getSprite(this.sequence).getY());
        // The trailing sprite is snapped onto the sprite, so both start the descent from one
        // point.
        AbilityFlySequence.getSprite(this.sequence).getTrailingSprite().setPosition(AbilityFlySequence.getSprite(this.sequence).getX(), AbilityFlySequence.getSprite(this.sequence).getY());
        // postRunnable queues the action for the libGDX render thread, so it runs after this
        // procedure returns.
        Gdx.app.postRunnable(new AbilityFlyLeftMoveRunnable(this, dx, dy, tmxMapLoader));
    }
}
