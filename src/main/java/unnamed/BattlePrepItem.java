/*
 * Timeline step that begins an NPC battle. It asks the battle scene to prepare assets, stores the
 * NPC sprite, and creates a BattleLoadSequence3 for the loading scene. The cutscene timeline
 * resumes later, from BattleIntroFinishListener3.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public
class BattlePrepItem extends TimeLineItem {
    final ShadowHiveIslandCutscene cutscene;
    private final ENPC_ID npcId;
    /**
     * Read by BattleLoadSequence3 to pass this NPC into the battle intro; null until procedure
     * runs.
     */
    NPCWorldSprite npcSprite;

    public
    BattlePrepItem(ShadowHiveIslandCutscene cutscene1, ENPC_ID npcId) {
        this.cutscene = cutscene1;
        this.npcId = npcId;
    }

    @Override
    public
    void procedure() {
        ShadowHiveIslandCutscene.getContext(this.cutscene).mSceneManager.mBattleScene.prepareAssets();
        this.npcSprite = (NPCWorldSprite) ShadowHiveIslandCutscene.getSpriteFor(this.cutscene, this.npcId);
        // The sequence object is not kept; the four flags passed are false, false, false and true.
        new BattleLoadSequence3(
                this,
                ShadowHiveIslandCutscene.getContext(this.cutscene).mSceneManager.mLoadingScene,
                ShadowHiveIslandCutscene.getContext(this.cutscene),
                false,
                false,
                false,
                true
        );
    }
}
