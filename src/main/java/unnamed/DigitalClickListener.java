/*
 * Handles a click on the interact control by choosing the map cell the player faces and trying to
 * interact with it. The cell comes from the player's tile position plus a one-step offset for the
 * facing direction. If nothing answers the interaction and that cell is blocked, it tries the cell
 * one step further in the same direction. Any exception is printed and then reported through the
 * context facade under the tag "DigitalControlBase".
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.UI.control.DigitalControlBase;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class DigitalClickListener extends ClickListener
{
    final DigitalControlBase base;

    public DigitalClickListener(DigitalControlBase base)
    {
      this.base = base;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
      // rowOffset is the row offset added to y and columnOffset is the column offset added to x.
      // Their defaults (1, 0) already cover UP.
      int rowOffset = 1;
      int columnOffset = 0;
      PlayerWorldSprite player = base.mContext.mSceneManager.mWorldScene.getPlayerSprite();
      TMXMapLoader mapLoader = this.base.mContext.mSceneManager.mWorldScene.getTMXMapLoader();
      try
      {
        // tile offset of the cell the player is facing
        switch (player.getDirection())
        {
        case UP:
          break;
        case DOWN:
          rowOffset = -1;
          break;
        case LEFT:
          rowOffset = 0;
          columnOffset = -1;
          break;
        case RIGHT:
          rowOffset = 0;
          columnOffset = 1;
          break;
        // Any other direction gives offset (0, 0), so the player's own cell is targeted.
        default:
          rowOffset = 0;
        }
        TiledMapTileLayer groundLayer = this.base.mContext.mSceneManager.mWorldScene.getGroundLayer();
        // The cell position comes from the loader's map for the first tile the player occupies.
        Vector2 tilePosition = mapLoader.mCellLocation.get(player.getLocationTiles()[0]);
        // Fallback when that tile has no entry: the sprite's pixel position divided by 32
        // horizontally and by 20 vertically.
        if (tilePosition == null)
          tilePosition = new Vector2(player.getX() / 32.0F, player.getY() / 20.0F);
        TiledMapTileLayer.Cell targetCell = groundLayer.getCell((int)tilePosition.x + columnOffset, (int)tilePosition.y + rowOffset);
        // The target cell is recorded before the interaction so it is already set when
        // InteractWith runs.
        this.base.mContext.mSceneManager.mWorldScene.setTargetCell(targetCell);
        if (!player.getInteractHandler().InteractWith(targetCell))
        {
          // Reached only when the first interaction returned false. The blocked test uses the same
          // (x + columnOffset, y + rowOffset) coordinates as the cell itself.
          boolean blocked = this.base.mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlockedNonInteract((int)tilePosition.x + columnOffset, (int)tilePosition.y + rowOffset, groundLayer);
          if (blocked)
          {
            // blocked cell: try to interact with the one behind it
            switch (player.getDirection())
            {
            // Each case extends the existing offset by one more step. For example, a player at
            // (5,7) facing LEFT tries (4,7) first and then (3,7).
            case UP:
                rowOffset += 1;
                break;
            case DOWN:
                rowOffset += -1;
              break;
            case LEFT:
                columnOffset += -1;
              break;
            case RIGHT:
                columnOffset += 1;
              break;
            default:
              break;
            }
            // This second lookup reuses the position found above, including its fallback; any
            // exception it causes ends up in the catch below.
            TiledMapTileLayer.Cell nextCell = groundLayer.getCell(columnOffset + (int)tilePosition.x, rowOffset + (int)tilePosition.y);
            base.mContext.mSceneManager.mWorldScene.setTargetCell(nextCell);
            // The result of this second attempt is not checked, so there is no third try.
            player.getInteractHandler().InteractWith(nextCell);
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        base.mContext.mFacade.sendExceptionMessage("DigitalControlBase", "", e);
      }
    }
  }
