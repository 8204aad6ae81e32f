/*
 * Timeline step that shows the sibling sprite and walks it along its own row to 32 pixels right of
 * the player. IntroCutsceneWalkListener ends the walk and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;

public class IntroCutsceneWalkItem extends TimeLineItem {
    final IntroCutscene cutscene;

    public IntroCutsceneWalkItem(IntroCutscene introCutscene) {
        this.cutscene = introCutscene;
    }

    @Override
    public void procedure() {

        // Set before the walk and cleared in IntroCutsceneWalkListener.onFinish.
        AstarPathMap.IS_NPC_WALKING = true;
        IntroCutscene.getSiblingSprite(cutscene).setVisible(true);

        // For example, with the sibling at (300, 100) and the player at (150, 120), the sibling
        // walks to (182, 100). No 0.45f argument is given in this overload.
        cutsceneUtil.registerPath(new int[][]{
                {(int) IntroCutscene.getSiblingSprite(cutscene).getX(),                         (int) IntroCutscene.getSiblingSprite(cutscene).getY()},
                {(int) (IntroCutscene.getPlayerSprite(cutscene).getX() + 32),                   (int) IntroCutscene.getSiblingSprite(cutscene).getY()}

        }, IntroCutscene.getSiblingSprite(cutscene), IntroCutscene.getContext(cutscene), new IntroCutsceneWalkListener(this));
    }
}
