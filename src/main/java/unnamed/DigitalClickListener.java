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

    public DigitalClickListener(DigitalControlBase paramDigitalControlBase)
    {
      base = paramDigitalControlBase;
    }

    @Override
    public void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
    {
      // i is the row offset added to y and j is the column offset added to x. Their defaults (1,
      // 0) already cover UP.
      int i = 1;
      int j = 0;
      PlayerWorldSprite localPlayerWorldSprite = base.mContext.mSceneManager.mWorldScene.getPlayerSprite();
      TMXMapLoader localTMXMapLoader = this.base.mContext.mSceneManager.mWorldScene.getTMXMapLoader();
      try
      {
        // tile offset of the cell the player is facing
        switch (localPlayerWorldSprite.getDirection())
        {
        case UP:
          break;
        case DOWN:
          i = -1;
          break;
        case LEFT:
          i = 0;
          j = -1;
          break;
        case RIGHT:
          i = 0;
          j = 1;
          break;
        // Any other direction gives offset (0, 0), so the player's own cell is targeted.
        default:
          i = 0;
        }
        TiledMapTileLayer localTiledMapTileLayer = this.base.mContext.mSceneManager.mWorldScene.getGroundLayer();
        // The cell position comes from the loader's map for the first tile the player occupies.
        Vector2 localVector2 = localTMXMapLoader.mCellLocation.get(localPlayerWorldSprite.getLocationTiles()[0]);
        // Fallback when that tile has no entry: the sprite's pixel position divided by 32
        // horizontally and by 20 vertically.
        if (localVector2 == null)
          localVector2 = new Vector2(localPlayerWorldSprite.getX() / 32.0F, localPlayerWorldSprite.getY() / 20.0F);
        TiledMapTileLayer.Cell localCell1 = localTiledMapTileLayer.getCell((int)localVector2.x + j, (int)localVector2.y + i);
        // The target cell is recorded before the interaction so it is already set when
        // InteractWith runs.
        this.base.mContext.mSceneManager.mWorldScene.setTargetCell(localCell1);
        if (!localPlayerWorldSprite.getInteractHandler().InteractWith(localCell1))
        {
          // Reached only when the first interaction returned false. The blocked test uses the same
          // (x + j, y + i) coordinates as the cell itself.
          boolean bool = this.base.mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlockedNonInteract((int)localVector2.x + j, (int)localVector2.y + i, localTiledMapTileLayer);
          if (bool)
          {
            // blocked cell: try to interact with the one behind it
            switch (localPlayerWorldSprite.getDirection())
            {
            // Each case extends the existing offset by one more step. For example, a player at
            // (5,7) facing LEFT tries (4,7) first and then (3,7).
            case UP:
                i += 1;
                break;
            case DOWN:
                i += -1;
              break;
            case LEFT:
                j += -1;
              break;
            case RIGHT:
                j += 1;
              break;
            default:
              break;
            }
            // This second lookup reuses the position found above, including its fallback; any
            // exception it causes ends up in the catch below.
            Vector2 localVector21 = localVector2;
            TiledMapTileLayer.Cell localCell3 = localTiledMapTileLayer.getCell(j + (int)localVector21.x, i + (int)localVector21.y);
            base.mContext.mSceneManager.mWorldScene.setTargetCell(localCell3);
            // The result of this second attempt is not checked, so there is no third try.
            localPlayerWorldSprite.getInteractHandler().InteractWith(localCell3);
          }
        }
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
        base.mContext.mFacade.sendExceptionMessage("DigitalControlBase", "", localException);
      }
    }
  }
