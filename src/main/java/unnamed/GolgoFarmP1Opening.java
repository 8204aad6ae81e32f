/*
 * Farm-intro timeline step that plays the player's exclaim with the surprise sound. When it ends,
 * ExclaimFinishListener3 walks the player to the cell left of Golgo.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager.EWorldSound;
import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.handler.TimeLineItem;

public class GolgoFarmP1Opening
extends TimeLineItem {
    final GolgoFarmIntroCutsceneP1 cutscene;

    public GolgoFarmP1Opening(GolgoFarmIntroCutsceneP1 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        GolgoFarmIntroCutsceneP1.getPlayerSprite(this.cutscene).exclaim(EWorldSound.SURPRISE_WORLD, new ExclaimFinishListener3(this));
    }
}
