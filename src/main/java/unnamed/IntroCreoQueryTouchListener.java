/*
 * Handles the answer to the query shown by IntroCreoQueryTimeline. Button 0 hides the text box and
 * hides the select box with IntroCreoQuerySelectListener as its callback. Button 1 resumes the
 * query timeline, hides the select box with no callback and builds a GolgoFarmIntroCutsceneP3 for
 * the query's Creo id. Any other button value only hides the Creo info.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP3;
import dratalor.evocreo.cutscene.Custom.IntroCreoQuery;
import dratalor.evocreo.handler.OnTouchListener;

class IntroCreoQueryTouchListener extends OnTouchListener {
    final IntroCreoQueryTimeline owner;

    IntroCreoQueryTouchListener(IntroCreoQueryTimeline owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int releaseButton) {

        // Creo info is hidden for every button value, before the switch.
        IntroCreoQuery.getContext(owner.query).mSceneManager.mNotificationScene.hideCreoInfo();
        switch (releaseButton) {
            case 0:   //close the query and give control back
                IntroCreoQuery.getContext(owner.query).mSceneManager.mNotificationScene.hideWorldTextBox(false
                        , false);
                IntroCreoQuery.getContext(owner.query).mSceneManager.mNotificationScene
                        .hideSelectBox(new IntroCreoQuerySelectListener(this));
                break;
            case 1:   //start cutscene
                owner.query.unpauseTimeline();
                IntroCreoQuery.getContext(owner.query).mSceneManager.mNotificationScene.hideSelectBox(null);
                // The constructed cutscene is not kept in any variable here.
                new GolgoFarmIntroCutsceneP3(IntroCreoQuery.getCreoId(owner.query), IntroCreoQuery.getContext(owner.query));
                break;
        }
    }
}
