/*
 * Runs as one step of a cutscene timeline and walks a sprite along a fixed five-point route that
 * ends beside the player. GolgoFarmP1WalkFinishListener is handed the end of the walk. procedure
 * reads the current positions of both the sprite and the player sprite, so the route is computed
 * when the step runs, not when it is built.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class GolgoFarmP1WalkToPlayer extends TimeLineItem {
    final GolgoFarmIntroCutsceneP1 cutscene;
    private final CreoWorldSprite sprite;
    public GolgoFarmP1WalkToPlayer(GolgoFarmIntroCutsceneP1 golgoFarmIntroCutsceneP1, CreoWorldSprite sprite) {
        this.cutscene = golgoFarmIntroCutsceneP1;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        // The waypoints are pixel positions, and the (int) casts truncate them. The sprite starts
        // where it is, rises 20, then moves along the row 20 above the player to 64, 32 and 0
        // pixels right of the player. For example, a player at (100, 200) gives (164,180),
        // (132,180) and (100,180). The 0.45f is passed to registerPath unchanged.
        cutsceneUtil.registerPath(new int[][]{
                {(int) this.sprite.getX(), (int) this.sprite.getY()},
                {(int) this.sprite.getX(), (int) (this.sprite.getY() - 20)},
                {(int) (GolgoFarmIntroCutsceneP1.getPlayerSprite(cutscene).getX() + 32 + 32), (int) (GolgoFarmIntroCutsceneP1.getPlayerSprite(cutscene).getY() - 20)},
                {(int) (GolgoFarmIntroCutsceneP1.getPlayerSprite(cutscene).getX() + 32),        (int) (GolgoFarmIntroCutsceneP1.getPlayerSprite(cutscene).getY() - 20)},
                {(int) (GolgoFarmIntroCutsceneP1.getPlayerSprite(cutscene).getX()),             (int) (GolgoFarmIntroCutsceneP1.getPlayerSprite(cutscene).getY() - 20)}
        }, 0.45f, this.sprite, GolgoFarmIntroCutsceneP1.getContext(cutscene), new GolgoFarmP1WalkFinishListener(this, this.sprite));
    }
}
