/*
 * Runs one step of the arena success cutscene timeline by choosing the NPC's cutscene line for the
 * current arena map and showing it in the notification scene. The chosen string goes through
 * WordUtil.NPCdialogueString, and the resulting list goes to setDialogueTextHold together with a
 * new ArenaSuccessWaitForTouchListener that is given this item.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ArenaSuccessDialogueItem extends TimeLineItem
{
    /**
     * Set once at construction and the only source of the map id, NPC sprite, text owner and
     * context this item reads through the cutscene's static accessors.
     */
    final ArenaSuccessCutscene arenaCutscene;

    public ArenaSuccessDialogueItem(ArenaSuccessCutscene cutscene)
    {
        super();
        this.arenaCutscene = cutscene;
    }

    @Override
    public void procedure() {
        // Every branch assigns this, so it is always set after the switch. For example,
        // CARBON_ARENA requests index 30, while a map not listed falls to index 20.
        String dialogue;
        // Cutscene text index depends on the arena map; any other map uses the generic win text
        switch (ArenaSuccessCutscene.getArenaMapId(this.arenaCutscene)) {
            case MANTLE_ARENA:
                dialogue = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextOwner(this.arenaCutscene), 60);
                break;
            case CARBON_ARENA:
                dialogue = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextOwner(this.arenaCutscene), 30);
                break;
            case ELECTRON_ARENA:
                dialogue = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextOwner(this.arenaCutscene), 40);
                break;
            case HYDRO_ARENA:
                dialogue = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextOwner(this.arenaCutscene), 50);
                break;
            case ATMOS_ARENA:
                dialogue = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextOwner(this.arenaCutscene), 70);
                break;
            case COLISEUM:
                dialogue = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextOwner(this.arenaCutscene), 80);
                break;
            default:
                dialogue = ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextOwner(this.arenaCutscene), 20);
                break;
        }
        // The resulting list of strings, not the raw line, is what the notification scene
        // displays.
        ArrayList<String> text = WordUtil.NPCdialogueString(ArenaSuccessCutscene.getNpcSprite(this.arenaCutscene).getNPC(),
                dialogue,
                ArenaSuccessCutscene.getContext(this.arenaCutscene));
        // The listener is built with this item, so it can refer back to this timeline step.
        ArenaSuccessCutscene.getContext(this.arenaCutscene).mSceneManager.mNotificationScene.setDialogueTextHold(text, false, new ArenaSuccessWaitForTouchListener(this));
    }
}
