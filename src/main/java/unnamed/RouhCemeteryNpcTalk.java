/*
 * A cutscene timeline step that turns the player toward the Creo the cutscene has chosen, shows
 * that Creo's background, and then shows its dialogue. All the state it reads comes from the
 * cutscene through static accessors on RouhCemetaryCutsceneP2.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP2;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class RouhCemeteryNpcTalk extends TimeLineItem  {
    /**
     * Set once in the constructor; it supplies the Creo id, the sprites, the map loader and the
     * context.
     */
    final RouhCemetaryCutsceneP2 cutscene;

    public RouhCemeteryNpcTalk(RouhCemetaryCutsceneP2 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        ArrayList<String> text;
        // Turn the player toward the chosen Creo and load its dialogue
        switch (RouhCemetaryCutsceneP2.getCreoId(cutscene)){
            case SOLEAT:
                // The third entry of the Creo sprite's location tiles is looked up in
                // mCellLocation. The direction between that cell and the player sprite then sets
                // which way the player faces.
                RouhCemetaryCutsceneP2.getPlayerSprite(cutscene).setDirection(EDirections.getDirectionToNextTile(RouhCemetaryCutsceneP2.getTMXMapLoader(cutscene).mCellLocation.get(RouhCemetaryCutsceneP2.getSoleatSprite(cutscene).getLocationTiles()[2]), RouhCemetaryCutsceneP2.getPlayerSprite(cutscene)));
                text = WordUtil.dialogueString(RouhCemetaryCutsceneP2.getContext(cutscene).mLanguageManager.getString("NPC_ROUH_WT_ROUH_CEMETERY_P2_SOLEAT"),RouhCemetaryCutsceneP2.getContext(cutscene));
            break;
            // Any id other than SOLEAT takes this Squirian branch, so text is always assigned
            // before use.
            default:
                RouhCemetaryCutsceneP2.getPlayerSprite(cutscene).setDirection(EDirections.getDirectionToNextTile(RouhCemetaryCutsceneP2.getTMXMapLoader(cutscene).mCellLocation.get(RouhCemetaryCutsceneP2.getSquirianSprite(cutscene).getLocationTiles()[2]), RouhCemetaryCutsceneP2.getPlayerSprite(cutscene)));
                text = WordUtil.dialogueString(RouhCemetaryCutsceneP2.getContext(cutscene).mLanguageManager.getString("NPC_ROUH_WT_ROUH_CEMETERY_P2_SQURIAN"),RouhCemetaryCutsceneP2.getContext(cutscene));
                break;

        }
        // The background is shown first, using the same Creo id that picked the branch above.
        RouhCemetaryCutsceneP2.getContext(cutscene).mSceneManager.mNotificationScene.showCreoBackground(RouhCemetaryCutsceneP2.getCreoId(cutscene));
        RouhCemetaryCutsceneP2.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(text,false,new ThirdTouchResumeListener(this));
    }
}
