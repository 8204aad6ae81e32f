/*
 * Timeline step that places a hidden creo sprite on a given tile, registers it with the map
 * loaders and the TMX map, then plays its summon. It never resumes the timeline itself: that
 * happens only when the summon's SpawnFinishListener reports onFinish.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public
class CutsceneSpriteSpawnItem extends TimeLineItem {
    /**
     * Package-visible so SpawnFinishListener can reach this cutscene and resume its timeline.
     */
    final RouhCemetaryCutsceneP1 cutscene;
    private final CreoWorldSprite sprite;
    private final int            tileX;
    private final int            tileY;

    public
    CutsceneSpriteSpawnItem(RouhCemetaryCutsceneP1 cutscene, CreoWorldSprite sprite, int tileX, int tileY) {
        this.cutscene = cutscene;
        this.sprite = sprite;
        this.tileX = tileX;
        this.tileY = tileY;
    }

    @Override
    public
    void procedure() {
        this.sprite.setVisible(false);
        this.sprite.stopAnimation(EDirections.UP);
        // Position and spawn point use the same scaling; for example, tileX 3 and tileY 5 give
        // (96.0, 100.0), and the spawn is cast to int after scaling.
        this.sprite.setPosition(this.tileX * 32.0f, this.tileY * 20.0f);
        this.sprite.setSpawn((int) (this.tileX * 32.0f), (int) (this.tileY * 20.0f));
        // The sprite is keyed in the creo map by the third entry of getLocationTiles(), which is
        // read after the position is set.
        RouhCemetaryCutsceneP1.getWorldScene(this.cutscene)
                              .getCreoMapLoader()
                              .getCreoMap()
                              .put(this.sprite.getLocationTiles()[2], this.sprite);
        RouhCemetaryCutsceneP1.getTMXMapLoader(this.cutscene).mTMXMap.addActor(this.sprite);
        this.sprite.setPathHandler(RouhCemetaryCutsceneP1.getTMXMapLoader(this.cutscene));
        RouhCemetaryCutsceneP1.getWorldScene(this.cutscene).getCreoMapLoader().addActiveCreoSprites(this.sprite);
        // The summon callback carries this item so its listener can reach the cutscene later.
        this.sprite.summon(new SpawnFinishListener(this));
    }
}
