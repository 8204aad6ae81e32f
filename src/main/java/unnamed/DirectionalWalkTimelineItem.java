/*
 * Reusable timeline step that walks any given CreoWorldSprite by A* to the tile one step from the
 * player's current tile in a chosen direction. The unpauseFirst flag decides whether the timeline
 * resumes at the start or only after arrival. DirectionalWalkFinishListener gets the same flag, so
 * exactly one of the two resumes it. On arrival the listener turns the sprite using
 * getDirectionToNextTile.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class DirectionalWalkTimelineItem
        extends TimeLineItem {
    final GolgoFarmIntroCutsceneP1 cutscene;
    /**
     * When true, the timeline resumes before the walk begins, so later steps run while the sprite
     * moves. When false, the finish listener resumes it.
     */
    private final boolean unpauseFirst;
    private final CreoWorldSprite sprite;
    private final EDirections direction;

    public DirectionalWalkTimelineItem(GolgoFarmIntroCutsceneP1 cutscene, boolean shouldUnpauseFirst, CreoWorldSprite sprite, EDirections direction) {
        this.cutscene = cutscene;
        this.unpauseFirst = shouldUnpauseFirst;
        this.sprite = sprite;
        this.direction = direction;
    }

    @Override
    public void procedure() {
        if (this.unpauseFirst) {
            this.cutscene.unpauseTimeline();
        }
        this.sprite.enableAStarPath(GolgoFarmIntroCutsceneP1.getContext(this.cutscene).mSceneManager.mWorldScene.getAStarPathMap(), GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.cutscene), 12);
        // The target is measured from the player's tile at index 2, not from the walking sprite's
        // own tile.
        Vector2 playerPos = GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.cutscene).mCellLocation.get(GolgoFarmIntroCutsceneP1.getPlayerSprite(this.cutscene).getLocationTiles()[2]);
        TiledMapTileLayer.Cell pathEndCell = null;
        // Each case moves one tile. From a player cell of (5, 5), UP targets (5, 6), DOWN (5, 4),
        // LEFT (4, 5) and RIGHT (6, 5).
        switch (this.direction) {
            case UP: {
                pathEndCell = GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.cutscene).getTMXMapLayer(0).getCell((int) playerPos.x, (int) playerPos.y + 1);
                break;
            }
            case DOWN: {
                pathEndCell = GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.cutscene).getTMXMapLayer(0).getCell((int) playerPos.x, (int) playerPos.y - 1);
                break;
            }
            case LEFT: {
                pathEndCell = GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.cutscene).getTMXMapLayer(0).getCell((int) (playerPos.x - 1.0f), (int) playerPos.y);
                break;
            }
            case RIGHT: {
                pathEndCell = GolgoFarmIntroCutsceneP1.getTMXMapLoader(this.cutscene).getTMXMapLayer(0).getCell((int) (playerPos.x + 1.0f), (int) playerPos.y);
            }
        }
        // This overload takes no speed argument, unlike the 0.45f calls in the other walk steps.
        this.sprite.getPathHandler().registerAStarPathSimple(pathEndCell, new DirectionalWalkFinishListener(this, this.unpauseFirst, this.sprite));
    }
}
