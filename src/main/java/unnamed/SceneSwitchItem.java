/*
 * Starts the switch to the battle scene by creating a BattleSceneLoadSequence on the loading
 * scene.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class SceneSwitchItem extends TimeLineItem {
    final ArenaBattle battle;
    private final NPCWorldSprite sprite;

    public SceneSwitchItem(ArenaBattle battle, NPCWorldSprite sprite) {
        super();
        this.battle = battle;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        // The arguments mean no progress bar, not horizontal, no black background and load over
        // transition; the NPC sprite is passed on for the battle intro.
        new BattleSceneLoadSequence(this, ArenaBattle.getMainGame(this.battle).mSceneManager.mLoadingScene, ArenaBattle.getMainGame(this.battle), false, false, false, true, this.sprite);
    }
}
