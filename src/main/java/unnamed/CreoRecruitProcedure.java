/*
 * Last step of the second Rouh cemetery scene: the chosen Creo (SOLEAT, or SQUIRIAN for any other
 * id) joins the player through CreoMethodsEffects.addCreo. Its world sprite is recalled, and
 * RemoveCreosListener takes both cemetery Creos off the map afterwards. The text says whether the
 * Creo went to the party (TouchResumeListener) or to storage (SecondTouchResumeListener); either
 * touch resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP2;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class CreoRecruitProcedure extends TimeLineItem {
    final RouhCemetaryCutsceneP2 cutscene;

    public CreoRecruitProcedure(RouhCemetaryCutsceneP2 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        EvoCreoMain context = RouhCemetaryCutsceneP2.getContext(this.cutscene);
        CreoWorldSprite chosenSprite = ECreo_ID.SOLEAT.equals(RouhCemetaryCutsceneP2.getCreoId(this.cutscene))
                ? RouhCemetaryCutsceneP2.getSoleatSprite(this.cutscene)
                : RouhCemetaryCutsceneP2.getSquirianSprite(this.cutscene);
        Creo creo = chosenSprite.getCreo();
        boolean added = CreoMethodsEffects.addCreo(creo, context);
        chosenSprite.returnSummon(new RemoveCreosListener(this));
        if (added) {
            context.mSceneManager.mNotificationScene.setBaseWorldText(creo.getName() + context.mLanguageManager.getString("CreoAddedToParty"), false, new TouchResumeListener(this));
        } else {
            context.mSceneManager.mNotificationScene.setBaseWorldText(creo.getName() + context.mLanguageManager.getString("CreoAddedToStorage"), false, new SecondTouchResumeListener(this));
        }
    }
}
